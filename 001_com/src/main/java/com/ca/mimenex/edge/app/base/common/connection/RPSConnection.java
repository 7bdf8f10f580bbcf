package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.arcflash.rps.webservice.endpoint.IRPSService4CPM;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

/**
 * The web service of a recovery point server.
 */
public class RPSConnection extends WebServiceConnection<IRPSService4CPM> {

    public RPSConnection(IConnectionContextProvider contextProvider) {
        super(contextProvider, IRPSService4CPM.class, "http://webservice.arcflash.ca.com/", "RPSService4CPMImpl", "/WebServiceImpl/services/");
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
