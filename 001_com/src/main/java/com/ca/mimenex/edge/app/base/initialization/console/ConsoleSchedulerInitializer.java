package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.initialization.common.BaseAppInitializer;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

/**
 * Starts the console's background jobs that nothing else starts: the plan
 * deployment scheduler.
 */
public class ConsoleSchedulerInitializer extends BaseAppInitializer {

    /** How often the plan deployment scheduler looks for nodes that wait for a deployment, in seconds. */
    private static final long POLICY_DEPLOYMENT_PERIOD = 60;

    @Override
    protected void doInitialization() {
        PolicyManagementServiceImpl.getInstance().getPolicyDeploymentScheduler().start(POLICY_DEPLOYMENT_PERIOD);
    }

    @Override
    protected void doUninitialization() {
        PolicyManagementServiceImpl.getInstance().getPolicyDeploymentScheduler().stop();
    }
}
