/*
 * Contract for a step that works on a whole list of pending policy deployment tasks at once.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;

import java.util.List;

public interface ITaskPreprocessor {
    void process(List<PolicyDeploymentBaseTask> tasks);
}
