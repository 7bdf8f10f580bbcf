package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.arcflash.rps.webservice.endpoint.IRPSService4CPM;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

import javax.xml.ws.WebServiceException;

/**
 * The web service of a recovery point server.
 */
public class RPSConnection extends WebServiceConnection<IRPSService4CPM> {

    public RPSConnection(IConnectionContextProvider contextProvider) {
        super(contextProvider, IRPSService4CPM.class, "http://webservice.arcflash.ca.com/", "RPSService4CPMImpl", "/WebServiceImpl/services/");
    }

    /**
     * Connects (again, with reconnect, though connected already) and, with checkManaged, asks the server whether
     * this console manages it: a server that says no refuses with the fault Node_UnManaged or
     * Backup_NodeManagedByOthers.
     */
    public void connect(boolean reconnect, boolean checkManaged) throws EdgeServiceFault {
        // A null service means the connection was never opened or has been closed. Without
        // reconnect, an open connection is reused.
        if (reconnect || getService() == null) {
            connect();
        }
        if (checkManaged) {
            try {
                // After a successful connect, or with an open connection, the service is non-null
                // here.
                getService().checkManaged();
            } catch (WebServiceException e) {
                throw serverFault(e);
            }
        }
    }

    /** The client of the server's services. */
    public RPSConnection getClientProxy() {
        // Returns this same object, so callers reach the services through this connection and its
        // login.
        return this;
    }

    /** The server's service for the console. */
    public IRPSService4CPM getServiceForCPM() {
        // Null until connect() succeeds, and null again after close().
        return getService();
    }

    @Override
    protected void login(IRPSService4CPM service, ConnectionContext context) throws EdgeServiceFault {
        try {
            service.validateUser(context.getUsername(), context.getPassword(), context.getDomain());
        } catch (Exception e) {
            throw loginFault(e);
        }
    }
}
