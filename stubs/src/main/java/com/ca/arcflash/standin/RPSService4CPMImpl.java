// Stand-in for the recovery point server's web service for the console (RPSService4CPMImpl): login and the check that
// a console manages it (a released server refuses with Node_UnManaged).
package com.ca.arcflash.standin;

import com.ca.arcflash.rps.webservice.endpoint.IRPSService4CPM;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

@WebService(endpointInterface = "com.ca.arcflash.rps.webservice.endpoint.IRPSService4CPM",
        serviceName = "RPSService4CPMImplService", portName = "RPSService4CPMImplPort", targetNamespace = FlashServiceImpl.NS)
public class RPSService4CPMImpl implements IRPSService4CPM {
    @Resource
    private WebServiceContext context;
    private final StandInAuth auth;
    private volatile boolean managed = true;

    public RPSService4CPMImpl(StandInAuth auth) {
        this.auth = auth;
    }

    @Override
    public int validateUser(String username, String password, String domain) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        auth.checkLogin(FlashServiceImpl.NS, username, password);
        return 0;
    }

    @Override
    public void checkManaged() {
        auth.checkCaller(FlashServiceImpl.NS, context);
        if (!managed) {
            throw StandInAuth.fault(FlashServiceImpl.NS, StandInAuth.NOT_MANAGED, "The server is not managed by a console.");
        }
    }

    /** Managed by a console (the default), or released: then checkManaged refuses. */
    public void setManaged(boolean managed) {
        this.managed = managed;
    }
}
