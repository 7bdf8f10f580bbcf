// Stand-in for the Windows agent's web service (FlashServiceImpl): answers its UUID and version; keeps the plans
// deployed to it, the node statuses set per plan and the jobs submitted to it in its AgentStore and answers from
// them; reads recovery points from the folders and cloud buckets of its BackupStorage; lists and cancels the store's
// running jobs.
package com.ca.arcflash.standin;

import com.ca.arcflash.webservice.FlashServiceErrorCode;
import com.ca.arcflash.webservice.IFlashService;
import com.ca.arcflash.webservice.data.ActionResultMessage;
import com.ca.arcflash.webservice.data.ActionResultMessageLevel;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.ca.arcflash.webservice.IFlashService", serviceName = "FlashServiceImplService",
        portName = "FlashServiceImplPort", targetNamespace = FlashServiceImpl.NS)
public class FlashServiceImpl implements IFlashService {
    private static Logger logger = Logger.getLogger(FlashServiceImpl.class);
    static final String NS = "http://webservice.arcflash.ca.com/";
    @Resource
    private WebServiceContext context;
    private final StandInAuth auth;
    private final AgentStore store;
    private final BackupStorage storage;

    public FlashServiceImpl(StandInAuth auth, AgentStore store, BackupStorage storage) {
        this.auth = auth;
        this.store = store;
        this.storage = storage;
    }

    public AgentStore getStore() {
        return store;
    }

    @Override
    public int validateUser(String username, String password, String domain) {
        auth.checkCaller(NS, context);
        auth.checkLogin(NS, username, password);
        return 0;
    }

    @Override
    public VersionInfo getVersionInfo() {
        auth.checkCaller(NS, context);
        String[] version = store.getVersion().split("\\.");
        VersionInfo info = new VersionInfo();
        info.setUuid(store.getAgentUuid());
        info.setMajorVersion(version[0]);
        info.setMinorVersion(version.length > 1 ? version[1] : "0");
        return info;
    }

    @Override
    public List<PolicyDeploymentError> deployPolicy(String policyUuid, String policyName, int taskType, String policyXml,
            List<String> nodeUuids) {
        auth.checkCaller(NS, context);
        logger.info("deployPolicy " + policyUuid + " (" + policyName + ") taskType " + taskType + " nodes " + nodeUuids);
        store.deployPolicy(policyUuid, policyName, taskType, policyXml, nodeUuids);
        return new ArrayList<PolicyDeploymentError>();
    }

    @Override
    public List<PolicyDeploymentError> removePolicy(String policyUuid, int taskType, List<String> nodeUuids) {
        auth.checkCaller(NS, context);
        logger.info("removePolicy " + policyUuid + " taskType " + taskType + " nodes " + nodeUuids);
        return removed(store.removePolicy(policyUuid, nodeUuids), policyUuid);
    }

    /** No error when the policy was held and removed, else Policy_NotFound. */
    static List<PolicyDeploymentError> removed(boolean held, String policyUuid) {
        List<PolicyDeploymentError> errors = new ArrayList<PolicyDeploymentError>();
        if (!held) {
            PolicyDeploymentError error = new PolicyDeploymentError();
            error.setErrorType(1);
            error.setSettingsType(0);
            error.setErrorCode(FlashServiceErrorCode.Policy_NotFound);
            error.setErrorParameters(new Object[] { policyUuid });
            errors.add(error);
        }
        return errors;
    }

    @Override
    public List<ActionResultMessage> setNodesStatus(List<ArcNodeInfo> nodes, String planGlobalUuid, ArcNodeStatus status) {
        auth.checkCaller(NS, context);
        List<String> nodeUuids = new ArrayList<String>();
        List<ActionResultMessage> messages = new ArrayList<ActionResultMessage>();
        if (nodes != null) {
            for (ArcNodeInfo node : nodes) {
                String nodeUuid = node.getNodeuuid();
                nodeUuids.add(nodeUuid);
                if (nodeUuid != null && store.holdsPolicyFor(nodeUuid)) {
                    store.setNodeStatus(planGlobalUuid, nodeUuid, status);
                } else {
                    ActionResultMessage message = new ActionResultMessage();
                    message.setNodeuuid(nodeUuid);
                    message.setMessagelevel(ActionResultMessageLevel.ERROR);
                    message.setErrorcode(FlashServiceErrorCode.Node_NotFound);
                    message.setParameters(new Object[] { nodeUuid });
                    messages.add(message);
                }
            }
        }
        store.recordStatusCall(planGlobalUuid, status, nodeUuids);
        logger.info("setNodesStatus " + planGlobalUuid + " " + status + " nodes " + nodeUuids + ", refused " + messages.size());
        return messages;
    }

    @Override
    public BackupConfiguration getBackupConfiguration() {
        auth.checkCaller(NS, context);
        return store.getBackupConfiguration();
    }

    @Override
    public VMBackupConfiguration getVMBackupConfiguration(VirtualMachine vm) {
        auth.checkCaller(NS, context);
        VMBackupConfiguration configuration = vm == null ? null : store.getVMBackupConfiguration(vm.getVmInstanceUUID());
        if (configuration == null) {
            throw StandInAuth.fault(NS, "VM_NotFound", "The VM is not backed up by this proxy.");
        }
        return configuration;
    }

    @Override
    public RecoveryPoint[] getRecoveryPoints(String destination, String domain, String userName, String password,
            Date beginDate, Date endDate) {
        auth.checkCaller(NS, context);
        List<RecoveryPoint> points = storage.recoveryPoints(destination, domain, userName, password, beginDate, endDate);
        if (points == null) {
            throw StandInAuth.fault(NS, "Destination_CannotAccess", "Can not access " + destination + " with the account.");
        }
        return points.toArray(new RecoveryPoint[0]);
    }

    @Override
    public RecoveryPoint[] getRecoveryPointsFromCloudForNode(ArchiveCloudDestInfo cloudInfo, String nodeName,
            String nodeUUID) {
        auth.checkCaller(NS, context);
        return storage.cloudCopies(cloudInfo == null ? null : cloudInfo.getcloudBucketName(), nodeName)
                .toArray(new RecoveryPoint[0]);
    }

    @Override
    public boolean validateSessionPasswordByHash(String password, int passwordLength, String hash, int hashLength) {
        auth.checkCaller(NS, context);
        return password != null && hash != null && BackupStorage.passwordHash(password).equalsIgnoreCase(hash);
    }

    @Override
    public long submitRestoreJob(RestoreJob job) {
        auth.checkCaller(NS, context);
        logger.info("submitRestoreJob " + job.getSessionPath() + " to " + job.getDestinationPath());
        return store.addJob(job);
    }

    @Override
    public long submitAdhocCRPJob(CopyJob job) {
        auth.checkCaller(NS, context);
        logger.info("submitAdhocCRPJob session " + job.getSessionNumber() + " of " + job.getSessionPath());
        return store.addJob(job);
    }

    @Override
    public void validateScheduledExportConfiguration(ScheduledExportConfiguration config) {
        auth.checkCaller(NS, context);
        BackupConfiguration backup = store.getBackupConfiguration();
        checkExport(config, backup == null ? null : backup.getDestination());
    }

    @Override
    public void validateVMScheduledExportConfiguration(ScheduledExportConfiguration config, BackupVM backupVM) {
        auth.checkCaller(NS, context);
        checkExport(config, backupVM == null ? null : backupVM.getDestination());
    }

    @Override
    public void validateCIFSScheduledExportConfiguration(ScheduledExportConfiguration config, String nodeUuid) {
        checkPlanExport(config, nodeUuid);
    }

    @Override
    public void validateOffice365ScheduledExportConfiguration(ScheduledExportConfiguration config, String nodeUuid) {
        checkPlanExport(config, nodeUuid);
    }

    @Override
    public void validateSharePointScheduledExportConfiguration(ScheduledExportConfiguration config, String nodeUuid) {
        checkPlanExport(config, nodeUuid);
    }

    /** A proxy's copy settings: the plan must be deployed here for the node. */
    private void checkPlanExport(ScheduledExportConfiguration config, String nodeUuid) {
        auth.checkCaller(NS, context);
        AgentStore.DeployedPolicy plan = store.getPolicy(config.getPlanGlobalUUID());
        if (plan == null || !plan.getNodeUuids().contains(nodeUuid)) {
            throw StandInAuth.fault(NS, "Policy_NotFound", "No plan " + config.getPlanGlobalUUID() + " for node " + nodeUuid + ".");
        }
        checkExport(config, null);
    }

    /** Copy settings: a cloud account with a bucket, or a folder that opens with its account and is not the backup destination. */
    private void checkExport(ScheduledExportConfiguration config, String backupDestination) {
        if (config.isCopyToCloud()) {
            if (config.getCloudInfo() == null || config.getCloudInfo().getcloudBucketName() == null
                || config.getCloudInfo().getcloudBucketName().isEmpty()) {
                throw StandInAuth.fault(NS, "CRP_NoBucket", "No cloud bucket to copy the recovery points to.");
            }
            return;
        }
        String destination = config.getDestination();
        if (destination != null && destination.equalsIgnoreCase(backupDestination)) {
            throw StandInAuth.fault(NS, "CRP_SameAsBackupDestination", "The copy destination is the backup destination.");
        }
        String user = config.getDestUserName() == null ? "" : config.getDestUserName();
        if (!storage.opens(destination, "", user, config.getDestPassword())) {
            throw StandInAuth.fault(NS, "Destination_CannotAccess", "Can not access " + destination + " with the account.");
        }
    }

    // session passwords of replicated nodes (assured recovery of an MSP plan)

    @Override
    public void updateMspSessionPassword(SessionPasswordParameters parameters) {
        auth.checkCaller(NS, context);
        if (parameters == null || parameters.getNodeUUID() == null) {
            throw StandInAuth.fault(NS, "InvalidParameter", "No node UUID.");
        }
        store.setSessionPasswords(parameters.getNodeUUID(), parameters.getPasswords());
        logger.info("updateMspSessionPassword node " + parameters.getNodeUUID() + ": "
                + (parameters.getPasswords() == null ? 0 : parameters.getPasswords().size()) + " passwords");
    }

    public List<FlashJobMonitor> getJobMonitors(String nodeUuid) {
        auth.checkCaller(NS, context);
        return store.getRunningJobs().list(nodeUuid);
    }

    @Override
    public int cancelJob(long jobId) {
        auth.checkCaller(NS, context);
        int result = store.getRunningJobs().cancel(jobId);
        logger.info("cancelJob " + jobId + ": " + result);
        return result;
    }
}
