package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import org.apache.log4j.Logger;

/**
 * Agent installation as part of a plan deployment. The console installs no
 * agents, so a deployment never waits for one.
 */
public class AgentInstallationInPlanHelper {

    private static Logger logger = Logger.getLogger(AgentInstallationInPlanHelper.class);

    /**
     * Whether the plan's proxy still needs an agent installed before the plan
     * can be deployed to it: never.
     */
    public boolean needInstallAgentForProxy(int policyId) {
        logger.debug("needInstallAgentForProxy(): no agent installation for plan " + policyId);
        // As a result, the assured recovery preprocessor never removes a task on this check.
        return false;
    }
}
