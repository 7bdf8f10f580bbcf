// Stand-in for the agent's bean of a merge job (syncMergeJob): the node (agent UUID or VM instance UUID), the
// job, its status and progress.
package com.ca.arcflash.webservice.data.merge;

public class MergeStatus {
    private String d2dUuid;
    private String vmInstanceUUID;
    private String planUUID;
    private long jobId;
    private int status;
    private int progress;
    private long startTime;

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

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
