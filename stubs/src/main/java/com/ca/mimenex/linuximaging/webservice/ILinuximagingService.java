// Stand-in for the Linux backup server's web service interface (LinuximagingServiceImpl).
package com.ca.mimenex.linuximaging.webservice;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;
import com.ca.mimenex.linuximaging.webservice.data.NodeConfiguration;
import com.ca.mimenex.linuximaging.webservice.data.license.LicenseResult;
import com.ca.mimenex.linuximaging.webservice.data.license.LicensedMachine;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncActivityLog;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobHistory;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobMonitor;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncRequest;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.linuximaging.mimenex.ca.com/")
public interface ILinuximagingService {
    int validateUser(@WebParam(name = "username") String username, @WebParam(name = "password") String password,
            @WebParam(name = "domain") String domain);

    /** Refuses with the fault Node_UnManaged when no console manages the server. */
    void checkManaged();

    /** Keeps the plan (a Linux backup task) for the nodes (their UUIDs or host names). */
    List<PolicyDeploymentError> deployPolicy(@WebParam(name = "policyUuid") String policyUuid,
            @WebParam(name = "policyName") String policyName, @WebParam(name = "taskType") int taskType,
            @WebParam(name = "policyXml") String policyXml, @WebParam(name = "nodeUuids") List<String> nodeUuids);

    /** Forgets the plan for the nodes (all for none); the error Policy_NotFound when it is not held. */
    List<PolicyDeploymentError> removePolicy(@WebParam(name = "policyUuid") String policyUuid,
            @WebParam(name = "taskType") int taskType, @WebParam(name = "nodeUuids") List<String> nodeUuids);

    int saveAssureRecoveryTask(@WebParam(name = "script") ARTaskScript script);

    int deleteARJobForNodes(@WebParam(name = "policyId") int policyId, @WebParam(name = "taskUuid") String taskUuid,
            @WebParam(name = "nodeUuids") List<String> nodeUuids);

    /** Runs the assured recovery task now on the sessions its ad hoc script chooses; 0 started, -1 refused. */
    int launchAdHocAssuredRecoveryJob(@WebParam(name = "script") ARTaskScript script);

    /** Keeps the settings (session passwords) of the nodes. */
    void configureNodeInfo(@WebParam(name = "nodeConfigurations") List<NodeConfiguration> nodeConfigurations);

    /** The activity log records after the request's start record id, in record id order. */
    List<SyncActivityLog> getSyncActivityLogList(@WebParam(name = "request") SyncRequest request);

    /** The finished jobs after the request's start record id, in record id order. */
    List<SyncJobHistory> getSyncJobHistoryList(@WebParam(name = "request") SyncRequest request);

    /** The jobs running now. */
    List<SyncJobMonitor> getSyncJobMonitorList();

    /** Cancels the running job: 0, or -1 for a job that is not running. */
    int cancelJob(@WebParam(name = "jobId") long jobId);

    /** The machines that wait for a licence. */
    List<LicensedMachine> queryLicense();

    /** The console's answer for each machine (results in the order of the machines). */
    void updateLicenseResult(@WebParam(name = "machines") List<LicensedMachine> machines,
            @WebParam(name = "results") List<LicenseResult> results);
}
