package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;

/**
 * Logs and records the deployment results of a task deployed to a node's own agent.
 */
public class TaskDeploymentResultHandlerD2D extends TaskDeploymentResultHandlerVSphere {

    /**
     * The subject names what the task was deployed to in the logged and recorded messages. Here it
     * is the node itself.
     */
    @Override
    protected String getMessageSubject() {
        return EdgeCMWebServiceMessages.getResource("node");
    }
}
