// Stand-in for the recovery point server's web service interface for the console (RPSService4CPMImpl).
package com.ca.arcflash.rps.webservice.endpoint;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.arcflash.ca.com/")
public interface IRPSService4CPM {
    int validateUser(@WebParam(name = "username") String username, @WebParam(name = "password") String password,
            @WebParam(name = "domain") String domain);

    /** Refuses with the fault Node_UnManaged when no console manages the server. */
    void checkManaged();
}
