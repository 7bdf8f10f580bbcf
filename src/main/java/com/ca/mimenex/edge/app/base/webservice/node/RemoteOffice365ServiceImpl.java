/*
 * Serves Office 365 requests in two ways. The Exchange methods launch a command-line tool with
 * arguments from buildToolCommand. They parse the XML the tool writes to standard output with a
 * SAX handler and turn its status into a result or an EdgeServiceFault. The SharePoint methods
 * delegate to the SharePointService singleton and map its ServiceException codes onto
 * EdgeServiceErrorCode values; any other exception becomes a general fault. The class keeps no
 * per-instance state.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.mimenex.edge.app.office365.webservice.impl.Office365MailboxResultSaxParseService;
import com.ca.arcflash.webservice.FlashServiceErrorCode;
import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.arcflash.webservice.service.CommonService;
import com.ca.arcflash.webservice.service.ServiceException;
import com.ca.arcflash.webservice.service.extend.SharePointService;
import com.ca.mimenex.edge.app.base.jni.BaseWSJNI;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.destinationmanagement.RemoteShareFolderServiceImpl;
import com.ca.mimenex.edge.webservice.jni.model.EdgeAccount;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;

import java.util.Base64;

public class RemoteOffice365ServiceImpl implements IRemoteOffice365Service {

	private static final Logger logger = Logger.getLogger(RemoteShareFolderServiceImpl.class);
	/**
	 * Runs the tool with job type ValidateUser and returns true unless the parsed status is
	 * Failure or UnhandledError.
	 */
	@Override
	public boolean validateOffice365Node(String userName, String password)
			throws EdgeServiceFault {
		EdgeAccount account = new EdgeAccount();
		// A fresh account object goes to the native layer. Its user name, password and domain are
		// read afterwards by buildToolCommand to decide which logon switches to add.
		BaseWSJNI.getEdgeAccount(account);
		String invokeProgram = CommonUtil.BaseEdgeInstallPath + "BIN\\Office365\\Mimenex.Office365.Exchange.DataProtect.Tool.exe";
		String[] cmd = buildToolCommand(invokeProgram, "ValidateUser", userName, password, account);
		
		Process pro = null;
		SAXParserFactory factory = SAXParserFactory.newInstance();
		Office365MailboxResultSaxParseService handler = null;
		try {
			// exec with a String array passes each element as its own argument instead of
			// splitting one string on spaces. Parsing then reads the tool's standard output until
			// the XML document ends.
			pro = Runtime.getRuntime().exec(cmd);
			// do not resolve external entities in the tool output
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			handler = new Office365MailboxResultSaxParseService();
			// This reader decodes the output with the platform default charset, whereas the
			// mailbox call declares UTF-8 on the raw byte stream.
			Reader isr = new InputStreamReader(pro.getInputStream());
			InputSource is = new InputSource();
			is.setCharacterStream(isr);
			parser.parse(is, handler);
		} catch (Exception e) {
			logger.error("[RemoteOffice365ServiceImpl] validateOffice365ExchangeServer() office365 Exchange account validation  failed.", e);
			throw new EdgeServiceFault((new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL)));
		}
		
		// Only the status strings Failure and UnhandledError count as errors; any other status,
		// including null, falls through to true. For Failure, the tool's message goes to the
		// caller inside the fault. For UnhandledError, the message is only logged and the bare
		// code is thrown.
		if ("Failure".equals(handler.getStatus())) {
			if (handler.getMessage() != null) {
                throw new EdgeServiceFault(handler.getMessage(),
                        (new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL, handler.getMessage())));
            }
			throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL));
		} else if("UnhandledError".equals(handler.getStatus())){
			if (handler.getMessage() != null) {
                logger.error("RemoteOffice365ServiceImpl] validateOffice365Node(): "+handler.getMessage());
            }
			throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL));
		} else {
			return true;
		}
	}

	/**
	 * Same flow as validateOffice365Node, but with job type GetAllMailbox. Every error maps to
	 * OFFICE365_EXCHANGE_GET_MAILBOX_FAIL, and on success the mailbox list the handler collected
	 * is returned.
	 */
	@Override
	public List<Mailbox> getMailboxesFromOffice365ExchangeServer(
			String username, String password) throws EdgeServiceFault {
		EdgeAccount account = new EdgeAccount();
		BaseWSJNI.getEdgeAccount(account);
		String invokeProgram = CommonUtil.BaseEdgeInstallPath + "BIN\\Office365\\Mimenex.Office365.Exchange.DataProtect.Tool.exe";
		String[] cmd = buildToolCommand(invokeProgram, "GetAllMailbox", username, password, account);
		
		Process pro = null;
		SAXParserFactory factory = SAXParserFactory.newInstance();
		Office365MailboxResultSaxParseService handler = null;
		try {
			logger.debug("[RemoteOffice365ServiceImpl] getMailboxesFromOffice365ExchangeServer(): begin to get mailBoxes.");
			pro = Runtime.getRuntime().exec(cmd);
			// do not resolve external entities in the tool output
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			handler = new Office365MailboxResultSaxParseService();
			InputSource is = new InputSource();
			is.setEncoding("UTF-8");
			is.setByteStream(pro.getInputStream());
			parser.parse(is, handler);
		} catch (Exception e) {
			logger.error("[RemoteOffice365ServiceImpl] getMailboxesFromOffice365ExchangeServer() get mailbox list failed.", e);
			throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_GET_MAILBOX_FAIL));
		}
		
		if ("Failure".equals(handler.getStatus())) {
			if (handler.getMessage() != null) {
                throw new EdgeServiceFault(handler.getMessage(),
                        (new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_GET_MAILBOX_FAIL, handler.getMessage())));
            }
			throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_GET_MAILBOX_FAIL));
		} else if("UnhandledError".equals(handler.getStatus())){
			if (handler.getMessage() != null) {
                logger.error("RemoteOffice365ServiceImpl] getMailboxesFromOffice365ExchangeServer(): "+handler.getMessage());
            }
			throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_GET_MAILBOX_FAIL));
		} else {
			return handler.getMailboxes();
		}
		
	}
	
	/**
	 * Builds the tool's argument array in a fixed order: program, job type, admin user name and
	 * Base64 admin password. Logon user, Base64 logon password and logon domain follow, each only
	 * when the account value is neither null nor empty. For example, ValidateUser, user admin and
	 * an account with only a user name give five elements: path, -JobType:ValidateUser,
	 * -AdminUserName:admin, -AdminPassword:<encoded>, -LogonUser:<name>.
	 */
	private String[] buildToolCommand(String invokeProgram, String jobType, String userName, String password, EdgeAccount account) {
		List<String> cmd = new ArrayList<String>();
		cmd.add(invokeProgram);
		cmd.add("-JobType:" + jobType);
		cmd.add("-AdminUserName:" + userName);
		cmd.add("-AdminPassword:" + base64Encode(password));
		if (account.getUserName() != null && !"".equals(account.getUserName())) {
			cmd.add("-LogonUser:" + account.getUserName());
		}
		if (account.getPassword() != null && !"".equals(account.getPassword())) {
			cmd.add("-LogonPassword:" + base64Encode(account.getPassword()));
		}
		if (account.getDomain() != null && !"".equals(account.getDomain())) {
			cmd.add("-LogonDomain:" + account.getDomain());
		}
		return cmd.toArray(new String[cmd.size()]);
	}

	@SuppressWarnings("restriction")
	private String base64Encode(String param){
		Base64.Encoder encoder = Base64.getEncoder();
		String encodedParam = null;
		try {
			encodedParam = encoder.encodeToString(param.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			encodedParam = encoder.encodeToString(param.getBytes());
		}
		return encodedParam;
	}

	/**
	 * Returns the root site from SharePointService, which may be null and is logged as such.
	 * Login_WrongCredential becomes OFFICE365_SHAREPOINT_INVALID_CREDENTIALS, and any other
	 * ServiceException becomes OFFICE365_SHAREPOINT_VALIDATE_FAIL. Every other exception becomes
	 * Common_Service_General with its message.
	 */
	@Override
	public SharePointItem getSharePointRootSite(String url, String user,
			String password) throws EdgeServiceFault {

		try {
			logger.info("[RemoteOffice365ServiceImpl] getSharePointRootSite() start. URL: " + url + " User: " + user);
			SharePointItem ret = SharePointService.getInstance().getSharePointRootSite(url, user, password);
			logger.info("[RemoteOffice365ServiceImpl] return: " + (ret == null? "null": ret.getTitle()));
			return ret;
		} catch (ServiceException e) {
			logger.error(e.getErrorCode() + ": " + CommonService.getInstance().getServiceError(e.getErrorCode(), e.getMultipleArguments()), e);
			if(FlashServiceErrorCode.Login_WrongCredential.equals(e.getErrorCode())){
				throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_INVALID_CREDENTIALS));
			}else{
				throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_VALIDATE_FAIL));
			}
		} catch (Exception e){
			logger.error("[RemoteOffice365ServiceImpl] getSharePointRootSite() failed ", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, e.getMessage());
		}
		
	}

	/**
	 * Lists the children of parent. parent must be non-null, because its title is logged first; a
	 * NullPointerException there lands in the general catch as Common_Service_General. Every
	 * ServiceException maps to OFFICE365_SHAREPOINT_VALIDATE_FAIL, with no credential case.
	 */
	@Override
	public List<SharePointItem> getSharePointChildren(SharePointItem parent)
			throws EdgeServiceFault {
		try{
			logger.info("[RemoteOffice365ServiceImpl] getSharePointChildren() start. parent: " + parent.getTitle());
			List<SharePointItem> ret = SharePointService.getInstance().getSharePointChildren(parent);
			logger.info("[RemoteOffice365ServiceImpl] return list size: "+ret.size());
			return ret;
		}catch (ServiceException e) {
			logger.error(e.getErrorCode() + ": " + CommonService.getInstance().getServiceError(e.getErrorCode(), e.getMultipleArguments()), e);
			throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_VALIDATE_FAIL));
		}catch(Exception e){
			logger.error("[RemoteOffice365ServiceImpl] getSharePointChildren() failed ", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, e.getMessage());
		}
		
	}

	/**
	 * Clears SharePointService's cache for url, with the same fault mapping as
	 * getSharePointChildren.
	 */
	@Override
	public void cleanSharePointCache(String url) throws EdgeServiceFault {
		try{
			logger.info("[RemoteOffice365ServiceImpl] cleanSharePointCache() start. url: " + url);
			SharePointService.getInstance().cleanSharePointCache(url);
			logger.info("[RemoteOffice365ServiceImpl] cleanSharePointCache() end. url: " + url);
		}catch (ServiceException e) {
			logger.error(e.getErrorCode() + ": " + CommonService.getInstance().getServiceError(e.getErrorCode(), e.getMultipleArguments()), e);
			throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_VALIDATE_FAIL));
		} catch (Exception e){
			logger.error("[RemoteOffice365ServiceImpl] cleanSharePointCache() failed ", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, e.getMessage());
		}
	}

	/**
	 * Fetches the root site and returns true whenever that call returns, even with a null item.
	 * Errors map as in getSharePointRootSite.
	 */
	@Override
	public boolean validateSharePointNode(String url, String user,
			String password) throws EdgeServiceFault {
		try {
			logger.info("[RemoteOffice365ServiceImpl] validateSharePointNode() start. URL: " + url + " User: " + user);
			SharePointItem ret = SharePointService.getInstance().getSharePointRootSite(url, user, password);
			logger.info("[RemoteOffice365ServiceImpl] return: " + (ret == null? "null": ret.getTitle()));
			return true;
		} catch (ServiceException e) {
			logger.error(e.getErrorCode() + ": " + CommonService.getInstance().getServiceError(e.getErrorCode(), e.getMultipleArguments()), e);
			if(FlashServiceErrorCode.Login_WrongCredential.equals(e.getErrorCode())){
				throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_INVALID_CREDENTIALS));
			}else{
				throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_VALIDATE_FAIL));
			}
		} catch (Exception e){
			logger.error("[RemoteOffice365ServiceImpl] getSharePointRootSite() failed ", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, e.getMessage());
		} finally {
			try{
				logger.info("[RemoteOffice365ServiceImpl] validateSharePointNode()->cleanSharePointCache() start. url: " + url);
				SharePointService.getInstance().cleanSharePointCache(url);
				logger.info("[RemoteOffice365ServiceImpl] validateSharePointNode()->cleanSharePointCache() end. url: " + url);
			}catch(Exception e){
				logger.error(e);
			}
		}
	}
	
}
