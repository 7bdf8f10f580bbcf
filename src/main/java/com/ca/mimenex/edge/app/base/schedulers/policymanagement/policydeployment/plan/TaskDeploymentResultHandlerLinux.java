package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;

/**
 * Logs and records the deployment results of a task deployed to a Linux backup server.
 */
public class TaskDeploymentResultHandlerLinux extends TaskDeploymentResultHandlerVSphere {

    @Override
    protected String getMessageSubject() {
        // Here it is the Linux backup server rather than a node.
        return EdgeCMWebServiceMessages.getResource("linuxBackupServer");
    }
}
