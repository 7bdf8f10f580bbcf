// Stand-in for the Windows agent's assured recovery web service interface (AssuredRecoveryServiceImpl).
package com.ca.arcflash.webservice;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.arcflash.ca.com/")
public interface IAssuredRecoveryService {
    int validateUser(@WebParam(name = "username") String username, @WebParam(name = "password") String password,
            @WebParam(name = "domain") String domain);

    List<PolicyDeploymentError> saveAssuredRecoveryConfiguration(@WebParam(name = "jobScript") AssuredRecoveryJobScript jobScript,
            @WebParam(name = "edgeId") String edgeId);

    List<PolicyDeploymentError> removeAssuredRecoveryConfiguration(@WebParam(name = "planGlobalUuid") String planGlobalUuid,
            @WebParam(name = "taskUuid") String taskUuid, @WebParam(name = "arNodes") List<AssuredRecoveryNode> arNodes,
            @WebParam(name = "edgeId") String edgeId);
}
