// Stand-in for the recovery point server's web service for the console (RPSService4CPMImpl): login, the check that
// a console manages it (a released server refuses with Node_UnManaged), the nodes registered to a data store and the
// recovery points in a node's data store folder, from its BackupStorage, its running jobs, listed and cancelled, and
// the replication plans it holds (addReplicationPolicy), dropped when a console deletes its plan.
package com.ca.arcflash.standin;

import com.ca.arcflash.rps.webservice.data.ConnectionInfoEx;
import com.ca.arcflash.rps.webservice.endpoint.IRPSService4CPM;
import com.ca.arcflash.webservice.data.restore.BackupD2D;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;

import java.util.Date;
import com.ca.arcflash.webservice.data.FlashJobMonitor;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.ca.arcflash.rps.webservice.endpoint.IRPSService4CPM",
        serviceName = "RPSService4CPMImplService", portName = "RPSService4CPMImplPort", targetNamespace = FlashServiceImpl.NS)
public class RPSService4CPMImpl implements IRPSService4CPM {
    private static Logger logger = Logger.getLogger(RPSService4CPMImpl.class);
    @Resource
    private WebServiceContext context;
    private final StandInAuth auth;
    private volatile boolean managed = true;
    private final BackupStorage storage;

    private final RunningJobs runningJobs = new RunningJobs();
    private final Set<String> replicationPolicies = ConcurrentHashMap.newKeySet();

    public RPSService4CPMImpl(StandInAuth auth, BackupStorage storage) {
        this.auth = auth;
        this.storage = storage;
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

    @Override
    public void deleteReplicationPolicy(String policyUuid) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        logger.info("deleteReplicationPolicy " + policyUuid + (replicationPolicies.remove(policyUuid) ? "" : ": not held"));
    }

    /** A replication plan the server holds. */
    public void addReplicationPolicy(String policyUuid) {
        replicationPolicies.add(policyUuid);
    }

    public boolean holdsReplicationPolicy(String policyUuid) {
        return replicationPolicies.contains(policyUuid);
    }

    public List<BackupD2D> getRegistedClientByDatastore(String dataStoreUuid) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        return storage.dataStoreNodes(dataStoreUuid);
    }

    @Override
    public List<RecoveryPoint> getRecoveryPoints(ConnectionInfoEx info, Date beginDate, Date endDate) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        List<RecoveryPoint> points = storage.recoveryPoints(info.getDestination(), info.getDomain(), info.getUserName(),
                info.getPassword(), beginDate, endDate);
        if (points == null) {
            throw StandInAuth.fault(FlashServiceImpl.NS, "Destination_CannotAccess",
                    "Can not access " + info.getDestination() + " with the account.");
        }
        return points;
    }

    @Override
    public List<FlashJobMonitor> getJobMonitors(String nodeUuid) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        return runningJobs.list(nodeUuid);
    }

    @Override
    public int cancelJob(long jobId) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        return runningJobs.cancel(jobId);
    }

    public RunningJobs getRunningJobs() {
        return runningJobs;
    }
}
