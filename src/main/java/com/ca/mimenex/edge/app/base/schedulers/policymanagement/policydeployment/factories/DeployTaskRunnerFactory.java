/*
 * Picks the runner for a policy deployment task by its runtime type: a deployment task gets a new
 * UnifiedDeployTaskRunner and an undeployment task gets a new UndeployTaskRunner.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.factories;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.deploytaskrunner.UndeployTaskRunner;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.deploytaskrunner.UnifiedDeployTaskRunner;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.IDeployTaskRunner;

public class DeployTaskRunnerFactory {
    /**
     * Each call builds a fresh runner, so no runner is shared between tasks; any other subtype,
     * and a null task, yields null, which callers must check before calling doTask.
     */
    public static IDeployTaskRunner getTaskRunner(
            PolicyDeploymentBaseTask task) {
        if (task instanceof PolicyDeploymentTask) {
            return new UnifiedDeployTaskRunner();
        } else if (task instanceof PolicyUnDeploymentTask) {
            return new UndeployTaskRunner();
        } else {
            return null;
        }
    }
}
