package com.ca.mimenex.edge.app.base.webservice;

/**
 * Share folder checks made on the machine of a gateway.
 */
public interface IRemoteShareFolderService {

    /**
     * Connects to the CIFS share of the UNC path (\\host\share\folder...,
     * \\host:port\share for a server on another port than 445) with the
     * account, opens the share and the folder below it if the path names one.
     * A missing folder is made when createFolder is set.
     * Returns 0 when all of this works, else the NT status code of the failure.
     */
    int validateCIFS(String path, String domain, String username, String password, boolean createFolder);
}
