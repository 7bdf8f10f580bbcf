// Stand-in for the Linux backup server's web service (LinuximagingServiceImpl): keeps the plans deployed to it for
// their nodes (in an AgentStore, as the stand-in agent does) and the assured recovery task
// scripts per plan id, task and node and answers from them, the ad hoc assured recovery jobs launched and the node
// settings (session passwords) sent; a released server refuses checkManaged with Node_UnManaged.
// It holds the activity log records, finished and running jobs and licence requests given to it (add*, requestLicense)
// for the console's sync, and keeps the jobs cancelled and the licence results the console sends.
package com.ca.arcflash.standin;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.linuximaging.webservice.data.ARTarget;
import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;
import com.ca.mimenex.linuximaging.webservice.data.NodeConfiguration;
import com.ca.mimenex.linuximaging.webservice.data.license.LicenseResult;
import com.ca.mimenex.linuximaging.webservice.data.license.LicensedMachine;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncActivityLog;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobHistory;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobMonitor;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.ca.mimenex.linuximaging.webservice.ILinuximagingService",
        serviceName = "LinuximagingServiceImplService", portName = "LinuximagingServiceImplPort",
        targetNamespace = LinuximagingServiceImpl.NS)
public class LinuximagingServiceImpl implements ILinuximagingService {
    private static Logger logger = Logger.getLogger(LinuximagingServiceImpl.class);
    static final String NS = "http://webservice.linuximaging.mimenex.ca.com/";
    @Resource
    private WebServiceContext context;
    private final StandInAuth auth;
    private volatile boolean managed = true;
    private final AgentStore plans = new AgentStore();
    private final Map<String, Map<String, ARTaskScript>> arTasks = new HashMap<String, Map<String, ARTaskScript>>();
    private final List<ARTaskScript> adHocArJobs = new ArrayList<ARTaskScript>();
    private final Map<String, NodeConfiguration> nodeConfigurations = new HashMap<String, NodeConfiguration>();
    private final List<SyncActivityLog> activityLogs = new ArrayList<SyncActivityLog>();
    private final List<SyncJobHistory> jobHistories = new ArrayList<SyncJobHistory>();
    private final List<SyncJobMonitor> runningJobs = new ArrayList<SyncJobMonitor>();
    private final List<Long> cancelledJobs = new ArrayList<Long>();
    private final List<LicensedMachine> licenseRequests = new ArrayList<LicensedMachine>();
    private final Map<String, LicenseResult> licenseResults = new LinkedHashMap<String, LicenseResult>();

    public LinuximagingServiceImpl(StandInAuth auth) {
        this.auth = auth;
    }

    @Override
    public int validateUser(String username, String password, String domain) {
        auth.checkCaller(NS, context);
        auth.checkLogin(NS, username, password);
        return 0;
    }

    @Override
    public void checkManaged() {
        auth.checkCaller(NS, context);
        if (!managed) {
            throw StandInAuth.fault(NS, StandInAuth.NOT_MANAGED, "The server is not managed by a console.");
        }
    }

    /** Managed by a console (the default), or released: then checkManaged refuses. */
    public void setManaged(boolean managed) {
        this.managed = managed;
    }

    @Override
    public List<PolicyDeploymentError> deployPolicy(String policyUuid, String policyName, int taskType, String policyXml,
            List<String> nodeUuids) {
        auth.checkCaller(NS, context);
        logger.info("deployPolicy " + policyUuid + " (" + policyName + ") nodes " + nodeUuids);
        plans.deployPolicy(policyUuid, policyName, taskType, policyXml, nodeUuids);
        return new ArrayList<PolicyDeploymentError>();
    }

    @Override
    public List<PolicyDeploymentError> removePolicy(String policyUuid, int taskType, List<String> nodeUuids) {
        auth.checkCaller(NS, context);
        logger.info("removePolicy " + policyUuid + " nodes " + nodeUuids);
        return FlashServiceImpl.removed(plans.removePolicy(policyUuid, nodeUuids), policyUuid);
    }

    /** The plans deployed to the server (for tests). */
    public AgentStore getPlans() {
        return plans;
    }

    /** Returns 0 when stored, -1 for a script without task uuid or without a target node uuid. */
    @Override
    public synchronized int saveAssureRecoveryTask(ARTaskScript script) {
        auth.checkCaller(NS, context);
        if (script == null || script.getTaskUUID() == null || script.getArTargetList() == null) {
            return -1;
        }
        Map<String, ARTaskScript> nodes = new LinkedHashMap<String, ARTaskScript>();
        for (ARTarget target : script.getArTargetList()) {
            if (target.getNodeUUID() == null || target.getNodeUUID().isEmpty()) {
                return -1;
            }
            nodes.put(target.getNodeUUID(), script);
        }
        if (nodes.isEmpty()) {
            return -1;
        }
        String key = script.getId() + "|" + script.getTaskUUID();
        if (!arTasks.containsKey(key)) {
            arTasks.put(key, nodes);
        } else {
            arTasks.get(key).putAll(nodes);
        }
        logger.info("saveAssureRecoveryTask plan " + script.getId() + " task " + script.getTaskUUID() + " nodes " + nodes.keySet());
        return 0;
    }

    /** Returns 0 when the task was held (the given nodes, or all, are forgotten), -1 for an unknown task. */
    @Override
    public synchronized int deleteARJobForNodes(int policyId, String taskUuid, List<String> nodeUuids) {
        auth.checkCaller(NS, context);
        String key = policyId + "|" + taskUuid;
        Map<String, ARTaskScript> nodes = arTasks.get(key);
        logger.info("deleteARJobForNodes plan " + policyId + " task " + taskUuid + " nodes " + nodeUuids + (nodes == null ? ": unknown" : ""));
        if (nodes == null) {
            return -1;
        }
        if (nodeUuids == null || nodeUuids.isEmpty()) {
            nodes.clear();
        } else {
            nodes.keySet().removeAll(nodeUuids);
        }
        if (nodes.isEmpty()) {
            arTasks.remove(key);
        }
        return 0;
    }

    /** Node uuid -> task script held for that node, for one plan id and assured recovery task (for tests). */
    public synchronized Map<String, ARTaskScript> getArTask(int policyId, String taskUuid) {
        Map<String, ARTaskScript> nodes = arTasks.get(policyId + "|" + taskUuid);
        return nodes == null ? Collections.<String, ARTaskScript>emptyMap() : new LinkedHashMap<String, ARTaskScript>(nodes);
    }

    /** Returns 0 when the job starts, -1 for a script without ad hoc session choice or without a target node. */
    @Override
    public synchronized int launchAdHocAssuredRecoveryJob(ARTaskScript script) {
        auth.checkCaller(NS, context);
        if (script == null || script.getAdHocArScript() == null || script.getArTargetList() == null
                || script.getArTargetList().isEmpty()) {
            return -1;
        }
        adHocArJobs.add(script);
        logger.info("launchAdHocAssuredRecoveryJob " + script.getName() + " task " + script.getTaskUUID() + ": "
                + script.getArTargetList().size() + " nodes");
        return 0;
    }

    @Override
    public synchronized void configureNodeInfo(List<NodeConfiguration> configurations) {
        auth.checkCaller(NS, context);
        if (configurations != null) {
            for (NodeConfiguration configuration : configurations) {
                nodeConfigurations.put(configuration.getNodeUUID(), configuration);
            }
        }
        logger.info("configureNodeInfo " + (configurations == null ? 0 : configurations.size()) + " nodes");
    }

    /** The ad hoc assured recovery jobs launched so far, oldest first (for tests). */
    public synchronized List<ARTaskScript> getAdHocArJobs() {
        return new ArrayList<ARTaskScript>(adHocArJobs);
    }

    /** The settings last sent for the node, null when none were sent (for tests). */
    public synchronized NodeConfiguration getNodeConfiguration(String nodeUuid) {
        return nodeConfigurations.get(nodeUuid);
    }

    @Override
    public synchronized List<SyncActivityLog> getSyncActivityLogList(SyncRequest request) {
        auth.checkCaller(NS, context);
        List<SyncActivityLog> logs = new ArrayList<SyncActivityLog>();
        for (SyncActivityLog log : activityLogs) {
            if (log.getRecordID() > request.getStartRecordId()) {
                logs.add(log);
            }
        }
        logger.info("getSyncActivityLogList console " + request.getConsoleUUID() + " after " + request.getStartRecordId() + ": " + logs.size());
        return logs;
    }

    @Override
    public synchronized List<SyncJobHistory> getSyncJobHistoryList(SyncRequest request) {
        auth.checkCaller(NS, context);
        List<SyncJobHistory> histories = new ArrayList<SyncJobHistory>();
        for (SyncJobHistory history : jobHistories) {
            if (history.getRecordID() > request.getStartRecordId()) {
                histories.add(history);
            }
        }
        logger.info("getSyncJobHistoryList console " + request.getConsoleUUID() + " after " + request.getStartRecordId() + ": " + histories.size());
        return histories;
    }

    @Override
    public synchronized List<SyncJobMonitor> getSyncJobMonitorList() {
        auth.checkCaller(NS, context);
        return new ArrayList<SyncJobMonitor>(runningJobs);
    }

    @Override
    public synchronized int cancelJob(long jobId) {
        auth.checkCaller(NS, context);
        for (SyncJobMonitor job : runningJobs) {
            if (job.getJobID() == jobId) {
                runningJobs.remove(job);
                cancelledJobs.add(jobId);
                logger.info("cancelJob " + jobId);
                return 0;
            }
        }
        logger.info("cancelJob " + jobId + ": not running");
        return -1;
    }

    @Override
    public synchronized List<LicensedMachine> queryLicense() {
        auth.checkCaller(NS, context);
        return new ArrayList<LicensedMachine>(licenseRequests);
    }

    /** A machine answered is no longer waiting; its result is kept by its UUID. */
    @Override
    public synchronized void updateLicenseResult(List<LicensedMachine> machines, List<LicenseResult> results) {
        auth.checkCaller(NS, context);
        for (int i = 0; machines != null && results != null && i < machines.size() && i < results.size(); i++) {
            String uuid = machines.get(i).getUuid();
            licenseResults.put(uuid, results.get(i));
            for (LicensedMachine waiting : new ArrayList<LicensedMachine>(licenseRequests)) {
                if (waiting.getUuid().equals(uuid)) {
                    licenseRequests.remove(waiting);
                }
            }
            logger.info("updateLicenseResult " + machines.get(i).getHostname() + ": " + results.get(i).getResult());
        }
    }

    /** A new activity log record, numbered after the last one. */
    public synchronized void addActivityLog(SyncActivityLog log) {
        log.setRecordID(activityLogs.size() + 1);
        activityLogs.add(log);
    }

    /** A new finished job, numbered after the last one. */
    public synchronized void addJobHistory(SyncJobHistory history) {
        history.setRecordID(jobHistories.size() + 1);
        jobHistories.add(history);
    }

    public synchronized void addRunningJob(SyncJobMonitor job) {
        runningJobs.add(job);
    }

    /** A machine (with a node UUID) that waits for the console's licence answer. */
    public synchronized void requestLicense(LicensedMachine machine) {
        licenseRequests.add(machine);
    }

    /** Machine UUID -> the licence result the console sent for it (for tests). */
    public synchronized Map<String, LicenseResult> getLicenseResults() {
        return new LinkedHashMap<String, LicenseResult>(licenseResults);
    }

    /** The ids of the jobs the console cancelled (for tests). */
    public synchronized List<Long> getCancelledJobs() {
        return new ArrayList<Long>(cancelledJobs);
    }
}
