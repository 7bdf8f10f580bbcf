/*
 * Carries out undeploy tasks; doTask acts only on DEPLOY_REASON_REMOVE and hands the task to
 * removePolicy. removePolicy may first delete the plan itself when flag bit 0x10 is set. It then
 * asks each deployment in the task's list in turn to remove the task. With flag bit 4 set, a
 * post-deployment handler unregisters and removes the node. Plan deletion clears RPS and ASBU
 * settings and the edge policy record, logs success to the activity log, and marks the plan
 * DeleteFailed on an EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.deploytaskrunner;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.ITaskDeployment;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.ITaskPostDeployment;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.RpsSettingTaskDeployment;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.TaskDeploymentFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.IActivityLogService;
import com.ca.mimenex.edge.app.base.webservice.asbuintegration.ASBUDestinationManager;
import com.ca.mimenex.edge.app.base.webservice.contract.log.LogAddEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.List;

import org.apache.log4j.Logger;

public class UndeployTaskRunner extends AbstractDeployTaskRunner
{
    private static Logger logger = Logger.getLogger(UndeployTaskRunner.class);
    private IActivityLogService activityLogService = null;
    /**
     * Job id stamped on each activity-log entry this runner writes, taken once when the runner is
     * built.
     */
    private long edgeTaskId = 0l;

    public UndeployTaskRunner()
    {
        edgeTaskId = PolicyManagementServiceImpl.getTaskId();
    }
    
    public void doTask(PolicyDeploymentBaseTask task)
    {
        switch(task.getDeployReason())
        {
        case PolicyManagementServiceImpl.DEPLOY_REASON_REMOVE :
            // The cast expects a PolicyUnDeploymentTask for this reason. Any other type throws
            // ClassCastException, which PolicyDeploymentTaskRunner.run catches and logs.
            removePolicy((PolicyUnDeploymentTask) task);                    
            break;
        // Every other reason is ignored and the task does nothing.
        default :
            break;
        }
    }
    
    protected void removePolicy(PolicyUnDeploymentTask task)
    {
        logger.info("UnDeployTaskRunner.removePolicy - Enter, " + task);
        UnifiedPolicy undeployContent = task.getUnDeployContent();
        // Deletion runs before removal from the deployments. Its EdgeServiceFault is caught inside
        // deletePlan, so the removal loop still runs after a failed delete.
        if (isDelete(task)) {
          deletePlan(task, undeployContent);
        }
        List<ITaskDeployment> deployments = task.getDeployments();
        // stop at the first deployment that fails to remove the task
        int i = 0;
        // Example: with three deployments where the second returns false, the first two are called
        // and the third is skipped.
        while (i < deployments.size())
        {
            if (!(deployments.get(i).removeTask(task)))
                break;
            i++;
        }
        // This bit is checked regardless of whether the loop stopped early. Flags 0x14 both delete
        // the plan and clean up the node, while 0x04 only cleans up.
        if ((task.getDeployFlags() & 4) != 0) {
            ITaskPostDeployment postDeploymentHandler = TaskDeploymentFactory.createPostDeploymentHandler(undeployContent);
            if (postDeploymentHandler != null) {
                // Unregister always comes before remove. A null handler for this content skips
                // both steps.
                postDeploymentHandler.unRegisterNode(task);
                postDeploymentHandler.removeNode(task);
            }
        }
        logger.info("UnDeployTaskRunner.removePolicy - Leave, " + task);
    }
    
    private boolean isDelete(PolicyUnDeploymentTask task)
    {
        // Example: flags 0x14 give true and 0x04 give false.
        return (task.getDeployFlags() & 0x10) != 0;
    }

    private void deletePlan(PolicyUnDeploymentTask argument, UnifiedPolicy plan) {
        RpsSettingTaskDeployment rpsPolicyTaskDeployment = new RpsSettingTaskDeployment();
        try {
            // Settings are cleared before the edge policy record. A fault at any step skips the
            // remaining steps and the success log entry.
            rpsPolicyTaskDeployment.deleteRpsPolicySettings(plan);
            ASBUDestinationManager.getInstance().deleteASBUSettings(plan);
            PolicyManagementServiceImpl.getInstance().deleteEdgePolicy(argument.getPolicyId());
            logger.info("delete plan: policyId = " + argument.getPolicyId());
            String msgid = "deletePlanSuccessful";
            String msg = EdgeCMWebServiceMessages.getMessage(msgid, new Object [] { plan.getName() });
            // Node id 0 is passed as the target host for this plan-level entry.
            writePlanActivityLog(Severity.Information, 0, msg);
        } catch (EdgeServiceFault e) {
            logger.error("delete plan failed: policyId = " + argument.getPolicyId(), e);
            // Only EdgeServiceFault is caught here. Any other exception goes up through
            // removePolicy to the caller.
            PolicyManagementServiceImpl.getInstance().updatePolicyStatus(argument.getPolicyId(), 
                    PlanStatus.DeleteFailed);
        }
    }
    
    /**
     * Static and synchronized on the class, so calls to this lookup from all runners run one at a
     * time.
     */
    public static synchronized int getOverallDeployStatus(int policyId) {
        return PolicyManagementServiceImpl.getInstance().getOverallDeployStatus(policyId);
    }
	
	private void writePlanActivityLog (Severity severity, int nodeid, String message)
	{
		try
		{
			LogAddEntity log = new LogAddEntity();
			log.setJobId(edgeTaskId);
			log.setTargetHostId(nodeid);
			log.setSeverity(severity);
			log.setMessage(message);
			// Any failure while building or sending the entry is logged and swallowed, so a
			// logging problem does not abort plan deletion.
			getActivityLogService().addUnifiedLog(log);
		}
		catch (Exception e) {
			logger.error("writePlanActivityLog(): Error writting activity log. (Node id: '" + nodeid + "', Message: '" + message + "')", e);
		}
	}
	
	private IActivityLogService getActivityLogService () {
		// The service is created on first use and then reused for later entries from this runner.
		if (activityLogService == null)
		{
			activityLogService = new ActivityLogServiceImpl();
		}
		return activityLogService;
	}

}
