// Stand-in for the Windows agent's web service interface (FlashServiceImpl), with the operations the console calls.
package com.ca.arcflash.webservice;

import com.ca.arcflash.webservice.data.ActionResultMessage;
import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.arcflash.webservice.data.export.ScheduledExportConfiguration;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.arcflash.webservice.data.VersionInfo;
import com.ca.arcflash.webservice.data.node.ArcNodeInfo;
import com.ca.arcflash.webservice.data.node.ArcNodeStatus;
import com.ca.arcflash.webservice.data.restore.CopyJob;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.arcflash.webservice.data.restore.RestoreJob;
import com.ca.arcflash.webservice.data.vsphere.BackupVM;
import com.ca.arcflash.webservice.data.vsphere.VMBackupConfiguration;
import com.ca.arcflash.webservice.data.vsphere.VirtualMachine;
import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.arcflash.webservice.edge.data.policy.SessionPasswordParameters;

import java.util.Date;
import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.arcflash.ca.com/")
public interface IFlashService {
    int validateUser(@WebParam(name = "username") String username, @WebParam(name = "password") String password,
            @WebParam(name = "domain") String domain);

    /** The agent's UUID and version, as the console stores them with the node at import. */
    VersionInfo getVersionInfo();

    List<PolicyDeploymentError> deployPolicy(@WebParam(name = "policyUuid") String policyUuid,
            @WebParam(name = "policyName") String policyName, @WebParam(name = "taskType") int taskType,
            @WebParam(name = "policyXml") String policyXml, @WebParam(name = "nodeUuids") List<String> nodeUuids);

    List<PolicyDeploymentError> removePolicy(@WebParam(name = "policyUuid") String policyUuid,
            @WebParam(name = "taskType") int taskType, @WebParam(name = "nodeUuids") List<String> nodeUuids);

    List<ActionResultMessage> setNodesStatus(@WebParam(name = "nodes") List<ArcNodeInfo> nodes,
            @WebParam(name = "planGlobalUuid") String planGlobalUuid, @WebParam(name = "status") ArcNodeStatus status);

    BackupConfiguration getBackupConfiguration();

    VMBackupConfiguration getVMBackupConfiguration(@WebParam(name = "vm") VirtualMachine vm);

    RecoveryPoint[] getRecoveryPoints(@WebParam(name = "destination") String destination,
            @WebParam(name = "domain") String domain, @WebParam(name = "userName") String userName,
            @WebParam(name = "password") String password, @WebParam(name = "beginDate") Date beginDate,
            @WebParam(name = "endDate") Date endDate);

    RecoveryPoint[] getRecoveryPointsFromCloudForNode(@WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo,
            @WebParam(name = "nodeName") String nodeName, @WebParam(name = "nodeUUID") String nodeUUID);

    boolean validateSessionPasswordByHash(@WebParam(name = "password") String password,
            @WebParam(name = "passwordLength") int passwordLength, @WebParam(name = "hash") String hash,
            @WebParam(name = "hashLength") int hashLength);

    long submitRestoreJob(@WebParam(name = "job") RestoreJob job);

    long submitAdhocCRPJob(@WebParam(name = "job") CopyJob job);

    void validateScheduledExportConfiguration(@WebParam(name = "config") ScheduledExportConfiguration config);

    void validateVMScheduledExportConfiguration(@WebParam(name = "config") ScheduledExportConfiguration config,
            @WebParam(name = "backupVM") BackupVM backupVM);

    void validateCIFSScheduledExportConfiguration(@WebParam(name = "config") ScheduledExportConfiguration config,
            @WebParam(name = "nodeUuid") String nodeUuid);

    void validateOffice365ScheduledExportConfiguration(@WebParam(name = "config") ScheduledExportConfiguration config,
            @WebParam(name = "nodeUuid") String nodeUuid);

    void validateSharePointScheduledExportConfiguration(@WebParam(name = "config") ScheduledExportConfiguration config,
            @WebParam(name = "nodeUuid") String nodeUuid);

    /** Keeps the session passwords of a node's recovery points (replicated from a customer's server). */
    void updateMspSessionPassword(@WebParam(name = "parameters") SessionPasswordParameters parameters);

    /** The jobs running for the node (agent UUID), or all running jobs for none. */
    List<FlashJobMonitor> getJobMonitors(@WebParam(name = "nodeUuid") String nodeUuid);

    /** Cancels the running job: 0, or -1 for a job that does not run. */
    int cancelJob(@WebParam(name = "jobId") long jobId);
}
