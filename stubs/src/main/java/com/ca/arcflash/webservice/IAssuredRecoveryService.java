// Stand-in for the Windows agent's assured recovery web service interface (AssuredRecoveryServiceImpl).
package com.ca.arcflash.webservice;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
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

    /** Starts an assured recovery job per node of the script; returns the jobs' UUIDs. */
    List<String> startAssuredRecovery(@WebParam(name = "jobScript") AssuredRecoveryJobScript jobScript);

    /** Starts the saved assured recovery task for the nodes now, on the sessions of the filter; returns the jobs' UUIDs. */
    List<String> startAssuredRecoveryFromPlan(@WebParam(name = "nodeUuids") List<String> nodeUuids,
            @WebParam(name = "taskUuid") String taskUuid, @WebParam(name = "sessionFilter") SessionFilter sessionFilter);

    /** 0 when the running job stops, -1 when there is no such running job. */
    long stopAssuredRecovery(@WebParam(name = "jobUuid") String jobUuid);

    /** The monitors of the running assured recovery jobs (of the one job, or of all for null). */
    List<FlashJobMonitor> getArJobMonitors(@WebParam(name = "jobUuid") String jobUuid);

    /** 0 when the running job is canceled, -1 when there is no such running job. */
    long cancelArJob(@WebParam(name = "jobUuid") String jobUuid, @WebParam(name = "flags") int flags);
}
