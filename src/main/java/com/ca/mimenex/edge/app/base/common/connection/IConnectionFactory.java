package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

/**
 * Creates connected clients of the servers the console manages, for a node id
 * (its connect info in the database) or a connection context.
 */
public interface IConnectionFactory {

    /**
     * In ConnectionFactory, every method returns a logged-in connection. An unreadable node or a
     * refused login throws EdgeServiceFault, and an unreachable server throws WebServiceException.
     */
    D2DConnection createD2DConnection(int nodeId) throws EdgeServiceFault;

    D2DConnection createD2DConnection(IConnectionContextProvider contextProvider) throws EdgeServiceFault;

    RPSConnection createRPSConnection(int nodeId) throws EdgeServiceFault;

    RPSConnection createRPSConnection(IConnectionContextProvider contextProvider) throws EdgeServiceFault;

    LinuxD2DConnection createLinuxD2DConnection(int nodeId) throws EdgeServiceFault;

    AssuredRecoveryConnection createAssuredRecoveryConnection(int nodeId) throws EdgeServiceFault;
}
