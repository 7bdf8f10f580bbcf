/*
 * Wraps one VSB deployment of a plan to a single VM so it can be run as a Callable. The task and
 * plan are fixed at construction, and call returns the deployment outcome.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

import java.util.concurrent.Callable;

import org.apache.log4j.Logger;

public class HbbuVsbTaskDeploymentRunner extends VSBTaskDeployment implements Callable<Boolean> {
	private static final Logger logger = Logger.getLogger(HbbuVsbTaskDeploymentRunner.class);
	private PolicyDeploymentTask policyDeploymentTask;
	private UnifiedPolicy plan;
	public HbbuVsbTaskDeploymentRunner(PolicyDeploymentTask policyDeploymentTask, UnifiedPolicy plan){
		this.policyDeploymentTask = policyDeploymentTask;
		this.plan = plan;
	}
	@Override
	public Boolean call() throws Exception {
		// Uses the inherited deployOneTask with the task and plan fixed at construction, then logs
		// the host id with the outcome.
		boolean result = deployOneTask(policyDeploymentTask, plan);
		logger.info("Deploy vsb task for vm:" + policyDeploymentTask.getHostId() + " result is:" + result);
		return result;
	}

}
