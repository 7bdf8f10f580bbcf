package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

import org.apache.log4j.Logger;

/**
 * The plan's settings on its recovery point servers.
 */
public class RpsSettingTaskDeployment {

    private static Logger logger = Logger.getLogger(RpsSettingTaskDeployment.class);

    /**
     * Deletes the plan's settings from its recovery point servers. A plan that
     * replicates to a recovery point server (its mspServerReplicationSettings)
     * can not be deleted here yet: the console has no RPS plan operation.
     */
    public void deleteRpsPolicySettings(UnifiedPolicy plan) throws EdgeServiceFault {
        if (plan.getMspServerReplicationSettings() != null) {
            logger.error("deleteRpsPolicySettings(): plan " + plan.getName() + " has recovery point server settings");
            throw EdgeServiceFault.getFault(
                    com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode.Common_Service_General,
                    "The recovery point server settings of plan " + plan.getName() + " can not be deleted");
        }
    }
}
