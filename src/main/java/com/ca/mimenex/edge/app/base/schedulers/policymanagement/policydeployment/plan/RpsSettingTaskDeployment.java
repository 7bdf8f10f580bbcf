package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.rps.webservice.data.policy.RPSReplicationSettings;
import com.ca.mimenex.edge.app.base.common.connection.DefaultConnectionContextProvider;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.RPSConnection;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * The plan's settings on its recovery point servers.
 */
public class RpsSettingTaskDeployment {

    private static Logger logger = Logger.getLogger(RpsSettingTaskDeployment.class);

    /**
     * Deletes the plan's settings from its recovery point servers: a plan that
     * replicates to a recovery point server (its mspServerReplicationSettings)
     * has the replication plan they name dropped there, on the server and with
     * the account the settings name. A server that refuses or does not answer
     * gives the fault.
     */
    public void deleteRpsPolicySettings(UnifiedPolicy plan) throws EdgeServiceFault {
        // A plan with no replication settings has nothing to delete.
        RPSReplicationSettings settings = plan.getMspServerReplicationSettings();
        if (settings == null) {
            return;
        }
        // Protocol 0 means http; any other value means https.
        ConnectionContext context = new ConnectionContext(settings.getProtocol() == 0 ? "http" : "https",
                settings.getHostName(), settings.getPort());
        context.buildCredential(settings.getUserName(), settings.getPassword(), "");
        // The replication policy settings must be non-null.
        String replicationPlan = settings.getReplicationPolicySettings().getUuid();
        // Try-with-resources closes the connection on success and on failure alike.
        try (RPSConnection connection = EdgeFactory.getBean(IConnectionFactory.class)
                .createRPSConnection(new DefaultConnectionContextProvider(context))) {
            connection.getService().deleteReplicationPolicy(replicationPlan);
            logger.info("deleteRpsPolicySettings(): plan " + plan.getName() + ": replication plan " + replicationPlan
                        + " deleted on " + settings.getHostName());
        } catch (WebServiceException e) {
            logger.error("deleteRpsPolicySettings(): plan " + plan.getName() + ": " + settings.getHostName()
                         + " failed: " + e.getMessage());
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ServiceDown, e.getMessage());
        }
    }
}
