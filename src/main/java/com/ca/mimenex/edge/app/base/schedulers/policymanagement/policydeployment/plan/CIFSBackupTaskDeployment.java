/*
 * Deploys and removes the CIFS backup part of a unified plan, and keeps its node assignments and
 * proxy role mapping in step when the plan is saved. Deploy and remove both read the node ids from
 * the task parameters and the proxy node and plan task UUID from the plan's CIFS configuration.
 * They hand the work to PolicyManagementServiceImpl, then write activity logs and per-node status
 * through the result handler, which also receives any exception. The taskUUID field is overwritten
 * by each deploy or remove, so getTaskUUID reflects the latest run. Before a batch runs, process
 * merges CIFS tasks and drops deployment tasks whose plan still needs an agent installed on the
 * proxy.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeEsxDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHyperVDao;
import com.ca.mimenex.edge.app.base.common.ObjectDeepComparer;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.AgentInstallationInPlanHelper;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.exception.DeploymentException;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.ITaskPreprocessor;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.node.CIFSNodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.CIFSBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class CIFSBackupTaskDeployment implements ITaskDeployment,
        ITaskPostSavePolicy, ITaskContentHandler<CIFSBackupConfiguration>,
        ITaskPreprocessor, ITaskPostDeployment {
    private static Logger logger = Logger
            .getLogger(CIFSBackupTaskDeployment.class);
    private PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl
            .getInstance();

    private IEdgeConnectInfoDao connectInfoDao = DaoFactory
            .getDao(IEdgeConnectInfoDao.class);
    private IEdgeEsxDao esxDao = DaoFactory.getDao(IEdgeEsxDao.class);
    private IEdgeHostMgrDao edgeHostMgrDao = DaoFactory
            .getDao(IEdgeHostMgrDao.class);
    private IEdgeHyperVDao edgeHypervDao = DaoFactory
            .getDao(IEdgeHyperVDao.class);

    /**
     * Starts as the default UUID, or as the configuration's UUID when built with content; each
     * deploy or remove then replaces it with the plan's value.
     */
    private String taskUUID = DeployUtil.defaultTaskUUID;
    private CIFSBackupConfiguration taskContent;
    /**
     * Receives the activity log, per-node status and exception reporting for every deploy and
     * remove in this class.
     */
    private TaskDeploymentResultHandlerProxy deployResultHandler = new TaskDeploymentResultHandlerProxy();

    public CIFSBackupTaskDeployment() {
    }

    /**
     * taskContent must not be null, because its plan task UUID is read at once.
     */
    public CIFSBackupTaskDeployment(CIFSBackupConfiguration taskContent) {
        this.taskContent = taskContent;
        this.taskUUID = taskContent.getPlanTaskUUID();
    }

    @Override
    public boolean deployTask(PolicyDeploymentTask task, UnifiedPolicy plan) {
        logger.info("Start deploy CIFS backup policy");

        boolean result = deployUnifiedPolicy(task, plan);

        logger.info("End deploy CIFS policy");

        return result;
    }

    @Override
    public boolean removeTask(PolicyUnDeploymentTask task) {
        logger.info("Start remove CIFS backup policy");

        boolean result = removeUnifiedPolicy(task);

        logger.info("End remove CIFS backup policy");

        return result;
    }

    /**
     * The task parameters must hold the target node ids, and the plan must carry a CIFS
     * configuration with a proxy node, since proxy id, name and UUID are read before the try
     * block; the result stays false if the service call throws.
     */
    private boolean deployUnifiedPolicy(PolicyDeploymentTask task,
            UnifiedPolicy plan) {
        @SuppressWarnings("unchecked")
        List<Integer> nodeIds = (List<Integer>) task.getTaskParameters();

        int proxyHostId = getProxyId(plan);
        this.taskUUID = getPlanTaskUUID(plan);
        String proxyHostname = getProxyName(plan);
        List<PolicyDeploymentError> errorList = null;
        boolean result = false;
        try {
            errorList = this.policyManagementServiceImpl.deployCIFSPolicy(plan,
                    nodeIds);
            result = !DeployUtil.hasError(errorList);
            // The result is fixed before this call, so an exception thrown while logging or
            // updating status goes to the handler while the returned value still follows the
            // service's error list.
            updateDeployStatusAndLog(task, errorList, proxyHostname,
                    this.taskUUID);
        } catch (Exception e) {
            // Passes the same proxy, UUID and task type ordinal that the status update would have
            // used.
            this.deployResultHandler.handleException("deployCIFSTask", task, e,
                    proxyHostId, proxyHostname, this.taskUUID, getTaskType().ordinal());
        }
        return result;
    }

    /**
     * Mirrors deployUnifiedPolicy, but the plan comes from the undeploy content the task carries,
     * not from a caller-supplied plan.
     */
    private boolean removeUnifiedPolicy(PolicyUnDeploymentTask task) {
        UnifiedPolicy undeployPolicy = task.getUnDeployContent();
        @SuppressWarnings("unchecked")
        List<Integer> nodeIds = (List<Integer>) task.getTaskParameters();
        int proxyId = getProxyId(undeployPolicy);
        this.taskUUID = getPlanTaskUUID(undeployPolicy);
        String proxyName = getProxyName(undeployPolicy);
        boolean result = false;
        try {

            List<PolicyDeploymentError> errorList = this.policyManagementServiceImpl
                    .removeCIFSPolicy(undeployPolicy, nodeIds);
            result = !DeployUtil.hasError(errorList);
            updateDeployStatusAndLog(task, errorList, proxyName, this.taskUUID);

        } catch (Exception e) {
            this.deployResultHandler.handleException("removeCIFSTask", task, e,
                    proxyId, proxyName, this.taskUUID, getTaskType().ordinal());
        }
        return result;
    }

    /**
     * These three helpers dereference the CIFS configuration and its proxy node without checks, so
     * both must be present.
     */
    private int getProxyId(UnifiedPolicy policy) {
        return policy.getCifsBackupConfiguration().getCIFSProxyNode().getId();
    }

    private String getProxyName(UnifiedPolicy policy) {
        return policy.getCifsBackupConfiguration().getCIFSProxyNode()
                .getHostname();
    }

    private String getPlanTaskUUID(UnifiedPolicy policy) {
        return policy.getCifsBackupConfiguration().getPlanTaskUUID();
    }

    /**
     * Applies one shared error list to every node. For each node id, the task's host id is set to
     * that node before logging and status update, so the handler sees it; after the loop the task
     * keeps the last node's id, and an empty node list writes nothing.
     */
    private void updateDeployStatusAndLog(PolicyDeploymentBaseTask task,
            List<PolicyDeploymentError> deployResult, String proxyHostname,
            String taskUUID) throws DeploymentException {

        boolean hasError = DeployUtil.hasError(deployResult);

        logger.info("updateDeployStatusAndLog(): CIFS node, Has errors: "
                + hasError);

        List<Integer> nodeIdList = getNodeIdList(task);

        for (Integer nodeId : nodeIdList) {
            task.setHostId(nodeId);
            this.deployResultHandler.writeActivityLogForTaskDeploy(task,
                    deployResult, proxyHostname);
            this.deployResultHandler.updateTaskDeployStatusForNode(task,
                    deployResult, proxyHostname, taskUUID, getTaskType().ordinal());
        }
        logger.info("updateDeployStatusAndLog(): Updating CIFS deployment status and logs finished.");
    }

    private boolean isWholePolicyError(PolicyDeploymentError error) {
        if (error.getSettingsType() == 0
                && error.getErrorType() == 1) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private List<Integer> getNodeIdList(PolicyDeploymentBaseTask task) {
        return (List<Integer>) task.getTaskParameters();
    }

    /**
     * Records the plan id, the CIFS proxy node id, the CIFS role and the plan task UUID through
     * the service; both save paths call this before touching node assignments.
     */
    private void updatePolicyD2DRoleTable(UnifiedPolicy policy) {
        String planTaskUUID = policy.getCifsBackupConfiguration()
                .getPlanTaskUUID();
        this.policyManagementServiceImpl.addPolicyD2DRoleMap(
                policy.getId(),
                policy.getCifsBackupConfiguration().getCIFSProxyNode().getId(),
                D2DRole.CIFS, planTaskUUID);
    }

    @Override
    public int savePolicyNodeAssignStatus(UnifiedPolicy policy)
            throws EdgeServiceFault {
        updatePolicyD2DRoleTable(policy);
        return this.policyManagementServiceImpl
                .savePolicyNodeAssignStatus(policy);
    }

    @Override
    public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy,
            UnifiedPolicy newPolicy, boolean planContentChanged)
            throws EdgeServiceFault {
        updatePolicyD2DRoleTable(newPolicy);
        return updateCIFSNodeAssignStatus(oldPolicy, newPolicy,
                planContentChanged);
    }

    /**
     * Starts from the service's deleted, content-changed and newly added lists. Example: old plan
     * nodes 5 and 6, new plan 5, 6 and 7, plan content unchanged, only node 6's CIFS entry edited;
     * node 7 stays newly added, node 6 joins the changed list, node 5 is added by nothing here.
     */
    private boolean updateCIFSNodeAssignStatus(UnifiedPolicy oldPolicy,
            UnifiedPolicy newPolicy, boolean planContentChanged)
            throws EdgeServiceFault {

        List<ProtectedResourceIdentifier> deletedNodes = this.policyManagementServiceImpl
                .getDeletedNodes(oldPolicy, newPolicy);
        List<ProtectedResourceIdentifier> contentChangedNodes = this.policyManagementServiceImpl
                .getPolicyContentChangedNodes(oldPolicy, newPolicy,
                        planContentChanged);
        List<ProtectedResourceIdentifier> newAddedNodes = this.policyManagementServiceImpl
                .getNewlyAddedNodes(oldPolicy, newPolicy);

        // When planContentChanged is true this per-node check is skipped and the service's lists
        // are used as they are.
        if (!planContentChanged) {
            List<ProtectedResourceIdentifier> nodes = new ArrayList<ProtectedResourceIdentifier>();
            nodes.addAll(newPolicy.getProtectedResources());
            nodes.removeAll(newAddedNodes);
            for (ProtectedResourceIdentifier identifier : nodes) {

                if (deepCompareCIFSNodeInfo(oldPolicy, newPolicy,
                        identifier.getId())
                        && !contentChangedNodes.contains(identifier)) {
                    contentChangedNodes.add(identifier);
                }
            }
        }

        return this.policyManagementServiceImpl.updatePolicyNodeAssignStatus(
                oldPolicy, newPolicy, deletedNodes, contentChangedNodes,
                newAddedNodes);
    }

    /**
     * Returns true when the two entries differ, the reverse of isDeepEquals.
     */
    private boolean deepCompareCIFSNodeInfo(UnifiedPolicy oldPolicy,
            UnifiedPolicy newPolicy, int hostId) {
        CIFSNodeForEdge oldEdgeNode = findCIFSNodeFromPolicy(oldPolicy, hostId);
        CIFSNodeForEdge newEdgeNode = findCIFSNodeFromPolicy(newPolicy, hostId);
        return !ObjectDeepComparer.isDeepEquals(newEdgeNode, oldEdgeNode, (Class<?>[]) null);
    }

    /**
     * Returns the first entry with a matching host id, or null when the list is null, empty or has
     * no match.
     */
    private CIFSNodeForEdge findCIFSNodeFromPolicy(UnifiedPolicy policy,
            int hostId) {
        List<CIFSNodeForEdge> egdeNodeList = policy
                .getCifsBackupConfiguration().getCIFSNodeList();
        if (egdeNodeList == null || egdeNodeList.size() == 0)
            return null;

        for (CIFSNodeForEdge node : egdeNodeList) {
            if (node.getHostId() == hostId)
                return node;
        }
        return null;
    }

    @Override
    public TaskType getTaskType() {
        return TaskType.CIFSBackup;
    }

    @Override
    public CIFSBackupConfiguration getTaskContent() {
        return this.taskContent;
    }

    @Override
    public void setTaskContent(CIFSBackupConfiguration config) {
        this.taskContent = config;
    }

    @Override
    public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy policy,
            CIFSBackupConfiguration taskContent) {
        if (policy == null) {
            policy = new UnifiedPolicy();
        }
        policy.setCifsBackupConfiguration(taskContent);
        return policy;
    }

    @Override
    public String getUniqueKey() {
        // Without content the proxy part is 0; with proxy id 7, and if the CIFSBackup ordinal were
        // 3, the key is "TaskType: 3ProxyId: 7", with no separator between the two parts.
        int proxyId = (this.taskContent == null) ? 0 : this.taskContent
                .getCIFSProxyNode().getId();
        return "TaskType: " + String.valueOf(getTaskType().ordinal())
                + "ProxyId: " + String.valueOf(proxyId);
    }

    @Override
    public void process(List<PolicyDeploymentBaseTask> taskList) {
        // When there are CIFS deployment tasks, the service merges them within taskList, then
        // every PolicyDeploymentTask left in the list, CIFS or not, is dropped if its policy still
        // needs an agent on the proxy; the iterator's remove lets the list shrink during the walk.
        List<PolicyDeploymentBaseTask> deploymentTasks = this.policyManagementServiceImpl
                .getDeploymentTasksByType(taskList, PlanTaskType.CIFS);
        if (deploymentTasks.size() > 0) {
            this.policyManagementServiceImpl.mergeTasks(deploymentTasks,
                    taskList);

            AgentInstallationInPlanHelper agentInstall = new AgentInstallationInPlanHelper();
            Iterator<PolicyDeploymentBaseTask> it = taskList.iterator();
            while (it.hasNext()) {
                PolicyDeploymentBaseTask task = it.next();
                if (task instanceof PolicyDeploymentTask) {
                    if (agentInstall
                            .needInstallAgentForProxy(((PolicyDeploymentTask) task)
                                    .getPolicyId())) {
                        it.remove();
                    }
                }
            }
        }

        // Undeployment tasks are gathered after the deployment pass, from the possibly reduced
        // list, and merged the same way; none of them are dropped.
        List<PolicyDeploymentBaseTask> unDeploymentTasks = this.policyManagementServiceImpl
                .getUnDeploymentTasksByType(taskList, PlanTaskType.CIFS);
        if (unDeploymentTasks.size() > 0) {
            this.policyManagementServiceImpl.mergeTasks(unDeploymentTasks,
                    taskList);
        }
    }

    @Override
    public void unRegisterNode(PolicyDeploymentBaseTask task) {
        // doesn't need
    }

    /**
     * A failure for one node is logged as a warning and the loop moves on, so later nodes are
     * still removed.
     */
    @Override
    public void removeNode(PolicyDeploymentBaseTask task) {
        @SuppressWarnings("unchecked")
        List<Integer> nodeIds = (List<Integer>) task.getTaskParameters();
        for (int nodeId : nodeIds) {
            try {
                logger.info("CIFSBackupTaskDeployment.removeNode(): delete node, nodeId:"
                        + nodeId);
                this.edgeHostMgrDao.as_edge_host_remove(nodeId);
            } catch (Exception e) {
                logger.warn("CIFSBackupTaskDeployment(): remove node failed.",
                        e);
            }

        }
    }

    @Override
    public String getTaskUUID() {
        this.taskUUID = (this.taskUUID == null) ? "" : this.taskUUID;
        return this.taskUUID;
    }

    @Override
    public boolean checkIfStartDeploy(
            boolean previousTaskDeployResult, TaskType previousTaskType) {
        if (previousTaskDeployResult) {
            return true;
        } else {
            return false;
        }
    }
}
