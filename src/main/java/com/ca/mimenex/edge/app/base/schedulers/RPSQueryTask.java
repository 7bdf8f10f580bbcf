/*
 * Builds and runs per-node checks of whether managed RPS nodes are still managed by this console.
 * getRPSQueryTasks loads all RPS nodes and wraps each one whose manage flag equals the Managed
 * ordinal in a task. run hands off to the inherited checkManageStatus and logs any fault.
 * getManageStatus connects to the node using its stored protocol, host, port, credentials and
 * gateway, and maps two fault codes to console status values; updateManageStatus writes the
 * Unmanaged ordinal for the node.
 */
package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.base.common.connection.DefaultConnectionContextProvider;
import com.ca.mimenex.edge.app.base.common.connection.RPSConnection;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManageResult;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsNode;
import com.ca.mimenex.edge.app.rps.webservice.node.RPSNodeServiceImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RPSQueryTask extends EdgeNodeBaseQueryTask implements Runnable {
    private static Logger logger = Logger.getLogger(RPSQueryTask.class);
    /**
     * Static, so one service instance is shared by every task and by the static factory method.
     */
    private static RPSNodeServiceImpl rpsService = new RPSNodeServiceImpl();

    private EdgeRpsNode rpsNode;

    RPSQueryTask(EdgeRpsNode rpsNode) {
        this.rpsNode = rpsNode;
    }

    @Override
    public void run() {
        if (rpsNode == null) {
            logger.warn("RPSQueryTask, rpsNode is null!");
            return;
        }
        try {
            checkManageStatus();
        } catch (EdgeServiceFault e) {
            logger.error("RPSQueryTask failed, rpsNodeId : " + rpsNode.getNode_id() + ", " + e.getMessage());
        }
    }

    private ConnectionContext createConnectionContext() {
        GatewayEntity gateway;
        try {
            gateway = gatewayService.getGatewayByHostId(rpsNode.getNode_id());
        } catch (EdgeServiceFault e) {
            // A failed gateway lookup yields null, which getManageStatus reports by logging and
            // returning null instead of a result.
            return null;
        }
        // Any stored protocol that does not parse to Https falls back to plain http.
        String protocol = Protocol.parse(rpsNode.getProtocol()) == Protocol.Https ? "https" : "http";
        String hostName = rpsNode.getNode_name();
        int port = rpsNode.getPort();
        String userName = rpsNode.getUsername();
        String password = rpsNode.getPassword();
        ConnectionContext context = new ConnectionContext(protocol, hostName, port);
        context.buildCredential(userName, password, "");
        context.setGateway(gateway);
        return context;
    }

    @Override
    NodeManageResult getManageStatus() throws EdgeServiceFault {
        ConnectionContext context = createConnectionContext();
        if (context == null) {
            logger.warn("RPSQueryTask, context is null! rpsNodeId : " + rpsNode.getNode_id());
            return null;
        }
        NodeManageResult manageResult = new NodeManageResult();
        try (RPSConnection connection = this.connectionFactory
            .createRPSConnection(new DefaultConnectionContextProvider(createConnectionContext()));) {
            // If connecting raises no fault, the result is returned with no status set;
            // try-with-resources closes the connection either way.
            connection.connect(true, true);
        } catch (EdgeServiceFault e) {
            // Only these two fault codes are translated, compared ignoring case; any other fault
            // is swallowed here and also leaves the status unset.
            if (EdgeServiceErrorCode.Node_UnManaged.equalsIgnoreCase(e.getFaultInfo().getCode())) {
                manageResult.setManagedStatus(NodeManageResult.NodeManagedStatusByConsole.NotBeManaged);
            } else if (EdgeServiceErrorCode.Backup_NodeManagedByOthers.equalsIgnoreCase(e.getFaultInfo()
                .getCode())) {
                manageResult.setManagedStatus(NodeManageResult.NodeManagedStatusByConsole.ManagedByAnotherConsole);
            }
        }
        return manageResult;
    }

    @Override
    void updateManageStatus() throws EdgeServiceFault {
        // The column stores the enum ordinal, so the order of the NodeManagedStatus constants must
        // stay fixed for this write and the filter in getRPSQueryTasks to agree.
        this.connectInfoDao
            .as_edge_connect_rps_update_managedStatus(rpsNode.getNode_id(), NodeManagedStatus.Unmanaged.ordinal());
    }

    public static List<Runnable> getRPSQueryTasks() {
        List<Runnable> retlst = new ArrayList<Runnable>();
        try {
            List<EdgeRpsNode> rpsNodes = rpsService.getAllRPSNode();
            if (rpsNodes != null) {
                for (EdgeRpsNode rpsNode : rpsNodes) {
                    if (rpsNode.getManage() == NodeManagedStatus.Managed.ordinal()) {
                        retlst.add(new RPSQueryTask(rpsNode));
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, from loading nodes or inside the loop, is only logged at debug level,
            // and tasks added before it are still returned, so callers may get an empty or partial
            // list.
            logger.debug("getRPSNodeQueryTask:", e);
        }
        return retlst;
    }
}
