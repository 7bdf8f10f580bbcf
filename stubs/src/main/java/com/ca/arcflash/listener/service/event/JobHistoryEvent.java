// Stand-in for the agent's / recovery point server's job history event: a finished job with its node, server,
// recovery point servers, data stores and plan (as the console keeps it in as_edge_d2dJobHistory).
package com.ca.arcflash.listener.service.event;

import java.util.Date;

public class JobHistoryEvent {
    private long jobId;
    private long jobType;
    private long jobStatus;
    private Date jobUTCStartTime;
    private String agentUUID;
    private String serverUUID;
    private String sourceRPSUUID;
    private String targetRPSUUID;
    private String sourceDataStoreUUID;
    private String targetDataStoreUUID;
    private String planUUID;
    private String groupName;

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public long getJobType() {
        return jobType;
    }

    public void setJobType(long jobType) {
        this.jobType = jobType;
    }

    public long getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(long jobStatus) {
        this.jobStatus = jobStatus;
    }

    public Date getJobUTCStartTime() {
        return jobUTCStartTime;
    }

    public void setJobUTCStartTime(Date jobUTCStartTime) {
        this.jobUTCStartTime = jobUTCStartTime;
    }

    public String getAgentUUID() {
        return agentUUID;
    }

    public void setAgentUUID(String agentUUID) {
        this.agentUUID = agentUUID;
    }

    public String getServerUUID() {
        return serverUUID;
    }

    public void setServerUUID(String serverUUID) {
        this.serverUUID = serverUUID;
    }

    public String getSourceRPSUUID() {
        return sourceRPSUUID;
    }

    public void setSourceRPSUUID(String sourceRPSUUID) {
        this.sourceRPSUUID = sourceRPSUUID;
    }

    public String getTargetRPSUUID() {
        return targetRPSUUID;
    }

    public void setTargetRPSUUID(String targetRPSUUID) {
        this.targetRPSUUID = targetRPSUUID;
    }

    public String getSourceDataStoreUUID() {
        return sourceDataStoreUUID;
    }

    public void setSourceDataStoreUUID(String sourceDataStoreUUID) {
        this.sourceDataStoreUUID = sourceDataStoreUUID;
    }

    public String getTargetDataStoreUUID() {
        return targetDataStoreUUID;
    }

    public void setTargetDataStoreUUID(String targetDataStoreUUID) {
        this.targetDataStoreUUID = targetDataStoreUUID;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
