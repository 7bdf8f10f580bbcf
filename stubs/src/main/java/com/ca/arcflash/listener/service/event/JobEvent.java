// Stand-in for the agent's / recovery point server's job event: a job started, changed or ended (eventType), the
// job, its status, the node it protects and the server running it, the plan and start time.
package com.ca.arcflash.listener.service.event;

import java.util.Date;

public class JobEvent {
    private int eventType;
    private long jobId;
    private long jobType;
    private long jobStatus;
    private String agentUUID;
    private String serverUUID;
    private String planUUID;
    private Date jobUTCStartTime;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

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

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public Date getJobUTCStartTime() {
        return jobUTCStartTime;
    }

    public void setJobUTCStartTime(Date jobUTCStartTime) {
        this.jobUTCStartTime = jobUTCStartTime;
    }
}
