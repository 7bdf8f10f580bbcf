// Stand-in for the agent's bean of a running job as it reports it to the console (syncBackupJobsStatus): the job,
// its kind, status and phase, the plan, the node it protects (agent or VM), its start time and progress.
package com.ca.arcflash.webservice.data;

public class JobMonitor {
    private long jobId;
    private long jobType;
    private long jobStatus;
    private long jobPhase;
    private String planUUID;
    private String d2dUuid;
    private String vmInstanceUUID;
    private String rpsServerUUID;
    private String dataStoreUUID;
    private long jobUTCStartTime;
    private long elapsedTime;
    private long totalSize;
    private long transferredSize;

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

    public long getJobPhase() {
        return jobPhase;
    }

    public void setJobPhase(long jobPhase) {
        this.jobPhase = jobPhase;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public String getD2dUuid() {
        return d2dUuid;
    }

    public void setD2dUuid(String d2dUuid) {
        this.d2dUuid = d2dUuid;
    }

    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
    }

    public String getRpsServerUUID() {
        return rpsServerUUID;
    }

    public void setRpsServerUUID(String rpsServerUUID) {
        this.rpsServerUUID = rpsServerUUID;
    }

    public String getDataStoreUUID() {
        return dataStoreUUID;
    }

    public void setDataStoreUUID(String dataStoreUUID) {
        this.dataStoreUUID = dataStoreUUID;
    }

    public long getJobUTCStartTime() {
        return jobUTCStartTime;
    }

    public void setJobUTCStartTime(long jobUTCStartTime) {
        this.jobUTCStartTime = jobUTCStartTime;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getTransferredSize() {
        return transferredSize;
    }

    public void setTransferredSize(long transferredSize) {
        this.transferredSize = transferredSize;
    }
}
