/*
 * Declares Office 365 operations for Exchange account validation and mailbox listing, and for
 * SharePoint site browsing and cache clearing. Every method declares EdgeServiceFault for
 * failures.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

public interface IRemoteOffice365Service {
	boolean validateOffice365Node(String userName, String password) throws EdgeServiceFault;
	
	List<Mailbox> getMailboxesFromOffice365ExchangeServer(String userName, String password) throws EdgeServiceFault;
	
	SharePointItem getSharePointRootSite(String url, String user, String password) throws EdgeServiceFault;
	/**
	 * Children are fetched from a SharePointItem obtained earlier, such as the root site, rather
	 * than from a URL.
	 */
	List<SharePointItem> getSharePointChildren(SharePointItem parent) throws EdgeServiceFault;
	void cleanSharePointCache(String url) throws EdgeServiceFault;
	boolean validateSharePointNode(String url, String user, String password) throws EdgeServiceFault;
}
