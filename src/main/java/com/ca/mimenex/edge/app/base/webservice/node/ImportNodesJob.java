/*
 * Registers nodes with the console as a Runnable. run hands the work to the subclass's importAll,
 * which has the node list set through setNodes, and importSingle handles one node. importSingle
 * logs in to the node's agent and reads its version info, then stores the host row and connect
 * info, binds the host to the node's gateway and writes the outcome to the activity log. Failures
 * that arrive as EdgeServiceFault, an unreachable agent included, become a logged error, an id of
 * 0 on the node and a return of 0.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.arcflash.webservice.data.VersionInfo;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.DefaultConnectionContextProvider;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.resources.messages.MessageReader;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeRegistrationInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.gateway.EntityType;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * Registers nodes with the console. Each node's agent is first logged in to
 * with the node's account and asked for its UUID and version; then the node
 * (as_edge_host, matched by host name) and its connect info are stored (the
 * agent logs in to the console with its UUID), and the node is bound to its
 * gateway. A node that fails is reported in the activity log and its id stays
 * 0; the others still come in.
 */
public abstract class ImportNodesJob implements Runnable {

    private static Logger logger = Logger.getLogger(ImportNodesJob.class);

    /**
     * Starts empty, so a run without setNodes has no nodes to work on. setNodes keeps the caller's
     * list object itself, so the ids that importSingle sets are visible to the caller.
     */
    protected List<NodeRegistrationInfo> nodes = new ArrayList<NodeRegistrationInfo>();

    /**
     * Returns this so the call can be chained onto the creation of the job.
     */
    public ImportNodesJob setNodes(List<NodeRegistrationInfo> nodes) {
        this.nodes = nodes;
        return this;
    }

    @Override
    public void run() {
        importAll();
    }

    protected abstract void importAll();

    /** Registers the node; returns its host id, also set as the node's id, or 0 when it failed. */
    protected int importSingle(NodeRegistrationInfo node) {
        Node logNode = new Node();
        logNode.setHostname(node.getNodeName());
        try {
            // A null user name becomes empty, so indexOf and substring below do not fail. The full
            // name, domain part included, is what the connect info stores.
            String username = node.getUsername() == null ? "" : node.getUsername();
            // The name splits at the first backslash. For "dom\adm", slash is 3, the user is "adm"
            // and the domain is "dom". With no backslash, slash is -1, substring(0) keeps the
            // whole name and the domain is empty.
            int slash = username.indexOf('\\');
            // Any protocol other than Https, null included, is taken as Http. The same value picks
            // the URL scheme here and is stored later by its ordinal.
            Protocol protocol = node.getProtocol() == Protocol.Https ? Protocol.Https : Protocol.Http;
            ConnectionContext context = new ConnectionContext(protocol == Protocol.Https ? "https" : "http",
                    node.getNodeName(), node.getPort());
            context.buildCredential(username.substring(slash + 1), node.getPassword(),
                    slash < 0 ? "" : username.substring(0, slash));
            VersionInfo agent;
            // The connection is closed by try-with-resources before anything is written. A
            // successful getVersionInfo is what shows that the account was accepted.
            try (D2DConnection connection = EdgeFactory.getBean(IConnectionFactory.class)
                    .createD2DConnection(new DefaultConnectionContextProvider(context))) {
                agent = connection.getService().getVersionInfo();
                logger.debug("importSingle(): the agent " + agent.getUuid() + " of " + node.getNodeName()
                             + " accepted the account");
            } catch (WebServiceException e) {
                // An unreachable agent is turned into an EdgeServiceFault, so the outer catch
                // reports it like any other failure. Runtime exceptions of other types are not
                // caught here and leave the method.
                throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ServiceDown, e.getMessage());
            }
            // One-element array used as an out parameter: the host DAO writes the host id into
            // hostId[0], and that id keys the connect info and the gateway binding.
            int[] hostId = new int[1];
            DaoFactory.getDao(IEdgeHostMgrDao.class).as_edge_host_update(0, new Date(), node.getNodeName(), "", "", "",
                    "", 1, 0, "", 0, ProtectionType.WIN_D2D.getValue(), "", hostId);
            // The password is stored after encryption by the native facade. The agent UUID fills
            // two of the fields, the agent's major and minor versions are kept, and the node is
            // recorded as managed.
            DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_connect_info_update(hostId[0], username,
                    new NativeFacadeImpl().AFEncryptString(node.getPassword()), agent.getUuid(),
                    protocol.ordinal(), node.getPort(), 0, agent.getMajorVersion(), agent.getMinorVersion(), "",
                    agent.getUuid(), NodeManagedStatus.Managed.ordinal());
            EdgeFactory.getBean(IEdgeGatewayLocalService.class).bindEntity(node.getGatewayId(), hostId[0], EntityType.Node);
            // The id is set only after the host row, the connect info and the gateway binding are
            // all written. A fault in any of them ends in the catch, which leaves the id at 0.
            node.setId(hostId[0]);
            logNode.setId(hostId[0]);
            new NodeServiceImpl().generateLog(Severity.Information, logNode,
                    EdgeCMWebServiceMessages.getMessage("importNodeSuccessful", node.getNodeName()), Module.Common);
            return hostId[0];
        } catch (EdgeServiceFault e) {
            // The fault's code is looked up in the error message bundle to give the reason shown
            // in the activity log entry.
            String reason = MessageReader.getMessage("com.ca.mimenex.edge.app.base.resources.messages.ErrorMessages",
                    e.getFaultInfo().getCode());
            logger.error("importSingle(): node " + node.getNodeName() + " failed: " + e.getMessage());
            // Reset to 0 so that a caller reading the node after the run sees that it failed.
            node.setId(0);
            new NodeServiceImpl().generateLog(Severity.Error, logNode,
                    EdgeCMWebServiceMessages.getMessage("importNodeFailed", node.getNodeName(), reason), Module.Common);
            return 0;
        }
    }
}
