// Stand-in for the agent's / recovery point server's activity log event: one log record of a node (agent) or the
// server that ran the job.
package com.ca.arcflash.listener.service.event;

import java.util.Date;

public class ActivityLogEvent {
    private String agentUUID;
    private String serverUUID;
    private long jobId;
    private int severity;
    private int productType;
    private Date time;
    private String message;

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

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
