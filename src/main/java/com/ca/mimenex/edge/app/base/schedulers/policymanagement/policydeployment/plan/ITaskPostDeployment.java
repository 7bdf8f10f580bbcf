/*
 * Hooks run on a deployment task's node to unregister or remove it.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;

public interface ITaskPostDeployment {
	void unRegisterNode(PolicyDeploymentBaseTask task);
	void removeNode(PolicyDeploymentBaseTask task);
}
