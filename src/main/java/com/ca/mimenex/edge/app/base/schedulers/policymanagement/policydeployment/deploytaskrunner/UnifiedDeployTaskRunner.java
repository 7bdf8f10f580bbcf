/*
 * Deploys a plan for one task. It loads the plan and validates it, and an invalid plan gets the
 * error recorded for each node before returning. Otherwise it runs the task deployments in list
 * order, and each one after the first first asks checkIfStartDeploy about the last result and
 * type. When the final result is true, each node is marked deployed and gets an information entry
 * in the activity log under one shared task id.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.deploytaskrunner;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.ITaskDeployment;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.TaskDeploymentResultHandlerProxy;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.IActivityLogService;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyUtil;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.PolicyValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators.ValidationError;

import java.util.Collections;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Deploys a plan to the nodes of a task: validates the plan, then runs the
 * task deployments of the plan in order while each may start after the one
 * before it.
 */
public class UnifiedDeployTaskRunner extends AbstractDeployTaskRunner {

    private static Logger logger = Logger.getLogger(UnifiedDeployTaskRunner.class);

    private PolicyManagementServiceImpl policyManagementService = PolicyManagementServiceImpl.getInstance();

    private IActivityLogService activityLogService = new ActivityLogServiceImpl();

    @Override
    public void doTask(PolicyDeploymentBaseTask task) {
        // Any task type other than PolicyDeploymentTask throws ClassCastException here.
        PolicyDeploymentTask deployTask = (PolicyDeploymentTask) task;
        logger.info("UnifiedDeployTaskRunner.doTask - Enter, " + task);
        UnifiedPolicy plan;
        try {
            plan = policyManagementService.loadUnifiedPolicyById(task.getPolicyId());
        } catch (EdgeServiceFault e) {
            logger.error("doTask(): can not load plan " + task.getPolicyId(), e);
            return;
        }
        ValidationError error = PolicyValidator.validate(plan);
        if (error != null) {
            refuse(deployTask, plan, error);
            return;
        }
        // Starts true, so an empty deployments list counts as success and every node is marked
        // deployed.
        boolean result = true;
        TaskType previousType = null;
        for (ITaskDeployment deployment : task.getDeployments()) {
            // The first deployment always starts because previousType is null; a break leaves
            // result as the last run deployment's result, e.g. A fails and B refuses to start
            // gives false.
            if (previousType != null && !deployment.checkIfStartDeploy(result, previousType)) {
                break;
            }
            result = deployment.deployTask(deployTask, plan);
            previousType = deployment.getTaskType();
        }
        // Only the final result counts: A failing and B then succeeding still marks every node
        // deployed.
        if (result) {
            // One id for the whole run, so all of the run's activity log entries share it.
            long edgeTaskId = PolicyManagementServiceImpl.getTaskId();
            for (Integer nodeId : PolicyUtil.getAllNodeIdsByDeploymentTask(task)) {
                policyManagementService.finishNodeDeployment(nodeId, task.getPolicyId(),
                        PolicyManagementServiceImpl.DEPLOY_STATUS_DEPLOYED);
                writeActivityLog(edgeTaskId, nodeId, EdgeCMWebServiceMessages.getMessage(
                        "policyDeployment_PlanDeployedSuccessfully", plan.getName(), PolicyUtil.getNodeName(nodeId)));
            }
        }
        logger.info("UnifiedDeployTaskRunner.doTask - Leave, result " + result + ", " + task);
    }

    private void writeActivityLog(long edgeTaskId, int nodeId, String message) {
        ActivityLog log = new ActivityLog();
        log.setJobId(edgeTaskId);
        log.setModule(Module.PolicyManagement);
        log.setSeverity(Severity.Information);
        log.setHostId(nodeId);
        log.setNodeName(PolicyUtil.getNodeName(nodeId));
        log.setMessage(message);
        log.setTime(new Date());
        // A failed log write is only logged and does not undo or fail the deployment.
        try {
            activityLogService.addLog(log);
        } catch (EdgeServiceFault e) {
            logger.error("writeActivityLog(): " + message, e);
        }
    }

    /** A plan that fails its validation is deployed to no node: each gets the error. */
    private void refuse(PolicyDeploymentTask task, UnifiedPolicy plan, ValidationError error) {
        logger.warn("doTask(): plan " + plan.getName() + " is not valid: " + error.getMessage());
        PolicyDeploymentError deploymentError = new PolicyDeploymentError();
        deploymentError.setErrorType(1);
        deploymentError.setErrorParameters(new Object[] { EdgeCMWebServiceMessages.getMessage(
                "policyDeployment_PlanValidationFailed", plan.getName(), error.getMessage()) });
        TaskDeploymentResultHandlerProxy handler = new TaskDeploymentResultHandlerProxy();
        // The handler calls see each node in turn through the task's host id, so it is overwritten
        // per node.
        Integer originalHostId = task.getHostId();
        for (Integer nodeId : PolicyUtil.getAllNodeIdsByDeploymentTask(task)) {
            task.setHostId(nodeId);
            handler.writeActivityLogForTaskDeploy(task, Collections.singletonList(deploymentError), plan.getName());
            handler.updateTaskDeployStatusForNode(task, Collections.singletonList(deploymentError), plan.getName(), "",
                    TaskType.BackUP.ordinal());
        }
        // Restoring matters because the unique key is built from the host id; without this,
        // getUniqueKey would no longer match the key the assigner registered for the task.
        task.setHostId(originalHostId);
    }
}
