// Stand-in Windows agent's memory, shared by FlashServiceImpl and AssuredRecoveryServiceImpl: its UUID and version,
// the plans deployed to it, the node status set per plan, the assured recovery configurations, its own backup settings (set by tests),
// the copy and restore jobs submitted to it, the assured recovery jobs started on it, the session passwords of
// replicated nodes and the running jobs. Public getters are for tests.
package com.ca.arcflash.standin;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.arcflash.webservice.data.node.ArcNodeStatus;
import com.ca.arcflash.webservice.data.restore.CopyJob;
import com.ca.arcflash.webservice.data.restore.RestoreJob;
import com.ca.arcflash.webservice.data.vsphere.VMBackupConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AgentStore {
    public static class DeployedPolicy {
        private final String uuid;
        private String name;
        private int taskType;
        private String policyXml;
        private final Set<String> nodeUuids = new LinkedHashSet<String>();

        DeployedPolicy(String uuid) {
            this.uuid = uuid;
        }

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public int getTaskType() {
            return taskType;
        }

        public String getPolicyXml() {
            return policyXml;
        }

        public Set<String> getNodeUuids() {
            return Collections.unmodifiableSet(nodeUuids);
        }
    }

    public static class NodesStatusCall {
        private final String planGlobalUuid;
        private final ArcNodeStatus status;
        private final List<String> nodeUuids;

        NodesStatusCall(String planGlobalUuid, ArcNodeStatus status, List<String> nodeUuids) {
            this.planGlobalUuid = planGlobalUuid;
            this.status = status;
            this.nodeUuids = Collections.unmodifiableList(nodeUuids);
        }

        public String getPlanGlobalUuid() {
            return planGlobalUuid;
        }

        public ArcNodeStatus getStatus() {
            return status;
        }

        public List<String> getNodeUuids() {
            return nodeUuids;
        }
    }

    private final Map<String, DeployedPolicy> policies = new LinkedHashMap<String, DeployedPolicy>();
    private final Map<String, ArcNodeStatus> nodeStatus = new HashMap<String, ArcNodeStatus>();
    private final List<NodesStatusCall> statusCalls = new ArrayList<NodesStatusCall>();
    private final Map<String, Map<String, AssuredRecoveryJobScript>> arConfigurations = new HashMap<String, Map<String, AssuredRecoveryJobScript>>();
    private BackupConfiguration backupConfiguration;
    private final Map<String, VMBackupConfiguration> vmBackupConfigurations = new HashMap<String, VMBackupConfiguration>();
    private final List<Object> jobs = new ArrayList<Object>();
    /** The version the agent answers unless it is given another (major.minor). */
    public static final String DEFAULT_VERSION = "7.0";
    private final String agentUuid = UUID.randomUUID().toString();
    private volatile String version = DEFAULT_VERSION;

    /** The agent's own UUID, fixed when it starts. */
    public String getAgentUuid() {
        return agentUuid;
    }

    String getVersion() {
        return version;
    }

    /** The version the agent answers (major.minor). */
    public void setVersion(String version) {
        this.version = version;
    }

    /** The agent's own backup settings. */
    public synchronized void setBackupConfiguration(BackupConfiguration configuration) {
        backupConfiguration = configuration;
    }

    /** The backup settings of a VM the agent backs up as a host-based backup proxy. */
    public synchronized void setVMBackupConfiguration(String vmInstanceUuid, VMBackupConfiguration configuration) {
        vmBackupConfigurations.put(vmInstanceUuid, configuration);
    }

    synchronized BackupConfiguration getBackupConfiguration() {
        return backupConfiguration;
    }

    synchronized VMBackupConfiguration getVMBackupConfiguration(String vmInstanceUuid) {
        return vmBackupConfigurations.get(vmInstanceUuid);
    }

    /** Keeps a submitted job; its id is its place in the list, from 1. */
    synchronized long addJob(Object job) {
        jobs.add(job);
        return jobs.size();
    }

    /** The copy jobs submitted so far, oldest first. */
    public synchronized List<CopyJob> getCopyJobs() {
        return jobsOf(CopyJob.class);
    }

    /** The restore jobs submitted so far, oldest first. */
    public synchronized List<RestoreJob> getRestoreJobs() {
        return jobsOf(RestoreJob.class);
    }

    private <T> List<T> jobsOf(Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (Object job : jobs) {
            if (type.isInstance(job)) {
                result.add(type.cast(job));
            }
        }
        return result;
    }

    private final RunningJobs runningJobs = new RunningJobs();

    synchronized void deployPolicy(String uuid, String name, int taskType, String policyXml, List<String> nodeUuids) {
        DeployedPolicy policy = policies.get(uuid);
        if (policy == null) {
            policy = new DeployedPolicy(uuid);
            policies.put(uuid, policy);
        }
        policy.name = name;
        policy.taskType = taskType;
        policy.policyXml = policyXml;
        if (nodeUuids != null) {
            policy.nodeUuids.addAll(nodeUuids);
        }
    }

    /** Forgets the given nodes of a policy (all of them when none are given); false when the policy is unknown. */
    synchronized boolean removePolicy(String uuid, List<String> nodeUuids) {
        DeployedPolicy policy = policies.get(uuid);
        if (policy == null) {
            return false;
        }
        if (nodeUuids == null || nodeUuids.isEmpty()) {
            policy.nodeUuids.clear();
        } else {
            policy.nodeUuids.removeAll(nodeUuids);
        }
        if (policy.nodeUuids.isEmpty()) {
            policies.remove(uuid);
        }
        return true;
    }

    synchronized boolean holdsPolicyFor(String nodeUuid) {
        for (DeployedPolicy policy : policies.values()) {
            if (policy.nodeUuids.contains(nodeUuid)) {
                return true;
            }
        }
        return false;
    }

    synchronized void recordStatusCall(String planGlobalUuid, ArcNodeStatus status, List<String> nodeUuids) {
        statusCalls.add(new NodesStatusCall(planGlobalUuid, status, nodeUuids));
    }

    synchronized void setNodeStatus(String planGlobalUuid, String nodeUuid, ArcNodeStatus status) {
        nodeStatus.put(planGlobalUuid + "|" + nodeUuid, status);
    }

    synchronized void saveArConfiguration(String planGlobalUuid, String taskUuid, String nodeUuid, AssuredRecoveryJobScript script) {
        String key = planGlobalUuid + "|" + taskUuid;
        Map<String, AssuredRecoveryJobScript> nodes = arConfigurations.get(key);
        if (nodes == null) {
            nodes = new LinkedHashMap<String, AssuredRecoveryJobScript>();
            arConfigurations.put(key, nodes);
        }
        nodes.put(nodeUuid, script);
    }

    /** Forgets the given nodes of an assured recovery task (all when none are given); false when the task is unknown. */
    synchronized boolean removeArConfiguration(String planGlobalUuid, String taskUuid, List<String> nodeUuids) {
        String key = planGlobalUuid + "|" + taskUuid;
        Map<String, AssuredRecoveryJobScript> nodes = arConfigurations.get(key);
        if (nodes == null) {
            return false;
        }
        if (nodeUuids == null || nodeUuids.isEmpty()) {
            nodes.clear();
        } else {
            nodes.keySet().removeAll(nodeUuids);
        }
        if (nodes.isEmpty()) {
            arConfigurations.remove(key);
        }
        return true;
    }

    public RunningJobs getRunningJobs() {
        return runningJobs;
    }

    public synchronized DeployedPolicy getPolicy(String uuid) {
        return policies.get(uuid);
    }

    public synchronized List<String> getPolicyUuids() {
        return new ArrayList<String>(policies.keySet());
    }

    public synchronized ArcNodeStatus getNodeStatus(String planGlobalUuid, String nodeUuid) {
        return nodeStatus.get(planGlobalUuid + "|" + nodeUuid);
    }

    public synchronized List<NodesStatusCall> getNodesStatusCalls() {
        return new ArrayList<NodesStatusCall>(statusCalls);
    }

    /** Node uuid -> job script last saved for that node, for one plan and assured recovery task. */
    public synchronized Map<String, AssuredRecoveryJobScript> getArConfiguration(String planGlobalUuid, String taskUuid) {
        Map<String, AssuredRecoveryJobScript> nodes = arConfigurations.get(planGlobalUuid + "|" + taskUuid);
        return nodes == null ? Collections.<String, AssuredRecoveryJobScript>emptyMap()
                : new LinkedHashMap<String, AssuredRecoveryJobScript>(nodes);
    }

    // ------------------------------------------------- assured recovery jobs and session passwords

    /** An assured recovery job started on the agent, with what it was started with. */
    public static class ArJob {
        private final String jobUuid = UUID.randomUUID().toString();
        private final AssuredRecoveryJobScript script;
        private final AssuredRecoveryNode node;
        private final String taskUuid;
        private final SessionFilter sessionFilter;
        private String status = "running";

        ArJob(AssuredRecoveryJobScript script, AssuredRecoveryNode node, String taskUuid, SessionFilter sessionFilter) {
            this.script = script;
            this.node = node;
            this.taskUuid = taskUuid;
            this.sessionFilter = sessionFilter;
        }

        public String getJobUuid() {
            return jobUuid;
        }

        public AssuredRecoveryJobScript getScript() {
            return script;
        }

        /** The node as it was sent (account, password, auth id). */
        public AssuredRecoveryNode getNode() {
            return node;
        }

        /** The saved task an ad hoc job of a plan runs, null for a job started with its own script. */
        public String getTaskUuid() {
            return taskUuid;
        }

        public SessionFilter getSessionFilter() {
            return sessionFilter;
        }

        /** running, stopped or canceled. */
        public String getStatus() {
            return status;
        }
    }

    private final Map<String, ArJob> arJobs = new LinkedHashMap<String, ArJob>();
    private final Map<String, List<String>> sessionPasswords = new HashMap<String, List<String>>();

    synchronized String startArJob(AssuredRecoveryJobScript script, AssuredRecoveryNode node, String taskUuid,
            SessionFilter sessionFilter) {
        ArJob job = new ArJob(script, node, taskUuid, sessionFilter);
        arJobs.put(job.jobUuid, job);
        return job.jobUuid;
    }

    /** The saved assured recovery script of the task for the node (of any plan), null when there is none. */
    synchronized AssuredRecoveryJobScript findArConfiguration(String taskUuid, String nodeUuid) {
        for (Map.Entry<String, Map<String, AssuredRecoveryJobScript>> task : arConfigurations.entrySet()) {
            if (task.getKey().endsWith("|" + taskUuid) && task.getValue().containsKey(nodeUuid)) {
                return task.getValue().get(nodeUuid);
            }
        }
        return null;
    }

    /** Ends a running job with the status; false when there is no such running job. */
    synchronized boolean endArJob(String jobUuid, String status) {
        ArJob job = arJobs.get(jobUuid);
        if (job == null || !"running".equals(job.status)) {
            return false;
        }
        job.status = status;
        return true;
    }

    synchronized List<FlashJobMonitor> getArJobMonitors(String jobUuid) {
        List<FlashJobMonitor> monitors = new ArrayList<FlashJobMonitor>();
        for (ArJob job : arJobs.values()) {
            if ("running".equals(job.status) && (jobUuid == null || jobUuid.equals(job.jobUuid))) {
                FlashJobMonitor monitor = new FlashJobMonitor();
                monitor.setJobUUID(job.jobUuid);
                monitor.setD2dUuid(job.node == null ? null : job.node.getNodeUUID());
                monitors.add(monitor);
            }
        }
        return monitors;
    }

    synchronized void setSessionPasswords(String nodeUuid, List<String> passwords) {
        sessionPasswords.put(nodeUuid, new ArrayList<String>(passwords == null ? new ArrayList<String>() : passwords));
    }

    /** The assured recovery jobs started so far, oldest first. */
    public synchronized List<ArJob> getArJobs() {
        return new ArrayList<ArJob>(arJobs.values());
    }

    /** The session passwords last sent for the node, null when none were sent. */
    public synchronized List<String> getSessionPasswords(String nodeUuid) {
        return sessionPasswords.get(nodeUuid);
    }
}
