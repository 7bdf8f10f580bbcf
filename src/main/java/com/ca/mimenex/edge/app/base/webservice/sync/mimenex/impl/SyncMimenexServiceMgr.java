package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import com.ca.mimenex.edge.app.base.appdaos.EdgeMimenexConnectInfo;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl.common.ConfigurationOperator;
import com.mimenex.jpa.settings.contract.IAsDataSyncSettingJpaDao;
import com.mimenex.jpa.settings.impl.AsDataSyncSettingJpaDaoImpl;
import com.mimenex.jpa.settings.model.AsDataSyncSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;

/**
 * Syncs the data of ASBU servers into the console: for each server, log in to
 * its sync service, have it list the sync files of the changes the console
 * has not confirmed, transfer and import each file, confirm it, and end the
 * sync with the last change ID applied. A file that fails to import ends that
 * server's sync unconfirmed, so the server sends its changes again next time.
 */
public class SyncMimenexServiceMgr {

    private static Logger logger = Logger.getLogger(SyncMimenexServiceMgr.class);
    /** Where the ASBU server publishes its sync service, after host and port. */
    private static final String SYNC_SERVICE_PATH = "/SyncService/metadata?wsdl";
    /** The console syncs an ASBU server's own data, branch 0. */
    private static final int OWN_DATA = 0;
    /**
     * The setting status that makes a scheduled sync skip the server.
     */
    private static final short SETTING_DISABLED = 2;
    /**
     * Every sync takes the next id. Seeding with the clock keeps the ids above those of an earlier
     * run, as long as that run made fewer syncs than milliseconds have passed since.
     */
    private static final AtomicLong jobIds = new AtomicLong(System.currentTimeMillis());

    /**
     * Syncs the given ASBU servers, one after the other. Async runs them on the
     * console's pool and returns at once (failures are logged); otherwise the
     * first failure is thrown after all were tried. A scheduled sync skips a
     * server whose own sync setting is disabled.
     */
    public void InvokeSync(final int[] rhostIDs, boolean async, final boolean scheduled) throws EdgeServiceFault {
        // Copied so a caller that changes its array after an async call does not change which
        // servers are synced.
        final int[] hostIds = rhostIDs.clone();
        if (async) {
            EdgeExecutors.getCachedPool().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        syncAll(hostIds, scheduled);
                    } catch (EdgeServiceFault e) {
                        // syncAll has already logged each server's fault; this logs only the first
                        // one, which nobody else receives.
                        logger.error("InvokeSync(): " + e.getMessage());
                    }
                }
            });
            return;
        }
        syncAll(hostIds, scheduled);
    }

    private void syncAll(int[] hostIds, boolean scheduled) throws EdgeServiceFault {
        EdgeServiceFault first = null;
        // One server's fault does not stop the rest. The first fault is thrown after all were
        // tried. An empty array does nothing and throws nothing.
        for (int hostId : hostIds) {
            try {
                if (scheduled && ownSettingDisabled(hostId)) {
                    logger.info("InvokeSync(): the sync of ASBU server " + hostId + " is disabled; skipped");
                    continue;
                }
                sync(hostId);
            } catch (EdgeServiceFault e) {
                ConfigurationOperator.errorMessage("host " + hostId + ": " + e.getMessage());
                first = first == null ? e : first;
            }
        }
        if (first != null) {
            throw first;
        }
    }

    private static boolean ownSettingDisabled(int hostId) {
        IAsDataSyncSettingJpaDao dao = (IAsDataSyncSettingJpaDao) DaoFactory.getJPADao(AsDataSyncSettingJpaDaoImpl.class);
        List<AsDataSyncSetting> settings = dao.findByBranchId(hostId);
        // Only the first setting counts. A server with no setting is synced.
        return settings != null && !settings.isEmpty() && settings.get(0).getStatus() == SETTING_DISABLED;
    }

    private void sync(int hostId) throws EdgeServiceFault {
        List<EdgeMimenexConnectInfo> infos = new ArrayList<EdgeMimenexConnectInfo>();
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_mimenex_connect_info_list(hostId, infos);
        if (infos.isEmpty()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "The console has no connect info of the ASBU server " + hostId);
        }
        // Only the first connect info is used.
        EdgeMimenexConnectInfo info = infos.get(0);
        // Any protocol other than Https is reached over http.
        String url = (Protocol.parse(info.getProtocol()) == Protocol.Https ? "https" : "http") + "://" + info.getHostname()
                     + ":" + info.getPort() + SYNC_SERVICE_PATH;
        IMySyncService service = SyncServiceFactory.createSyncService(url, hostId);
        if (service == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "No sync service for the ASBU server " + hostId);
        }
        File folder = ConfigurationOperator.getSyncFolder(hostId);
        // A plain file at the folder's path makes mkdirs fail, so the sync stops here.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "Cannot create the sync folder " + folder);
        }
        ASBUJobInfo job = new ASBUJobInfo();
        job.setJobid(jobIds.incrementAndGet());

        service.connect();
        // With no files listed this stays 0, and endSync still gets 0.
        long lastID = 0;
        List<String> files = service.listSyncFiles(hostId, OWN_DATA);
        for (String fileName : files) {
            // Keeping only the last name part means a listed name can place the copy only in this
            // server's folder. A name with a path part is refused before anything is transferred.
            File local = new File(folder, new File(fileName).getName());
            if (!local.getName().equals(fileName)) {
                throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                        "The ASBU server " + hostId + " names the sync file " + fileName + " with a path");
            }
            service.transferFile(fileName, local);
            SyncFileImportTask task = new SyncFileImportTask();
            task.SetConfiguration(job, new SyncFileQueueItem(hostId, fileName, local));
            // The task runs on this thread, so files are imported one at a time, in the order they
            // were listed.
            task.run();
            // Throwing here skips endFile and endSync, so neither this file nor the sync is
            // confirmed, and the local copy stays.
            if (task.getError() != null) {
                throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                        "Cannot import the sync file " + fileName + " of the ASBU server " + hostId + ": "
                        + task.getError().getMessage());
            }
            // The highest ID of any file, not the last file's. Files giving 120 then 95 end with
            // 120.
            lastID = Math.max(lastID, task.getLastID());
            service.endFile(fileName);
            // A copy that cannot be deleted does not fail a sync that has already been confirmed.
            if (!local.delete()) {
                logger.warn("sync(): cannot delete " + local);
            }
        }
        // Reached only when every listed file was imported and confirmed.
        service.endSync(hostId, OWN_DATA, lastID);
        logger.info("sync(): job " + job.getJobid() + " synced " + files.size() + " files of the ASBU server " + hostId
                    + ", last change ID " + lastID);
    }
}
