// Stand-in for the recovery point server's bean of a plan's archive configuration summary: the recovery point
// server and data store the plan backs up to.
package com.ca.arcflash.rps.webservice.data;

public class RpsArchiveConfiguationWrapper {
    private String planUUID;
    private String rpsNodeUuid;
    private String rpsHostName;
    private String dataStoreUUID;
    private String dataStoreName;

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public String getRpsNodeUuid() {
        return rpsNodeUuid;
    }

    public void setRpsNodeUuid(String rpsNodeUuid) {
        this.rpsNodeUuid = rpsNodeUuid;
    }

    public String getRpsHostName() {
        return rpsHostName;
    }

    public void setRpsHostName(String rpsHostName) {
        this.rpsHostName = rpsHostName;
    }

    public String getDataStoreUUID() {
        return dataStoreUUID;
    }

    public void setDataStoreUUID(String dataStoreUUID) {
        this.dataStoreUUID = dataStoreUUID;
    }

    public String getDataStoreName() {
        return dataStoreName;
    }

    public void setDataStoreName(String dataStoreName) {
        this.dataStoreName = dataStoreName;
    }
}
