package com.ca.mimenex.edge.app.base.webservice.asbuintegration;

import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

import org.apache.log4j.Logger;

/**
 * The plans' archive-to-tape destinations on ASBU servers.
 */
public class ASBUDestinationManager {

    private static Logger logger = Logger.getLogger(ASBUDestinationManager.class);

    /**
     * The one shared instance, created when the class loads; getInstance always returns this same
     * object.
     */
    private static final ASBUDestinationManager instance = new ASBUDestinationManager();

    public static ASBUDestinationManager getInstance() {
        return instance;
    }

    /**
     * Deletes the plan's ASBU settings. The plan model holds no archive-to-tape
     * task yet, so a plan has none to delete.
     */
    public void deleteASBUSettings(UnifiedPolicy plan) {
        // The plan must not be null: its name is read for the log line, here and in
        // doASBUSettingsDeployment.
        logger.debug("deleteASBUSettings(): plan " + plan.getName() + " has no ASBU settings");
    }

    /**
     * Deploys the plan's ASBU settings to its ASBU servers. The plan model
     * holds no archive-to-tape task yet, so a plan has none to deploy.
     */
    public void doASBUSettingsDeployment(UnifiedPolicy plan) {
        logger.debug("doASBUSettingsDeployment(): plan " + plan.getName() + " has no ASBU settings");
    }
}
