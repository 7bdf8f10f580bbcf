package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

/**
 * Logs and records the deployment results of a task that a proxy runs for its
 * nodes (CIFS, Office 365, SharePoint, assured recovery).
 */
public class TaskDeploymentResultHandlerProxy extends TaskDeploymentResultHandlerVSphere {
}
