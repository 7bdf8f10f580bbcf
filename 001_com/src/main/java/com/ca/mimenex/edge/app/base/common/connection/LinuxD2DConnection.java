package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

/**
 * The web service of a Linux backup server.
 */
public class LinuxD2DConnection extends WebServiceConnection<ILinuximagingService> {

    public LinuxD2DConnection(IConnectionContextProvider contextProvider) {
        super(contextProvider, ILinuximagingService.class, "http://webservice.linuximaging.mimenex.ca.com/", "LinuximagingServiceImpl", "/WebServiceImpl/services/");
    }

    @Override
    protected void login(ILinuximagingService service, ConnectionContext context) throws EdgeServiceFault {
        try {
            service.validateUser(context.getUsername(), context.getPassword(), context.getDomain());
        } catch (Exception e) {
            throw loginFault(e);
        }
    }
}
