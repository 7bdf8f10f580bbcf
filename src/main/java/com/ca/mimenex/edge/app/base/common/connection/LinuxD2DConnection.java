package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

import javax.xml.ws.WebServiceException;

/**
 * The web service of a Linux backup server.
 */
public class LinuxD2DConnection extends WebServiceConnection<ILinuximagingService> {

    public LinuxD2DConnection(IConnectionContextProvider contextProvider) {
        // This namespace differs from the one used for the Windows agent and RPS services.
        super(contextProvider, ILinuximagingService.class, "http://webservice.linuximaging.mimenex.ca.com/", "LinuximagingServiceImpl", "/WebServiceImpl/services/");
    }

    /**
     * Asks the server whether this console manages it: a server that says no refuses with the fault Node_UnManaged
     * or Backup_NodeManagedByOthers.
     */
    public void checkManaged() throws EdgeServiceFault {
        try {
            // Requires connect() first. Until then getService() is null, and this call throws
            // NullPointerException.
            getService().checkManaged();
        } catch (WebServiceException e) {
            // A SOAP fault from the server becomes an EdgeServiceFault carrying the server's fault
            // code. Any other failure propagates as WebServiceException.
            throw serverFault(e);
        }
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
