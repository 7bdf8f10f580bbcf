/*
 * Client of an agent's assured recovery service at
 * /WebServiceImpl/services/AssuredRecoveryServiceImpl; the base connect() builds the port and then
 * calls login here, which checks the context's user, password and domain with validateUser.
 */
package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.arcflash.webservice.IAssuredRecoveryService;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

/**
 * The assured recovery service of a Windows agent (proxy).
 */
public class AssuredRecoveryConnection extends WebServiceConnection<IAssuredRecoveryService> {

    public AssuredRecoveryConnection(IConnectionContextProvider contextProvider) {
        super(contextProvider, IAssuredRecoveryService.class, "http://webservice.arcflash.ca.com/", "AssuredRecoveryServiceImpl", "/WebServiceImpl/services/");
    }

    @Override
    protected void login(IAssuredRecoveryService service, ConnectionContext context) throws EdgeServiceFault {
        try {
            service.validateUser(context.getUsername(), context.getPassword(), context.getDomain());
        } catch (Exception e) {
            throw loginFault(e);
        }
    }
}
