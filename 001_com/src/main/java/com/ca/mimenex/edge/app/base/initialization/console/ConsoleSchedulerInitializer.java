package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.initialization.common.BaseAppInitializer;
import com.ca.mimenex.edge.app.base.scheduler.impl.SchedulerUtilsImpl;
import com.ca.mimenex.edge.app.base.schedulers.aerp.AerpManager;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import org.apache.log4j.Logger;
import org.quartz.SchedulerException;

/**
 * Starts the console's background jobs that nothing else starts: the plan
 * deployment scheduler and the AERP entitlement manager (Quartz trigger
 * "aerp-manager"). Stopping shuts the Quartz scheduler down with the AERP jobs.
 */
public class ConsoleSchedulerInitializer extends BaseAppInitializer {

    private static Logger logger = Logger.getLogger(ConsoleSchedulerInitializer.class);

    /** How often the plan deployment scheduler looks for nodes that wait for a deployment, in seconds. */
    private static final long POLICY_DEPLOYMENT_PERIOD = 60;

    @Override
    protected void doInitialization() {
        PolicyManagementServiceImpl.getInstance().getPolicyDeploymentScheduler().start(POLICY_DEPLOYMENT_PERIOD);
        AerpManager.getInstance().init();
    }

    @Override
    protected void doUninitialization() {
        PolicyManagementServiceImpl.getInstance().getPolicyDeploymentScheduler().stop();
        try {
            SchedulerUtilsImpl.getScheduler().shutdown(true);
        } catch (SchedulerException e) {
            logger.error("Stopping the Quartz scheduler failed.", e);
        }
    }
}
