package com.ca.mimenex.edge.app.base.webservice.contract.log;

/**
 * An activity log record to add: the job, the node it is about, how severe
 * and the message.
 */
public class LogAddEntity {

    private long jobId;
    /**
     * The host id of the node; 0 when not set.
     */
    private int targetHostId;
    /**
     * Null until set; there is no default severity.
     */
    private Severity severity;
    private String message;

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public int getTargetHostId() {
        return targetHostId;
    }

    public void setTargetHostId(int targetHostId) {
        this.targetHostId = targetHostId;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
