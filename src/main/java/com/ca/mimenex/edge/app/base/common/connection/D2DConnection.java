/*
 * Client of a node's agent service at /WebServiceImpl/services/FlashServiceImpl, whose login
 * validates the context's user, password and domain with validateUser; refused logins become
 * invalid-credential faults, while connection failures pass through unchanged.
 */
package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.arcflash.webservice.IFlashService;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

/**
 * The web service of a node's Windows agent.
 */
public class D2DConnection extends WebServiceConnection<IFlashService> {

    public D2DConnection(IConnectionContextProvider contextProvider) {
        super(contextProvider, IFlashService.class, "http://webservice.arcflash.ca.com/", "FlashServiceImpl", "/WebServiceImpl/services/");
    }

    @Override
    protected void login(IFlashService service, ConnectionContext context) throws EdgeServiceFault {
        try {
            service.validateUser(context.getUsername(), context.getPassword(), context.getDomain());
        } catch (Exception e) {
            throw loginFault(e);
        }
    }
}
