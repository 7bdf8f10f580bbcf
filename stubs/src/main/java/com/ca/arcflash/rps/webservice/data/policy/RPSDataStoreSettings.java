// Stand-in for the recovery point server's bean of a plan's data store: its name (the data store UUID) and display name.
package com.ca.arcflash.rps.webservice.data.policy;

public class RPSDataStoreSettings {
    private String dataStoreName;
    private String dataStoreDisplayName;

    public String getDataStoreName() {
        return dataStoreName;
    }

    public void setDataStoreName(String dataStoreName) {
        this.dataStoreName = dataStoreName;
    }

    public String getDataStoreDisplayName() {
        return dataStoreDisplayName;
    }

    public void setDataStoreDisplayName(String dataStoreDisplayName) {
        this.dataStoreDisplayName = dataStoreDisplayName;
    }
}
