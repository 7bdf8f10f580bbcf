/*
 * Contract for an object that carries out one policy deployment or undeployment task.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;

public interface IDeployTaskRunner {
    public void doTask(PolicyDeploymentBaseTask task);
}
