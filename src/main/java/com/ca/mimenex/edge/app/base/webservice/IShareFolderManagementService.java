package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.destination.sharefolder.ShareFolderDestinationInfo;

/**
 * The share folders the console keeps as backup and restore destinations.
 */
public interface IShareFolderManagementService {

    /** The share folder with its account's password in clear, null when there is none with the id. */
    ShareFolderDestinationInfo getSharedFolderWithpassword(int id) throws EdgeServiceFault;
}
