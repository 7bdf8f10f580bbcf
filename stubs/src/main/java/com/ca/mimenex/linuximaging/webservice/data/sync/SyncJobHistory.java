// Stand-in for the Linux backup server's finished job record for the console's sync: its record id on the server, the
// server and the node (UUIDs), the job, its type and status, its start (UTC) and the plan it ran for.
package com.ca.mimenex.linuximaging.webservice.data.sync;

import java.util.Date;

public class SyncJobHistory {
    private int recordID;
    private String serverUUID;
    private String nodeUUID;
    private long jobID;
    private int jobType;
    private int jobStatus;
    private Date jobUTCStartTime;
    private String planUUID;

    public int getRecordID() {
        return recordID;
    }

    public void setRecordID(int recordID) {
        this.recordID = recordID;
    }

    public String getServerUUID() {
        return serverUUID;
    }

    public void setServerUUID(String serverUUID) {
        this.serverUUID = serverUUID;
    }

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
    }

    public long getJobID() {
        return jobID;
    }

    public void setJobID(long jobID) {
        this.jobID = jobID;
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

    public Date getJobUTCStartTime() {
        return jobUTCStartTime;
    }

    public void setJobUTCStartTime(Date jobUTCStartTime) {
        this.jobUTCStartTime = jobUTCStartTime;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }
}
