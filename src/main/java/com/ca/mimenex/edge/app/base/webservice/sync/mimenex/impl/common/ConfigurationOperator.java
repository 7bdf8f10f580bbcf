package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl.common;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.db.impl.ConnectionManagerUtil;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.mimenex.jpa.settings.contract.IAsDataSyncSettingJpaDao;
import com.mimenex.jpa.settings.impl.AsDataSyncSettingJpaDaoImpl;
import com.mimenex.jpa.settings.model.AsDataSyncSetting;

import java.io.File;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * The settings of the ASBU sync: the database it writes and the folder where
 * the sync files of each ASBU server are kept while they are imported.
 */
public class ConfigurationOperator {

    private static Logger logger = Logger.getLogger(ConfigurationOperator.class);

    /** The folder under the edge home when the settings name none. */
    private static final String DEFAULT_SYNC_FOLDER = "ASBUSync";

    /**
     * Only logs, with the ASBU sync prefix; it never throws.
     */
    public static void errorMessage(String message) {
        logger.error("ASBU sync: " + message);
    }

    /** The console database. */
    public static DataSource getDefaultDB() {
        return ConnectionManagerUtil.getDs();
    }

    /**
     * The folder of the server's sync files: under the sync file path of the
     * server's own sync setting, else of the global one (branch 0), else of
     * the edge home; one folder per server.
     */
    public static File getSyncFolder(int hostId) {
        IAsDataSyncSettingJpaDao dao = (IAsDataSyncSettingJpaDao) DaoFactory.getJPADao(AsDataSyncSettingJpaDaoImpl.class);
        // A server setting of " /data/sync " is trimmed and gives /data/sync/7 for host 7. With no
        // path in either setting, the folder is the edge home's ASBUSync/7.
        String path = syncFilePath(dao.findByBranchId(hostId));
        if (path == null) {
            path = syncFilePath(dao.findByBranchId(0));
        }
        File base = path == null ? new File(CommonUtil.BaseEdgeInstallPath, DEFAULT_SYNC_FOLDER) : new File(path);
        // One subfolder per server keeps files of the same name from different servers apart.
        return new File(base, String.valueOf(hostId));
    }

    private static String syncFilePath(List<AsDataSyncSetting> settings) {
        if (settings == null || settings.isEmpty()) {
            return null;
        }
        // Only the first setting is read.
        String path = settings.get(0).getSyncFilepath();
        // A blank path counts as none, so the next fallback is used.
        return path == null || path.trim().isEmpty() ? null : path.trim();
    }
}
