// Stand-in for the Linux backup server's web service interface (LinuximagingServiceImpl).
package com.ca.mimenex.linuximaging.webservice;

import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.linuximaging.mimenex.ca.com/")
public interface ILinuximagingService {
    int validateUser(@WebParam(name = "username") String username, @WebParam(name = "password") String password,
            @WebParam(name = "domain") String domain);

    /** Refuses with the fault Node_UnManaged when no console manages the server. */
    void checkManaged();

    int saveAssureRecoveryTask(@WebParam(name = "script") ARTaskScript script);

    int deleteARJobForNodes(@WebParam(name = "policyId") int policyId, @WebParam(name = "taskUuid") String taskUuid,
            @WebParam(name = "nodeUuids") List<String> nodeUuids);
}
