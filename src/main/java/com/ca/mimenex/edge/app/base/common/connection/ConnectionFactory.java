/*
 * Builds connected web-service clients: the node-id overloads look up the node's protocol, host,
 * port and credential through PolicyManagementServiceImpl and wrap them in a fixed context
 * provider, and every factory method ends in connect(), which opens the port and logs in before
 * the client is handed back. Lookup and refused logins surface as EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl.D2DConnectInfo;

/**
 * The console's {@link IConnectionFactory}: a node's connect info comes from
 * the database (as_edge_host and as_edge_connect_info).
 */
public class ConnectionFactory implements IConnectionFactory {

    @Override
    public D2DConnection createD2DConnection(int nodeId) throws EdgeServiceFault {
        return createD2DConnection(nodeProvider(nodeId));
    }

    @Override
    public D2DConnection createD2DConnection(IConnectionContextProvider contextProvider) throws EdgeServiceFault {
        return connect(new D2DConnection(contextProvider));
    }

    @Override
    public RPSConnection createRPSConnection(int nodeId) throws EdgeServiceFault {
        return createRPSConnection(nodeProvider(nodeId));
    }

    @Override
    public RPSConnection createRPSConnection(IConnectionContextProvider contextProvider) throws EdgeServiceFault {
        return connect(new RPSConnection(contextProvider));
    }

    @Override
    public LinuxD2DConnection createLinuxD2DConnection(int nodeId) throws EdgeServiceFault {
        return connect(new LinuxD2DConnection(nodeProvider(nodeId)));
    }

    @Override
    public AssuredRecoveryConnection createAssuredRecoveryConnection(int nodeId) throws EdgeServiceFault {
        return connect(new AssuredRecoveryConnection(nodeProvider(nodeId)));
    }

    /**
     * The connection is returned only after connect() succeeded; if connecting or logging in
     * throws, the exception propagates and the caller gets no client.
     */
    private static <C extends WebServiceConnection<?>> C connect(C connection) throws EdgeServiceFault {
        connection.connect();
        return connection;
    }

    private static IConnectionContextProvider nodeProvider(int nodeId) throws EdgeServiceFault {
        D2DConnectInfo info;
        try {
            info = PolicyManagementServiceImpl.getInstance().getD2DConnectInfo(nodeId);
        } catch (PolicyManagementServiceImpl.GetD2DConnectInfoException e) {
            // Every lookup failure, whatever its reason, becomes the Node_D2D_Reg_Fatal_Error
            // fault carrying the lookup's message.
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_D2D_Reg_Fatal_Error, e.getMessage());
        }
        ConnectionContext context = new ConnectionContext(info.getProtocol(), info.getHostName(), info.getPort());
        context.buildCredential(info.getUsername(), info.getPassword(), info.getDomain());
        // The provider hands back this same context on every create(), so a later reconnect uses
        // the credential read here rather than reading the database again.
        return new DefaultConnectionContextProvider(context);
    }
}
