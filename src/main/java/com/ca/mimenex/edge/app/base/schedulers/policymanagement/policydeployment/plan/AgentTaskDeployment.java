/*
 * Sends a plan task to agents and records the outcome per node. deployTask and removeTask both go
 * through runOnAgents. It groups the task's nodes by the agent that each subclass's getAgentId
 * names, makes one service call per agent, and hands the returned errors to deployResultHandler
 * for every node of that agent. Subclasses supply the task kind, the node-to-agent mapping and how
 * their content goes into a plan. The shared service instance also saves node assign status and
 * merges tasks.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.ITaskPreprocessor;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A plan task that is deployed to agents: each node's settings go to the agent
 * that backs it up ({@link #getAgentId}); the results are logged and recorded
 * per node.
 */
public abstract class AgentTaskDeployment<M> implements ITaskDeployment, ITaskPostSavePolicy, ITaskContentHandler<M>,
        ITaskPreprocessor, ITaskPostDeployment {

    private static Logger logger = Logger.getLogger(AgentTaskDeployment.class);

    /**
     * Shared service instance that performs the agent calls, the task merging and the node assign
     * status saves.
     */
    protected PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl.getInstance();

    /**
     * Subclasses may replace this handler in their constructor, as the Linux task does;
     * runOnAgents reads it on each call.
     */
    protected TaskDeploymentResultHandler deployResultHandler = new TaskDeploymentResultHandlerD2D();

    private M taskContent;

    protected AgentTaskDeployment(M taskContent) {
        this.taskContent = taskContent;
    }

    /** The plan task kind whose tasks this deployment merges. */
    protected abstract PlanTaskType getPlanTaskType();

    /** The agent that gets the node's settings. */
    protected abstract int getAgentId(UnifiedPolicy plan, int nodeId);

    @Override
    public boolean deployTask(PolicyDeploymentTask task, UnifiedPolicy plan) {
        return runOnAgents(task, plan, true);
    }

    @Override
    public boolean removeTask(PolicyUnDeploymentTask task) {
        // Removal takes its plan from the undeploy task's own content rather than from a passed
        // plan.
        return runOnAgents(task, task.getUnDeployContent(), false);
    }

    private boolean runOnAgents(PolicyDeploymentBaseTask task, UnifiedPolicy plan, boolean deploy) {
        // LinkedHashMap keeps agents in the order in which their first node appears. Example:
        // nodes 5, 7 and 9 mapped to agents 10, 10 and 12 give {10: [5, 7], 12: [9]}, so there are
        // two agent calls.
        Map<Integer, List<Integer>> nodesByAgent = new LinkedHashMap<Integer, List<Integer>>();
        for (Integer nodeId : PolicyUtil.getAllNodeIdsByDeploymentTask(task)) {
            int agentId = getAgentId(plan, nodeId);
            if (!nodesByAgent.containsKey(agentId)) {
                nodesByAgent.put(agentId, new ArrayList<Integer>());
            }
            nodesByAgent.get(agentId).add(nodeId);
        }
        boolean result = true;
        for (Map.Entry<Integer, List<Integer>> entry : nodesByAgent.entrySet()) {
            int agentId = entry.getKey();
            String agentName = PolicyUtil.getNodeName(agentId);
            // Each agent gets its own clone, whose parameters are that agent's node list, so the
            // settings of one agent stay apart from another's.
            PolicyDeploymentBaseTask agentTask = task.clone();
            agentTask.setTaskParameters(entry.getValue());
            try {
                List<PolicyDeploymentError> errors = deploy
                        ? policyManagementServiceImpl.deployToAgent(agentId, plan, entry.getValue(), getTaskType())
                        : policyManagementServiceImpl.removeFromAgent(agentId, plan, entry.getValue(), getTaskType());
                // Only error-type entries fail the result; warnings don't. The &= keeps a false
                // from an earlier agent, while the loop still reaches every agent.
                result &= !DeployUtil.hasError(errors);
                // Each node gets its own activity log entry and status record, and all of them
                // carry the same agent's error list.
                for (Integer nodeId : entry.getValue()) {
                    agentTask.setHostId(nodeId);
                    deployResultHandler.writeActivityLogForTaskDeploy(agentTask, errors, agentName);
                    deployResultHandler.updateTaskDeployStatusForNode(agentTask, errors, agentName, getTaskUUID(),
                            getTaskType().ordinal());
                }
            } catch (Exception e) {
                // A call that throws fails the overall result but does not stop the remaining
                // agents.
                result = false;
                deployResultHandler.handleException(deploy ? "deployTask" : "removeTask", agentTask, e, agentId,
                        agentName, getTaskUUID(), getTaskType().ordinal());
            }
        }
        return result;
    }

    /**
     * A task deploys only if the previous task in the sequence succeeded; the previous task's type
     * is not consulted.
     */
    @Override
    public boolean checkIfStartDeploy(boolean previousTaskDeployResult, com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType previousTaskType) {
        return previousTaskDeployResult;
    }

    @Override
    public int savePolicyNodeAssignStatus(UnifiedPolicy policy) throws EdgeServiceFault {
        return policyManagementServiceImpl.savePolicyNodeAssignStatus(policy);
    }

    @Override
    public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy, boolean planContentChanged)
            throws EdgeServiceFault {
        return policyManagementServiceImpl.updatePolicyNodeAssignStatus(oldPolicy, newPolicy, planContentChanged);
    }

    @Override
    public M getTaskContent() {
        return taskContent;
    }

    @Override
    public void setTaskContent(M taskContent) {
        this.taskContent = taskContent;
    }

    @Override
    public String getUniqueKey() {
        // The key depends only on the task type's ordinal, so every instance of one subclass
        // yields the same key.
        return "TaskType: " + getTaskType().ordinal();
    }

    @Override
    public String getTaskUUID() {
        return DeployUtil.defaultTaskUUID;
    }

    @Override
    public void process(List<PolicyDeploymentBaseTask> taskList) {
        // Deployment tasks of this plan task kind are merged first, then the undeployment tasks,
        // both within the same list.
        policyManagementServiceImpl.mergeTasks(
                policyManagementServiceImpl.getDeploymentTasksByType(taskList, getPlanTaskType()), taskList);
        policyManagementServiceImpl.mergeTasks(
                policyManagementServiceImpl.getUnDeploymentTasksByType(taskList, getPlanTaskType()), taskList);
    }

    @Override
    public void unRegisterNode(PolicyDeploymentBaseTask task) {
    }

    @Override
    public void removeNode(PolicyDeploymentBaseTask task) {
        // Deletes the host record of every node the task names and writes one log line per node.
        IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
        for (Integer nodeId : PolicyUtil.getAllNodeIdsByDeploymentTask(task)) {
            logger.info("removeNode(): delete node, nodeId:" + nodeId);
            hostMgrDao.as_edge_host_remove(nodeId);
        }
    }
}
