// Stand-in for the recovery point server's web service interface for the console (RPSService4CPMImpl).
package com.ca.arcflash.rps.webservice.endpoint;

import com.ca.arcflash.rps.webservice.data.ConnectionInfoEx;
import com.ca.arcflash.webservice.data.restore.BackupD2D;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;

import java.util.Date;
import com.ca.arcflash.webservice.data.FlashJobMonitor;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.arcflash.ca.com/")
public interface IRPSService4CPM {
    int validateUser(@WebParam(name = "username") String username, @WebParam(name = "password") String password,
            @WebParam(name = "domain") String domain);

    /** Refuses with the fault Node_UnManaged when no console manages the server. */
    void checkManaged();

    /** Drops the replication plan (the server's plan a console's plan replicates to); one not held is no error. */
    void deleteReplicationPolicy(@WebParam(name = "policyUuid") String policyUuid);

    /** The nodes that back up to the data store. */
    List<BackupD2D> getRegistedClientByDatastore(@WebParam(name = "dataStoreUuid") String dataStoreUuid);

    List<RecoveryPoint> getRecoveryPoints(@WebParam(name = "connectionInfo") ConnectionInfoEx connectionInfo,
            @WebParam(name = "beginDate") Date beginDate, @WebParam(name = "endDate") Date endDate);

    /** The jobs running for the node (agent UUID), or all running jobs for none. */
    List<FlashJobMonitor> getJobMonitors(@WebParam(name = "nodeUuid") String nodeUuid);

    /** Cancels the running job: 0, or -1 for a job that does not run. */
    int cancelJob(@WebParam(name = "jobId") long jobId);
}
