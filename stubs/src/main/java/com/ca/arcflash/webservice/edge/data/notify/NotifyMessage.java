// Stand-in for the agent's notification bean (notify): the sending node (its agent UUID), the job it is about
// (0 for none), the severity (0 information, 1 warning, 2 error), the text and the time.
package com.ca.arcflash.webservice.edge.data.notify;

import java.util.Date;

public class NotifyMessage {
    private String nodeUuid;
    private long jobId;
    private int severity;
    private String message;
    private Date time;

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
