// Stand-in for the agent's bean asking the console about itself (checkD2DStatus): its node UUID, host name and
// the plan it runs.
package com.ca.arcflash.webservice.data.edge.datasync.d2d;

public class D2DInfo {
    private String d2dUuid;
    private String hostName;
    private String planUUID;

    public String getD2dUuid() {
        return d2dUuid;
    }

    public void setD2dUuid(String d2dUuid) {
        this.d2dUuid = d2dUuid;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }
}
