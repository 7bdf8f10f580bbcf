package com.ca.mimenex.edge.app.base.webservice.dashboard;

/**
 * A row of the RTO report: the RTO status of a job type.
 */
public class RTOReportDaoData {

    /**
     * All fields default to 0 until set, so an unset status or job type reads as 0.
     */
    private int jobType;
    private int recoveryJobType;
    private int status;

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getRecoveryJobType() {
        return recoveryJobType;
    }

    public void setRecoveryJobType(int recoveryJobType) {
        this.recoveryJobType = recoveryJobType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
