// Stand-in for the agents' contract with the console (Windows agent, recovery point server, vSphere proxy):
// login, registration, backup configuration, data sync, job and status sync and plan-status checks.
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.failover.model.ADRConfigure;
import com.ca.arcflash.jobscript.replication.RepJobMonitor;
import com.ca.arcflash.rps.webservice.data.RpsArchiveConfiguationWrapper;
import com.ca.arcflash.webservice.data.JobMonitor;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DInfo;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.edge.d2dreg.ApplicationType;
import com.ca.arcflash.webservice.edge.data.d2dstatus.D2DStatusInfo;
import com.ca.arcflash.webservice.edge.email.CommonEmailInformation;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.mimenex.edge.common.annotation.NonSecured;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://toedge.webservice.arcflash.ca.com/")
public interface IEdgeD2DService {

    /** Logs the agent in by its node's auth UUID (the session's UUID attribute); no session needed. */
    @NonSecured
    int validateUserByUUID(@WebParam(name = "uuid") String uuid) throws EdgeServiceFault;

    /** Logs in with the console's admin user (the session's user name attribute); no session needed. */
    @NonSecured
    String validateUserByUser(@WebParam(name = "userName") String userName,
            @WebParam(name = "password") String password, @WebParam(name = "domainName") String domainName)
            throws EdgeServiceFault;

    List<String> validateProtectedResource(@WebParam(name = "serverUUID") String serverUUID,
            @WebParam(name = "policyUUID") String policyUUID,
            @WebParam(name = "policyGlobalUUID") String policyGlobalUUID,
            @WebParam(name = "archiveUUID") String archiveUUID) throws EdgeServiceFault;

    boolean isManagedByEdge(@WebParam(name = "uuid") String uuid) throws EdgeServiceFault;

    int checkPolicyStatus(@WebParam(name = "nodeUUID") String nodeUUID, @WebParam(name = "policyUUID") String policyUUID,
            @WebParam(name = "justCheck") boolean justCheck) throws EdgeServiceFault;

    int checkPolicyStatusWithProxyUUID(@WebParam(name = "nodeProxyUUID") String nodeProxyUUID,
            @WebParam(name = "targetNodeUUID") String targetNodeUUID,
            @WebParam(name = "targetPlanUUID") String targetPlanUUID,
            @WebParam(name = "policyGlobalUUID") String policyGlobalUUID) throws EdgeServiceFault;

    int checkPolicyStatusWithPlanTaskUUID(@WebParam(name = "nodeProxyUUID") String nodeProxyUUID,
            @WebParam(name = "targetNodeUUID") String targetNodeUUID,
            @WebParam(name = "targetPlanUUID") String targetPlanUUID,
            @WebParam(name = "policyGlobalUUID") String policyGlobalUUID,
            @WebParam(name = "taskUUID") String taskUUID) throws EdgeServiceFault;

    int checkPolicyStatusForAutoProctection(@WebParam(name = "nodeProxyUUID") String nodeProxyUUID,
            @WebParam(name = "targetNodeUUID") String targetNodeUUID,
            @WebParam(name = "targetPlanUUID") String targetPlanUUID,
            @WebParam(name = "policyGlobalUUID") String policyGlobalUUID,
            @WebParam(name = "taskUUID") String taskUUID, @WebParam(name = "viewType") long viewType)
            throws EdgeServiceFault;

    D2DStatus checkD2DStatus(@WebParam(name = "info") D2DInfo info) throws EdgeServiceFault;

    int reportBackupConfigurationXML(@WebParam(name = "afguid") String afguid,
            @WebParam(name = "buildNumber") String buildNumber, @WebParam(name = "majorVersion") String majorVersion,
            @WebParam(name = "minorVersion") String minorVersion,
            @WebParam(name = "backupConfigurationXML") String backupConfigurationXML) throws EdgeServiceFault;

    String getBackupConfigurationXML(@WebParam(name = "afguid") String afguid,
            @WebParam(name = "buildNumber") String buildNumber, @WebParam(name = "majorVersion") String majorVersion,
            @WebParam(name = "minorVersion") String minorVersion) throws EdgeServiceFault;

    long D2DStartSync(@WebParam(name = "fullSync") boolean fullSync, @WebParam(name = "d2dUUID") String d2dUUID)
            throws EdgeServiceFault;

    int D2DEndSync(@WebParam(name = "fullSync") boolean fullSync, @WebParam(name = "entityId") long entityId,
            @WebParam(name = "d2dUUID") String d2dUUID, @WebParam(name = "result") boolean result)
            throws EdgeServiceFault;

    int D2DSyncXML(@WebParam(name = "entityId") long entityId, @WebParam(name = "xml") String xml,
            @WebParam(name = "d2dUuid") String d2dUuid, @WebParam(name = "bFullSyncPlan") boolean bFullSyncPlan)
            throws EdgeServiceFault;

    int D2DSyncJobStatus(@WebParam(name = "xml") String xml, @WebParam(name = "d2dUUID") String d2dUUID)
            throws EdgeServiceFault;

    int D2DSyncActiveLogXML(@WebParam(name = "entityId") long entityId, @WebParam(name = "xml") String xml,
            @WebParam(name = "d2dUuid") String d2dUuid,
            @WebParam(name = "bFullSyncActivity") boolean bFullSyncActivity) throws EdgeServiceFault;

    int D2DSyncVMInfo(@WebParam(name = "entityId") long entityId, @WebParam(name = "xml") String xml,
            @WebParam(name = "d2dUuid") String d2dUuid, @WebParam(name = "bFullSync") boolean bFullSync)
            throws EdgeServiceFault;

    int D2DSyncTempVMHost(@WebParam(name = "entityId") long entityId, @WebParam(name = "xml") String xml,
            @WebParam(name = "d2dUuid") String d2dUuid, @WebParam(name = "bFullSync") boolean bFullSync)
            throws EdgeServiceFault;

    int D2DSyncArchive(@WebParam(name = "entityId") long entityId, @WebParam(name = "xml") String xml,
            @WebParam(name = "d2dUuid") String d2dUuid, @WebParam(name = "bFullSync") boolean bFullSync)
            throws EdgeServiceFault;

    int promoteEmailToEdge(@WebParam(name = "listEmailInfoXML") List<CommonEmailInformation> listEmailInfoXML)
            throws EdgeServiceFault;

    int D2DSyncVCM(@WebParam(name = "entityId") long entityId, @WebParam(name = "xml") String xml,
            @WebParam(name = "uuid") String uuid, @WebParam(name = "bFullSyncActivity") boolean bFullSyncActivity)
            throws EdgeServiceFault;

    int syncBackupJobsStatus(@WebParam(name = "serverUuid") String serverUuid,
            @WebParam(name = "jobMonitor") JobMonitor jobMonitor) throws EdgeServiceFault;

    int syncBackupJobsStatusAll(@WebParam(name = "serverUuids") List<String> serverUuids,
            @WebParam(name = "jobMonitors") List<JobMonitor> jobMonitors) throws EdgeServiceFault;

    int syncConversionJobInfo(@WebParam(name = "proxyServer") String proxyServer,
            @WebParam(name = "conversionStatus") RepJobMonitor conversionStatus,
            @WebParam(name = "d2dStatusInfo") D2DStatusInfo d2dStatusInfo) throws EdgeServiceFault;

    int syncD2DStatusInfo(@WebParam(name = "proxyServerUuid") String proxyServerUuid,
            @WebParam(name = "appType") ApplicationType appType,
            @WebParam(name = "d2dStatusInfo") D2DStatusInfo d2dStatusInfo) throws EdgeServiceFault;

    int syncVSphereStatusAll(@WebParam(name = "d2dStatus") List<D2DStatusInfo> d2dStatus) throws EdgeServiceFault;

    int syncVCMStatusAll(@WebParam(name = "d2dStatus") List<D2DStatusInfo> d2dStatus) throws EdgeServiceFault;

    int syncADRConfigureToVCM(@WebParam(name = "d2dUuid") String d2dUuid, @WebParam(name = "rc") ADRConfigure rc)
            throws EdgeServiceFault;

    boolean isConverterSameForNode(@WebParam(name = "converterUUID") String converterUUID,
            @WebParam(name = "targetNodeUUID") String targetNodeUUID) throws EdgeServiceFault;

    List<RpsArchiveConfiguationWrapper> getRpsArchiveConfiguationSummary(@WebParam(name = "planUUID") String planUUID);

    List<HypervisorEntityChangeResponseInfo> addOrDeleteVMForAutoProtection(
            @WebParam(name = "policyUuid") String policyUuid,
            @WebParam(name = "changedVM") List<HypervisorEntityChangeInfo> changedVM) throws EdgeServiceFault;

    int updateMailBoxesForAutoProtectedOffice365Exchange(@WebParam(name = "nodeUUID") String nodeUUID)
            throws EdgeServiceFault;
}
