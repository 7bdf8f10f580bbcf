// Stand-in for the agent/console contract's running job: the job (id, UUID, type, status), the node it runs for (agent
// UUID, and its node id in the console) and the console's node id of the server that runs it.
package com.ca.arcflash.webservice.data;

public class FlashJobMonitor {
    private long jobId;
    private String jobUUID;
    private int jobType;
    private int jobStatus;
    private String d2dUuid;
    private int nodeId;
    private int runningServerId;

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public String getJobUUID() {
        return jobUUID;
    }

    public void setJobUUID(String jobUUID) {
        this.jobUUID = jobUUID;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getD2dUuid() {
        return d2dUuid;
    }

    public void setD2dUuid(String d2dUuid) {
        this.d2dUuid = d2dUuid;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getRunningServerId() {
        return runningServerId;
    }

    public void setRunningServerId(int runningServerId) {
        this.runningServerId = runningServerId;
    }
}
