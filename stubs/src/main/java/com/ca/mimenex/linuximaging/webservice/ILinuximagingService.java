// Stand-in for the Linux backup server's web service interface (LinuximagingServiceImpl).
package com.ca.mimenex.linuximaging.webservice;

import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;
import com.ca.mimenex.linuximaging.webservice.data.NodeConfiguration;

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

    /** Runs the assured recovery task now on the sessions its ad hoc script chooses; 0 started, -1 refused. */
    int launchAdHocAssuredRecoveryJob(@WebParam(name = "script") ARTaskScript script);

    /** Keeps the settings (session passwords) of the nodes. */
    void configureNodeInfo(@WebParam(name = "nodeConfigurations") List<NodeConfiguration> nodeConfigurations);
}
