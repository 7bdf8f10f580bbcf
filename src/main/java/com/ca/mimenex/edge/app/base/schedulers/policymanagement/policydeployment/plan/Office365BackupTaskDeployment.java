/*
 * Deploys and removes Office 365 backup plan tasks on protected nodes, and keeps the plan's node
 * assignment records in step when a plan is saved or edited. Deploy and remove read node ids from
 * the task parameters and call the policy management service. They then log the activity and
 * update the deploy status for each node through a result handler, which also receives any
 * exception. Each deploy or remove overwrites the shared task UUID, which getTaskUUID later
 * reports. Saving or updating a plan first records the proxy's Office 365 role and then the node
 * assignment status.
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
import com.ca.mimenex.edge.app.base.webservice.contract.node.Office365NodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.Office365BackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class Office365BackupTaskDeployment implements ITaskDeployment,
		ITaskPostSavePolicy, ITaskContentHandler<Office365BackupConfiguration>,
		ITaskPreprocessor, ITaskPostDeployment {
	private static Logger logger = Logger
			.getLogger(Office365BackupTaskDeployment.class);
	/**
	 * All deploy, remove, merge and assignment work is passed to this shared service instance.
	 */
	private PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl
			.getInstance();
	private IEdgeConnectInfoDao iEdgeConnectInfoDao = DaoFactory
			.getDao(IEdgeConnectInfoDao.class);
	private IEdgeEsxDao iEdgeEsxDao = DaoFactory.getDao(IEdgeEsxDao.class);
	private IEdgeHostMgrDao iEdgeHostMgrDao = DaoFactory
			.getDao(IEdgeHostMgrDao.class);
	private IEdgeHyperVDao iEdgeHyperVDao = DaoFactory
			.getDao(IEdgeHyperVDao.class);
	/**
	 * Replaced by the constructor that takes content, and again by every deploy or remove from the
	 * plan's Office 365 configuration.
	 */
	private String taskUUID = DeployUtil.defaultTaskUUID;

	/**
	 * Created in the no-argument constructor, which the other constructor calls through this(), so
	 * it is never null.
	 */
	private TaskDeploymentResultHandlerProxy deployResultHandler;
	/**
	 * Stays null when built with the no-argument constructor until setTaskContent is called;
	 * getUniqueKey allows for that.
	 */
	private Office365BackupConfiguration taskContent;
	
	public Office365BackupTaskDeployment() {
		deployResultHandler = new TaskDeploymentResultHandlerProxy();
	}
	
	/**
	 * The content must be non-null, because its plan task UUID is read straight away.
	 */
	public Office365BackupTaskDeployment(Office365BackupConfiguration taskContent) {
		this();
		this.taskContent = taskContent;
		this.taskUUID = taskContent.getPlanTaskUUID();
	}
	
	/**
	 * Returns true only when the service reports no errors and nothing was thrown on the way.
	 */
	public boolean deployTask(PolicyDeploymentTask task, UnifiedPolicy plan) {
		logger.info("Start deploy Office365 backup policy");
		boolean result = deployUnifiedPolicy(task, plan);

		logger.info("End deploy unified Office365 backup policy");
		return result;
	}
	
	public boolean removeTask(PolicyUnDeploymentTask task) {
		logger.info("Start remove Office365 backup policy");
		boolean result = removeUnifiedPolicy(task);
		logger.info("End remove Office365 backup policy");
		return result;
	}

	private boolean deployUnifiedPolicy(PolicyDeploymentTask task, UnifiedPolicy plan) {
		boolean result = false;
		// Task parameters are expected to be a list of node ids; the cast is unchecked.
		List<Integer> nodeIds = (List<Integer>) task.getTaskParameters();
		// These reads sit outside the try, so the plan must carry an Office 365 configuration with
		// a proxy node. If it does not, the failure leaves this method instead of reaching the
		// result handler.
		int proxyHostId = this.getProxyId(plan);
		String proxyHostname = this.getProxyName(plan);
		taskUUID = getPlanTaskUUID(plan);
		List<PolicyDeploymentError> errorList = null;
		
		try {
			errorList = this.policyManagementServiceImpl.deployOffice365(plan, nodeIds);
			// The result is fixed before the status update, so a failure while logging still
			// returns the deploy outcome and also passes the exception to the handler.
			result = !DeployUtil.hasError(errorList);
			this.updateDeployStatusAndLog(task, errorList, proxyHostname, taskUUID);
		} catch (Exception e) {
			// The task type ordinal tells the handler which kind of task failed.
			deployResultHandler.handleException("deployOffice365Task", task,
					e, proxyHostId, proxyHostname, taskUUID,
					getTaskType().ordinal());
		}
		
		return result;
	}
	
	private boolean removeUnifiedPolicy(PolicyUnDeploymentTask task) {
		boolean result = false;
		
		// Undeployment takes the plan from the task itself rather than from a separate argument.
		UnifiedPolicy undeployPolicy = task.getUnDeployContent();
		List<Integer> nodeIds = (List<Integer>) task.getTaskParameters();
		int proxyId = this.getProxyId(undeployPolicy);
		taskUUID = this.getPlanTaskUUID(undeployPolicy);
		String proxyName = this.getProxyName(undeployPolicy);
		
		try{
			List<PolicyDeploymentError> errorList = policyManagementServiceImpl
					.removeOffice365Policy(undeployPolicy, nodeIds);
			result = !DeployUtil.hasError(errorList);
			this.updateDeployStatusAndLog(task, errorList, proxyName, taskUUID);
		} catch (Exception e){
			deployResultHandler.handleException("removeOffice365Task", task,
					e, proxyId, proxyName, taskUUID,
					getTaskType().ordinal());
		}
		
		return result;
	}
	
	private int getProxyId(UnifiedPolicy policy) {
		return policy.getOffice365BackupConfiguration()
				.getOffice365ProxyNode().getId();
	}
	
	private String getProxyName(UnifiedPolicy policy) {
		return policy.getOffice365BackupConfiguration()
				.getOffice365ProxyNode().getHostname();
	}
	
	private String getPlanTaskUUID(UnifiedPolicy policy) {
		return policy.getOffice365BackupConfiguration()
				.getPlanTaskUUID();
	}
	
	/**
	 * The same error list is reported for every node. An empty node list writes only the two log
	 * lines.
	 */
	private void updateDeployStatusAndLog(PolicyDeploymentBaseTask task,
			List<PolicyDeploymentError> deployResult, String proxyHostname, String taskUUID) throws DeploymentException {
		boolean hasError = DeployUtil.hasError(deployResult);
		logger.info("updateDeployStatusAndLog(): office 365 node, Has errors: "
				+ hasError);

		List<Integer> nodeIdList = getNodeIdList(task);

		for (Integer nodeId : nodeIdList) {
			// The handler calls below work out the node from the task, so the host id must be set
			// first. After the loop it is left at the last node id.
			task.setHostId(nodeId);
			deployResultHandler.writeActivityLogForTaskDeploy(task, deployResult, proxyHostname);
			//Update node status no matter it is failed or successful
			deployResultHandler.updateTaskDeployStatusForNode(task,
							deployResult, proxyHostname, taskUUID,
							getTaskType().ordinal());
		}

		logger.info("updateDeployStatusAndLog(): Updating office365 deployment status and logs finished.");
	}
	
	@SuppressWarnings("unused")
	private boolean isWholePolicyError(PolicyDeploymentError error) {
		if (error.getSettingsType() == 0 && error.getErrorType() == 1) {
			return true;
		} else {
			return false;
		}
	}
	
	private List<Integer> getNodeIdList(PolicyDeploymentBaseTask task) {
		return (List<Integer>)task.getTaskParameters();
	}
	
	/**
	 * Maps the plan id to the proxy node id with the OFFICE365 role, keyed by the plan task UUID.
	 */
	private void updatePolicyD2DRoleTable(UnifiedPolicy policy) {
		String planTaskUUID = policy.getOffice365BackupConfiguration()
				.getPlanTaskUUID();
		policyManagementServiceImpl.addPolicyD2DRoleMap(policy.getId(), policy
				.getOffice365BackupConfiguration().getOffice365ProxyNode()
				.getId(), D2DRole.OFFICE365, planTaskUUID);
	}

	/**
	 * The role map is written before the assignment status is saved; the service's return value is
	 * passed back as is.
	 */
	@Override
	public int savePolicyNodeAssignStatus(UnifiedPolicy policy)
			throws EdgeServiceFault {
		this.updatePolicyD2DRoleTable(policy);
		return policyManagementServiceImpl.savePolicyNodeAssignStatus(policy);
	}

	@Override
	public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy,
			UnifiedPolicy newPolicy, boolean planContentChanged) throws EdgeServiceFault {
		this.updatePolicyD2DRoleTable(newPolicy);
		
		return this.updateOffice365PolicyNodeAssignStatus(oldPolicy,
				newPolicy, planContentChanged);
	}

	/**
	 * When the plan content itself is unchanged, nodes that remain in the plan may still need
	 * redeploying because their own Office 365 entry changed. Example: the old plan covers nodes 5
	 * and 7, the new plan covers 5, 7 and 9, and node 7's entry was edited. Node 9 is newly added
	 * and skipped, node 5 compares equal, and node 7 is added to the changed list unless it is
	 * already there.
	 */
	private boolean updateOffice365PolicyNodeAssignStatus(
			UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy, boolean planContentChanged)
			throws EdgeServiceFault {
		List<ProtectedResourceIdentifier> deletedNodes = policyManagementServiceImpl
				.getDeletedNodes(oldPolicy, newPolicy);
		List<ProtectedResourceIdentifier> contentChangedNodes = policyManagementServiceImpl
				.getPolicyContentChangedNodes(oldPolicy, newPolicy, planContentChanged);
		List<ProtectedResourceIdentifier> newAddedNodes = policyManagementServiceImpl
				.getNewlyAddedNodes(oldPolicy, newPolicy);

		if (!planContentChanged) {
			List<ProtectedResourceIdentifier> nodes = new ArrayList<ProtectedResourceIdentifier>();
			nodes.addAll(newPolicy.getProtectedResources());
			// Removal relies on ProtectedResourceIdentifier equality to drop the newly added
			// nodes.
			nodes.removeAll(newAddedNodes);
			for (ProtectedResourceIdentifier identifier : nodes) {
				if (this.deepCompareOffice365NodeInfo(oldPolicy, newPolicy,
						identifier.getId())) {
					if (!contentChangedNodes.contains(identifier)) {
						contentChangedNodes.add(identifier);
					}
				}
			}
		}

		return policyManagementServiceImpl.updatePolicyNodeAssignStatus(
				oldPolicy, newPolicy, deletedNodes, contentChangedNodes,
				newAddedNodes);
	}
	
	/**
	 * Returns true when the entries differ. A node missing from one plan is compared as null on
	 * that side.
	 */
	private boolean deepCompareOffice365NodeInfo(UnifiedPolicy oldPolicy,
			UnifiedPolicy newPolicy, int hostId) {
		boolean isContentChanged = false;
		Office365NodeForEdge oldEdgeNode = this.findOffice365NodeFromPolicy(
				oldPolicy, hostId);
		Office365NodeForEdge newEdgeNode = this.findOffice365NodeFromPolicy(
				newPolicy, hostId);
		// No ignore list is passed to the comparer.
		Class<?>[] ignoreList = null; 
		if (!ObjectDeepComparer.isDeepEquals(newEdgeNode, oldEdgeNode, ignoreList)) {
			isContentChanged = true;
		}
		return isContentChanged;
	}
	
	/**
	 * Linear search that returns the first entry with a matching host id, or null if there is
	 * none.
	 */
	private Office365NodeForEdge findOffice365NodeFromPolicy(UnifiedPolicy policy, int hostId) {
		Office365NodeForEdge node = null;
		List<Office365NodeForEdge> egdeNodeList = policy
				.getOffice365BackupConfiguration().getOffice365NodeList();
		for (Office365NodeForEdge eachNode : egdeNodeList) {
			if (eachNode.getHostId() == hostId) {
				node = eachNode;
				break;
			}
		}
		return node;
	}

	@Override
	public TaskType getTaskType() {
		return TaskType.Office365ExchangeBackup;
	}

	@Override
	public Office365BackupConfiguration getTaskContent() {
		return taskContent;
	}

	@Override
	public void setTaskContent(Office365BackupConfiguration taskContent) {
		this.taskContent = taskContent;
	}

	/**
	 * A null policy is replaced by a new one, and any existing Office 365 configuration is
	 * overwritten.
	 */
	@Override
	public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy policy,
			Office365BackupConfiguration taskContent) {
		if (policy == null) {
			policy = new UnifiedPolicy();
		}

		policy.setOffice365BackupConfiguration(taskContent);
		return policy;
	}
	
	@Override
	public String getUniqueKey() {
		// The key is built from the task type and the proxy node id.
		int proxyId = taskContent == null ? 0 : taskContent
				.getOffice365ProxyNode().getId();
		// There is no separator between the ordinal and "ProxyId: "; with no content the proxy id
		// part is 0.
		return "TaskType: " + String.valueOf(this.getTaskType().ordinal())
				+ "ProxyId: " + String.valueOf(proxyId);
	}
	
	/**
	 * Merges this type's deployment tasks into the list. It then drops every deployment task whose
	 * plan still needs the agent installed on the proxy; this scan covers the whole list, not only
	 * Office 365 tasks. Undeployment tasks of this type are merged last.
	 */
	public void process(List<PolicyDeploymentBaseTask> taskList){
		List<PolicyDeploymentBaseTask> deploymentTasks = this.policyManagementServiceImpl
				.getDeploymentTasksByType(taskList, PlanTaskType.Office365Backup);
		if (deploymentTasks.size() > 0) {
			this.policyManagementServiceImpl.mergeTasks(deploymentTasks,
					taskList);
			
			AgentInstallationInPlanHelper agentInstall = new AgentInstallationInPlanHelper();
			Iterator<PolicyDeploymentBaseTask> it = taskList.iterator();
			while (it.hasNext()){
				PolicyDeploymentBaseTask task = it.next();
				if (task instanceof PolicyDeploymentTask){
					if (agentInstall.needInstallAgentForProxy(((PolicyDeploymentTask)task).getPolicyId())){
						// Removing through the iterator keeps the loop valid while the list
						// shrinks.
						it.remove();
					}
				}
			}
		}

		List<PolicyDeploymentBaseTask> unDeploymentTasks = this.policyManagementServiceImpl
				.getUnDeploymentTasksByType(taskList,
						PlanTaskType.Office365Backup);
		if (unDeploymentTasks.size() > 0) {
			this.policyManagementServiceImpl.mergeTasks(unDeploymentTasks,
					taskList);
		}
	}

	@Override
	public void unRegisterNode(PolicyDeploymentBaseTask task) {
		//Do NOT need do nothing here
	}

	/**
	 * Each node is removed on its own. A failure is logged and the loop goes on, so one bad node
	 * does not stop the others.
	 */
	@Override
	public void removeNode(PolicyDeploymentBaseTask task) {
		List<Integer> nodeIds = (List<Integer>)task.getTaskParameters();
		for (int nodeId : nodeIds) {
			try {
				logger.info("Office365BackupTaskDeployment.removeNode(): delete node, nodeId:" + nodeId);
				iEdgeHostMgrDao.as_edge_host_remove(nodeId);
			} catch (Exception e) {
				logger.warn("Office365BackupTaskDeployment(): remove node failed.",
						e);
			}
		}
	}

	@Override
	public String getTaskUUID() {
		// Stores "" in place of null, so later calls also see the empty string.
		return (taskUUID = (taskUUID == null) ? "" : taskUUID);
	}

	@Override
	public boolean checkIfStartDeploy(boolean previousTaskDeployResult,
			TaskType previousTaskType) {
		//Start only if the previous task was deployed successfully
		return previousTaskDeployResult;
	}
}
