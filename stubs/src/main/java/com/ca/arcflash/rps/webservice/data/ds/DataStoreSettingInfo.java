// Stand-in for the recovery point server's data store settings bean (its display name).
package com.ca.arcflash.rps.webservice.data.ds;

public class DataStoreSettingInfo {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
