/*
 * Reads a stored share folder destination by id and hands it back with its password decrypted for
 * use.
 */
package com.ca.mimenex.edge.app.base.webservice.destinationmanagement;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeShareFolderDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.IShareFolderManagementService;
import com.ca.mimenex.edge.app.base.webservice.contract.destination.sharefolder.ShareFolderDestinationInfo;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The share folders the console keeps as destinations.
 */
public class ShareFolderManageServiceImpl implements IShareFolderManagementService {

    private static Logger logger = Logger.getLogger(ShareFolderManageServiceImpl.class);

    private IEdgeShareFolderDao shareFolderDao = DaoFactory.getDao(IEdgeShareFolderDao.class);

    @Override
    public ShareFolderDestinationInfo getSharedFolderWithpassword(int id) {
        List<ShareFolderDestinationInfo> folders = new ArrayList<ShareFolderDestinationInfo>();
        // The DAO fills the passed list; when several rows come back, only the first is used.
        shareFolderDao.as_edge_sharefolder_list(id, folders);
        if (folders.isEmpty()) {
            logger.warn("getSharedFolderWithpassword(): no share folder " + id);
            return null;
        }
        ShareFolderDestinationInfo folder = folders.get(0);
        // AFDecryptString returns null for a value it cannot decrypt, so such a password comes
        // back as null, while an empty password stays empty.
        if (folder.getPassword() != null) {
            folder.setPassword(new NativeFacadeImpl().AFDecryptString(folder.getPassword()));
        }
        return folder;
    }
}
