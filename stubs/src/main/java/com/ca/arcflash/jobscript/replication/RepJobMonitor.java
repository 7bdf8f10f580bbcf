// Stand-in for the agent's bean of a virtual standby (conversion) job as it reports it to the console
// (syncConversionJobInfo): the job, its status and phase, the source node and progress.
package com.ca.arcflash.jobscript.replication;

public class RepJobMonitor {
    private long jobId;
    private long jobType;
    private long jobStatus;
    private long jobPhase;
    private String planUUID;
    private String afGuid;
    private String vmInstanceUUID;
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

    public String getAfGuid() {
        return afGuid;
    }

    public void setAfGuid(String afGuid) {
        this.afGuid = afGuid;
    }

    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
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
