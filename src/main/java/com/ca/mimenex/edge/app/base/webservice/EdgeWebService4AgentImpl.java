/*
 * Acts as the JAX-WS endpoint for IEdgeCM4D2D, passing most calls unchanged to one of six service
 * objects that EdgeWebServiceProxyFactory.createProxy builds in field initializers. Status, sync
 * and policy calls go to d2dService, event and merge calls to d2dJobService, license calls to
 * d2dLicenseService, and VM and hypervisor calls to d2dVSphereService. Apart from those fields and
 * the injected WebServiceContext, it keeps no state between calls. Session state lives in the
 * caller's HTTP session, reached through getSession: setUuid and getUuid write and read a UUID
 * attribute, and checkSession admits a session only when that attribute or a user name attribute
 * is present.
 */
package com.ca.mimenex.edge.app.base.webservice;

import com.mimenex.edge.common.annotation.NonSecured;
import com.ca.arcflash.common.NotPrintAttribute;
import com.ca.arcflash.failover.model.ADRConfigure;
import com.ca.arcflash.jobscript.failover.IPSetting;
import com.ca.arcflash.jobscript.replication.RepJobMonitor;
import com.ca.arcflash.listener.service.event.ActivityLogEvent;
import com.ca.arcflash.listener.service.event.DataSyncEvent;
import com.ca.arcflash.listener.service.event.DatastoreStatusChangeEvent;
import com.ca.arcflash.listener.service.event.JobEvent;
import com.ca.arcflash.listener.service.event.JobHistoryEvent;
import com.ca.arcflash.listener.service.event.SessionReportEvent;
import com.ca.arcflash.rps.webservice.data.RpsArchiveConfiguationWrapper;
import com.ca.arcflash.webservice.data.ApplicationStatus;
import com.ca.arcflash.webservice.data.JobMonitor;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DInfo;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DStatus;
import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;
import com.ca.arcflash.webservice.edge.d2dreg.ApplicationType;
import com.ca.arcflash.webservice.edge.data.d2dstatus.D2DStatusInfo;
import com.ca.arcflash.webservice.edge.data.notify.NotifyMessage;
import com.ca.arcflash.webservice.edge.email.CommonEmailInformation;
import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcflash.webservice.toedge.ID2DChangeProtocolNotify;
import com.ca.arcflash.webservice.toedge.IEdgeCM4D2D;
import com.ca.arcflash.webservice.toedge.IEdgeD2DJobService;
import com.ca.arcflash.webservice.toedge.IEdgeD2DService;
import com.ca.arcflash.webservice.toedge.IEdgeLicense;
import com.ca.arcflash.webservice.toedge.IEdgeNotify;
import com.ca.arcflash.webservice.toedge.IEdgeVSphereService;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.d2d.D2DEdgeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseServiceImplWrapper;
import com.ca.mimenex.edge.app.base.webservice.notify.EdgeNotifyServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.vSphere.VSphereServiceImpl;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.ws.WebServiceContext;

@WebService(endpointInterface = "com.ca.arcflash.webservice.toedge.IEdgeCM4D2D")
public class EdgeWebService4AgentImpl implements IEdgeCM4D2D, IServiceSecure{
    /**
     * Each service field holds whatever createProxy returns for a new implementation object and
     * the named interface. These are instance fields, so each instance of this endpoint builds its
     * own set when it is constructed, and the methods below call only through these
     * interface-typed references.
     */
    protected  IEdgeD2DService d2dService = EdgeWebServiceProxyFactory.createProxy(new D2DEdgeServiceImpl(), IEdgeD2DService.class);
    /**
     * d2dNotifyService and d2dChangeProtocolService each wrap a separate new
     * EdgeNotifyServiceImpl, so instance state held in one implementation object is not seen by
     * the other.
     */
    protected  IEdgeNotify d2dNotifyService = EdgeWebServiceProxyFactory.createProxy(new EdgeNotifyServiceImpl(), IEdgeNotify.class);
    protected  ID2DChangeProtocolNotify d2dChangeProtocolService=EdgeWebServiceProxyFactory.createProxy(new EdgeNotifyServiceImpl(), ID2DChangeProtocolNotify.class);
    /**
     * Like d2dService this wraps a D2DEdgeServiceImpl, but a second, separate instance, so job and
     * event calls do not share instance fields with the status and sync calls.
     */
    protected  IEdgeD2DJobService d2dJobService=EdgeWebServiceProxyFactory.createProxy(new D2DEdgeServiceImpl(), IEdgeD2DJobService.class);
    /**
     * The license field wraps a LicenseServiceImplWrapper, and all five license methods in this
     * class (checkLicense, checkLicenseNCE, checkLicenseAll, findNeededLicense, checkLicenseV2) go
     * through it.
     */
    protected  IEdgeLicense d2dLicenseService=(IEdgeLicense)EdgeWebServiceProxyFactory.createProxy(new LicenseServiceImplWrapper(), IEdgeLicense.class);
    /**
     * Used by exactly four methods: setVMApplicationStatus, getManagedVMbyProxy,
     * verifyVMsByInstanceUUID and getHypervisors.
     */
    protected IEdgeVSphereService d2dVSphereService =EdgeWebServiceProxyFactory.createProxy(new VSphereServiceImpl(),IEdgeVSphereService.class);
    /**
     * Injected by the JAX-WS runtime and gives access to the message context of the request
     * currently being served. When the object is created outside a container it stays null, and
     * then getSession returns null, getUuid yields an empty string and checkSession throws.
     */
    @Resource
	private WebServiceContext context;
    
    /**
     * Looks up the servlet request under the standard JAX-WS key in the message context and
     * returns that request's session. It returns null only when no context was injected or the
     * message context holds no HttpServletRequest, for example when a call is not carried over a
     * servlet.
     */
    @NonSecured 
    @NotPrintAttribute
    public HttpSession getSession(){
    	if(context!= null)
    	{
    		Object requestProperty = context.getMessageContext().get("javax.xml.ws.servlet.request");
			if(requestProperty != null && requestProperty instanceof HttpServletRequest)
			{
				HttpServletRequest request = (HttpServletRequest)requestProperty;
				// Passing true creates a session if none exists. A first call from a new client
				// therefore gets a brand-new empty session, which checkSession rejects until a
				// UUID or user name attribute is stored in it.
				return request.getSession(true);
			}
			return null;
    	}
    	else
    		return null;
    }
    
	/**
	 * Stores the UUID under the same attribute key that getUuid reads and checkSession tests, so
	 * once a non-null value is set, later calls on that session pass checkSession. Passing null
	 * removes the attribute, because the servlet API treats a null value as removal. With no
	 * session the value is dropped without any error.
	 */
	protected void setUuid(String uuid){
		HttpSession session = getSession();
		if(session!=null){
			session.setAttribute("com.ca.arcflash.webservice.EdgeServiceImpl.UUID", uuid);
		}		
	}
	
	/**
	 * Returns an empty string, never null, in three cases: no session, no UUID attribute, or an
	 * attribute that is not a String. Callers cannot tell these cases apart from a stored empty
	 * UUID.
	 */
	protected String getUuid(){
		HttpSession session = getSession();
		if(session==null){
			return "";
		}
		Object objectTmp = session.getAttribute("com.ca.arcflash.webservice.EdgeServiceImpl.UUID"); 
		if(!(objectTmp instanceof String)){
			return "";
		}
		return (String)objectTmp;
	}	
	
    /**
     * Passes when either attribute is present, whatever its value; neither is checked for content,
     * so a UUID attribute set to an empty string still passes. Because getSession creates sessions
     * on demand, a new client arrives here with an empty session and gets the fault. A null
     * session, meaning no context or no servlet request, also throws.
     */
    @Override
    public void checkSession()throws EdgeServiceFault{    	
    	HttpSession session = getSession();
    	if(session != null && (session.getAttribute("com.ca.arcflash.webservice.EdgeServiceImpl.UserName") != null
    			|| session.getAttribute("com.ca.arcflash.webservice.EdgeServiceImpl.UUID") != null))
    	{
    		return;
    	}
    	throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_NOT_LOGIN, "Not login");
    }

    /**
     * Validate User by UUID
     * 
     * @param uuid
     *            the UUID of D2D
     */
    @Override
    public int validateUserByUUID(String uuid) throws EdgeServiceFault {
        // No delegating method in this class has a try/catch, so a fault or runtime exception from
        // the service object propagates out unchanged, and the returned value is passed back as
        // is.
        return this.d2dService.validateUserByUUID(uuid);
    }

    /**
     * Validate User by its username and password
     * 
     * @param userName
     *            the username of user
     * @param password
     *            the password of user
     */
    @Override
    public String validateUserByUser(String userName, String password,
            String domainName) throws EdgeServiceFault {
        return d2dService.validateUserByUser(userName, password, domainName);
    }

    /**
     * Validate the protected resource
     */
    @Override
    public List<String> validateProtectedResource(String serverUUID,
            String policyUUID, String policyGlobalUUID,
            String archiveUUID) throws EdgeServiceFault {
        return d2dService.validateProtectedResource(serverUUID,
                policyUUID, policyGlobalUUID, archiveUUID);
    }

    /**
     * Check whether D2D is managed by Edge
     * 
     * @param uuid
     *            the UUID of D2D
     * @return the result whether D2D is managed by Edge
     */
    @Override
    public boolean isManagedByEdge(String uuid) throws EdgeServiceFault {
        return d2dService.isManagedByEdge(uuid);
    }

    /**
     * Check whether the policy is deployed
     */
    @Override
    public int checkPolicyStatus(String nodeUUID, String policyUUID,
            boolean justCheck) throws EdgeServiceFault {
        return d2dService.checkPolicyStatus(nodeUUID, policyUUID, justCheck);
    }

    /**
     * The checkPolicyStatus variants differ only in the identifiers they carry. This one names a
     * proxy node plus a target node, plan and global policy; the next adds taskUUID, and the
     * auto-protection variant adds viewType as well. Each passes its arguments on in the order it
     * receives them.
     */
    @Override
    public int checkPolicyStatusWithProxyUUID(String nodeProxyUUID,
            String targetNodeUUID, String targetPlanUUID,
            String policyGlobalUUID) throws EdgeServiceFault {
        return d2dService.checkPolicyStatusWithProxyUUID(nodeProxyUUID,
                targetNodeUUID, targetPlanUUID, policyGlobalUUID);
    }

    @Override
    public int checkPolicyStatusWithPlanTaskUUID(String nodeProxyUUID,
            String targetNodeUUID, String targetPlanUUID,
            String policyGlobalUUID, String taskUUID) throws EdgeServiceFault {
        return d2dService.checkPolicyStatusWithPlanTaskUUID(nodeProxyUUID,
                targetNodeUUID, targetPlanUUID, policyGlobalUUID, taskUUID);
    }

    @Override
    public int checkPolicyStatusForAutoProctection(String nodeProxyUUID,
            String targetNodeUUID, String targetPlanUUID,
            String policyGlobalUUID, String taskUUID, long viewType)
            throws EdgeServiceFault {
        return d2dService.checkPolicyStatusForAutoProctection(
                nodeProxyUUID, targetNodeUUID, targetPlanUUID,
                policyGlobalUUID, taskUUID, viewType);
    }
	
    @Override
    public D2DStatus checkD2DStatus(D2DInfo info) throws EdgeServiceFault{
        return d2dService.checkD2DStatus(info);
    }
    
    /**
     * This class neither parses nor validates the XML string. getBackupConfigurationXML takes the
     * same four identifying arguments, without the XML.
     */
    @Override
    public int reportBackupConfigurationXML(String afguid, String buildNumber, String majorVersion, String minorVersion, 
    		String backupConfigurationXML) throws EdgeServiceFault
    {
		return d2dService.reportBackupConfigurationXML(afguid, buildNumber, majorVersion, minorVersion,backupConfigurationXML);
    }

	@Override
	public String getBackupConfigurationXML(String afguid, String buildNumber, String majorVersion, String minorVersion) throws EdgeServiceFault {
		return d2dService.getBackupConfigurationXML(afguid, buildNumber, majorVersion, minorVersion);
	}
	
    /**
     * The long is passed back as is. This class keeps no sync state, so any tie between it and the
     * entityId taken by D2DEndSync and the D2DSync* methods is kept by d2dService, not here.
     */
    @Override
	public long D2DStartSync(boolean fullSync, String d2dUUID) throws EdgeServiceFault {
		return d2dService.D2DStartSync(fullSync, d2dUUID);
	}

    @Override
	public int D2DEndSync(boolean fullSync, long entityId, String d2dUUID,
			boolean result) throws EdgeServiceFault {
		return d2dService.D2DEndSync(fullSync, entityId, d2dUUID, result);
	}

    @Override
    public int D2DSyncXML(long entityId, String xml, String d2dUuid, boolean bFullSyncPlan)
            throws EdgeServiceFault {
        return d2dService.D2DSyncXML(entityId, xml, d2dUuid, bFullSyncPlan);
    }
	
    @Override
	public int D2DSyncJobStatus(String xml, String d2dUUID) throws EdgeServiceFault {
		return this.d2dService.D2DSyncJobStatus(xml, d2dUUID);
	}

    @Override
    public int D2DSyncActiveLogXML(long entityId, String xml, String d2dUuid,
            boolean bFullSyncActivity) throws EdgeServiceFault {
        return this.d2dService.D2DSyncActiveLogXML(entityId, xml, d2dUuid, bFullSyncActivity);   
    }
    
    @Override
	public int D2DSyncVMInfo(long entityId, String xml, String d2dUuid, boolean bFullSync) throws EdgeServiceFault {
    	return this.d2dService.D2DSyncVMInfo(entityId, xml, d2dUuid, bFullSync);
	}
   
    @Override
	public int D2DSyncTempVMHost(long entityId, String xml, String d2dUuid, boolean bFullSync) throws EdgeServiceFault {
		return this.d2dService.D2DSyncTempVMHost(entityId, xml, d2dUuid, bFullSync);
	}
	
    @Override
	public int D2DSyncArchive(long entityId, String xml, String d2dUuid, boolean bFullSync) throws EdgeServiceFault {
		return this.d2dService.D2DSyncArchive(entityId, xml, d2dUuid, bFullSync);
	}

	@Override
	public int promoteEmailToEdge(List<CommonEmailInformation> listEmailInfoXML) throws EdgeServiceFault {
		return this.d2dService.promoteEmailToEdge(listEmailInfoXML);
	}

	@Override
	public int D2DSyncVCM(long entityId, String xml, String uuid,
			boolean bFullSyncActivity) throws EdgeServiceFault {
		return this.d2dService.D2DSyncVCM(entityId, xml, uuid,bFullSyncActivity);
	}

	@Override
	public int syncBackupJobsStatus(String serverUuid, JobMonitor jobMonitor) throws EdgeServiceFault {
		return this.d2dService.syncBackupJobsStatus(serverUuid, jobMonitor);
	}

	@Override
	public int syncBackupJobsStatusAll(List<String> serverUuids,
			List<JobMonitor> jobMonitors) throws EdgeServiceFault {
		return this.d2dService.syncBackupJobsStatusAll(serverUuids, jobMonitors);
	}

	@Override
	public int syncConversionJobInfo(String proxyServer, RepJobMonitor conversionStatus,
			D2DStatusInfo d2dStatusInfo) throws EdgeServiceFault {
		return this.d2dService.syncConversionJobInfo(proxyServer, conversionStatus, d2dStatusInfo);
	}

	@Override
	public int syncD2DStatusInfo(String proxyServerUuid, ApplicationType appType, D2DStatusInfo d2dStatusInfo)
			throws EdgeServiceFault {
		return this.d2dService.syncD2DStatusInfo(proxyServerUuid, appType, d2dStatusInfo);
	}

	@Override
	public int syncVSphereStatusAll(List<D2DStatusInfo> d2dStatus)
			throws EdgeServiceFault {
		return this.d2dService.syncVSphereStatusAll(d2dStatus);
	}

	@Override
	public int syncVCMStatusAll(List<D2DStatusInfo> d2dStatus)
			throws EdgeServiceFault {
		return this.d2dService.syncVCMStatusAll(d2dStatus);
	}

	@Override
	public int syncADRConfigureToVCM(String d2dUuid, ADRConfigure rc) throws EdgeServiceFault {
		return this.d2dService.syncADRConfigureToVCM(d2dUuid, rc);
	}

	@Override
	public List<IPSetting> getIPSettingFromVCM(String swdUuuid) throws EdgeServiceFault {
		return null;
	}
	
	@Override
	public boolean isConverterSameForNode(String converterUUID, String targetNodeUUID) throws EdgeServiceFault {
		return this.d2dService.isConverterSameForNode(converterUUID, targetNodeUUID);
	}

	/**
	 * Unlike the other d2dService calls in this class, this one declares no EdgeServiceFault.
	 */
	@Override
	public List<RpsArchiveConfiguationWrapper> getRpsArchiveConfiguationSummary(String planUUID) {
		return this.d2dService.getRpsArchiveConfiguationSummary(planUUID);
	}
	
	@Override
	  public List<HypervisorEntityChangeResponseInfo> addOrDeleteVMForAutoProtection(String policyUuid,List<HypervisorEntityChangeInfo> changedVM) throws EdgeServiceFault{
		return this.d2dService.addOrDeleteVMForAutoProtection(policyUuid, changedVM);
	  }

	@Override
	public int updateMailBoxesForAutoProtectedOffice365Exchange(String nodeUUID) throws EdgeServiceFault {
		return this.d2dService.updateMailBoxesForAutoProtectedOffice365Exchange(nodeUUID);
	}

    /**
     * Goes to d2dNotifyService, while flashChangeToProtocol goes to d2dChangeProtocolService;
     * these are the only two methods that use the notify-side fields.
     */
    @Override
    public void notify(NotifyMessage message) throws EdgeServiceFault {
        this.d2dNotifyService.notify(message);
    }

    @Override
    public int flashChangeToProtocol(final String uuid,
            int toProtocol) throws EdgeServiceFault {
        return this.d2dChangeProtocolService.flashChangeToProtocol(uuid, toProtocol);
    }

    /**
     * The job-service methods from here through handleRPODataSyncEvent return the service's int
     * unchanged and, unlike syncMergeJob, declare no EdgeServiceFault.
     */
    @Override
    public int checkUserByUUID(String d2dUUID) {
        return this.d2dJobService.checkUserByUUID(d2dUUID);
    }

    @Override
    public int handleJobEvent(JobEvent jobEvent) {
        return this.d2dJobService.handleJobEvent(jobEvent);
    }

    @Override
    public int handleActivityLogEvent(ActivityLogEvent activityLogEvent) {
        return this.d2dJobService.handleActivityLogEvent(activityLogEvent);
    }

    @Override
    public int handleDatastoreStatusChangeEvent(DatastoreStatusChangeEvent datastoreEvent) {
        return this.d2dJobService.handleDatastoreStatusChangeEvent(datastoreEvent);
    }

    @Override
    public int handleJobHistoryEvent(JobHistoryEvent jobHistoryEvent) {
        return this.d2dJobService.handleJobHistoryEvent(jobHistoryEvent);
    }

    @Override
    public int handleDataSyncEvent(DataSyncEvent dataSyncEvent) {
        return this.d2dJobService.handleDataSyncEvent(dataSyncEvent);
    }

    @Override
    public int handleRPODataSyncEvent(SessionReportEvent sessionReportEvent) {
        return this.d2dJobService.handleRPODataSyncEvent(sessionReportEvent);
    }

    @Override
    public void syncMergeJob(MergeStatus[] mergeStatus) throws EdgeServiceFault {
        this.d2dJobService.syncMergeJob(mergeStatus);
    }

    /**
     * booleanFunction is a long that this class passes through without interpreting;
     * checkLicenseV2 and checkLicenseAll take it the same way.
     */
    @Override
    public LicenseCheckResult checkLicense(
            LicenseDef.UDP_CLIENT_TYPE clientType, MachineInfo machine,
            long booleanFunction) throws EdgeServiceFault {
        return d2dLicenseService.checkLicense(clientType, machine, booleanFunction);
    }

    @Override
    public LicenseCheckResult checkLicenseNCE(MachineInfo machine,
            boolean isVM) throws EdgeServiceFault {
        return this.d2dLicenseService.checkLicenseNCE(machine, isVM);
    }
    
    /**
     * This method and verifyVMsByInstanceUUID return nothing, so the caller learns of a failure
     * only through an exception thrown by d2dVSphereService.
     */
    @Override
    public void setVMApplicationStatus(String vmInstanceUuid, ApplicationStatus appStatus)
        throws EdgeServiceFault {
        d2dVSphereService.setVMApplicationStatus(vmInstanceUuid, appStatus);
    }

    @Override
    public List<String> getManagedVMbyProxy(String proxyServerUuid)
            throws EdgeServiceFault {
        return d2dVSphereService.getManagedVMbyProxy(proxyServerUuid);
    }

    @Override
    public void verifyVMsByInstanceUUID(List<String> targetInstanceUUIDs)
        throws EdgeServiceFault {
        d2dVSphereService.verifyVMsByInstanceUUID(targetInstanceUUIDs);
    }

    @Override
    public List<VirtualCenter> getHypervisors(String nodeId, int hypervisorType)
            throws EdgeServiceFault {
        return d2dVSphereService.getHypervisors(nodeId, hypervisorType);
    }
	
    /**
     * Checks the license for the machine and the listed nodes.
     * 
     * @return the license check result
     */
    @Override
    public LicenseCheckResultV2 checkLicenseAll(
            LicenseDef.UDP_CLIENT_TYPE type,
            MachineInfo machine,
            List<String> vmList,
            long booleanFunction) throws EdgeServiceFault{
        // vmList is passed on exactly as received, together with the machine. The
        // LicenseCheckResultV2 result type is shared with checkLicenseV2, which takes no node
        // list.
        return d2dLicenseService.checkLicenseAll(type, machine, vmList, booleanFunction);
    }

    /**
     * Find-out the needed license which should be assigned to this machine base on the information of machine.
     */
    @Override
    public BundledLicense findNeededLicense(LicenseDef.UDP_CLIENT_TYPE UDP_CLIENT_TYPE, MachineInfo machine) {
        // Unlike the other license methods, this one declares no EdgeServiceFault. Its parameter
        // named UDP_CLIENT_TYPE is a value of the LicenseDef type of that same name and is passed
        // through unchanged.
        return d2dLicenseService.findNeededLicense(UDP_CLIENT_TYPE, machine);
    }

    @Override
    public LicenseCheckResultV2 checkLicenseV2(LicenseDef.UDP_CLIENT_TYPE type,
            MachineInfo machine, long booleanFunction)
            throws EdgeServiceFault {
        return d2dLicenseService.checkLicenseV2(type, machine, booleanFunction);
    }
}
