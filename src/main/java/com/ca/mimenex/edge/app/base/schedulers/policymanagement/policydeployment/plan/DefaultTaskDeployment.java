/*
 * Handles backup tasks around saving a plan and removing a node. Saving and updating node
 * assignment status are passed to the shared PolicyManagementServiceImpl singleton. Node removal
 * goes to the host DAO. The one getTaskType method meets the identical declaration in both
 * implemented interfaces.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import org.apache.log4j.Logger;

public class DefaultTaskDeployment implements ITaskPostSavePolicy, ITaskPostDeployment {
	/**
	 * Fetched once when the class loads and shared by every instance, so all instances work on the
	 * same service object.
	 */
	private static PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl.getInstance();
	private static Logger logger = Logger.getLogger(DefaultTaskDeployment.class);
	private IEdgeHostMgrDao edgeHostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
	@Override
	public int savePolicyNodeAssignStatus(UnifiedPolicy policy)
			throws EdgeServiceFault {
		return policyManagementServiceImpl.savePolicyNodeAssignStatus(policy);
	}

	@Override
	public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy,
			UnifiedPolicy newPolicy, boolean planContentChanged)
			throws EdgeServiceFault {
		return policyManagementServiceImpl.updatePolicyNodeAssignStatus(oldPolicy, newPolicy, planContentChanged);
	}

	@Override
	public TaskType getTaskType() {
		// Identifies this implementation as the handler for backup tasks.
		return TaskType.BackUP;
	}

	@Override
	public void unRegisterNode(PolicyDeploymentBaseTask task) {
		;
	}

	@Override
	public void removeNode(PolicyDeploymentBaseTask task) {
		// Any exception is logged as a warning and swallowed, so a failed delete never reaches the
		// caller.
		try {
			logger.info("removeNode(): delete node, nodeId:" + task.getHostId());
			edgeHostMgrDao.as_edge_host_remove(task.getHostId());
		} catch (Exception e) {
			logger.warn("remove node failed.", e);
		}
	}

}
