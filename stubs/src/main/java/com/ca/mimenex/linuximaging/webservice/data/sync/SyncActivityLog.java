// Stand-in for the Linux backup server's activity log record for the console's sync: its record id on the server, the
// server and the node (UUIDs; no node for a server record), the job, the severity (0 information, 1 warning,
// 2 error), the time and the message.
package com.ca.mimenex.linuximaging.webservice.data.sync;

import java.util.Date;

public class SyncActivityLog {
    private int recordID;
    private String serverUUID;
    private String nodeUUID;
    private long jobID;
    private int severity;
    private Date time;
    private String message;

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

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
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
