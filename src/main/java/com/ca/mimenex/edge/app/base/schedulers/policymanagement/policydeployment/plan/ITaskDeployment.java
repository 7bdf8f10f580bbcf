/*
 * Contract for deploying one task type's plan to nodes and removing it. A deployment can be gated
 * on the result and type of the task deployed before it.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

public interface ITaskDeployment  {

	boolean deployTask(PolicyDeploymentTask task, UnifiedPolicy plan);
	
	boolean removeTask(PolicyUnDeploymentTask undeployTask);
	
	/**
	 * Decides from the previous task's deploy result and type whether this task's deployment
	 * should start.
	 */
	boolean checkIfStartDeploy(boolean previousTaskDeployResult, TaskType previousTaskType);

	TaskType getTaskType();
	
}
