// Stand-in for the console's answer to checkD2DStatus: whether the agent is managed by this console and the plan
// the console has for it (UUID, name, deploy status).
package com.ca.arcflash.webservice.data.edge.datasync.d2d;

public class D2DStatus {
    private boolean managed;
    private String planUUID;
    private String planName;
    private int planDeployStatus;

    public boolean isManaged() {
        return managed;
    }

    public void setManaged(boolean managed) {
        this.managed = managed;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getPlanDeployStatus() {
        return planDeployStatus;
    }

    public void setPlanDeployStatus(int planDeployStatus) {
        this.planDeployStatus = planDeployStatus;
    }
}
