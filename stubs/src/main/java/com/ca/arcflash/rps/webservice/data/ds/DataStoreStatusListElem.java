// Stand-in for the recovery point server's data store list entry bean: the data store's settings.
package com.ca.arcflash.rps.webservice.data.ds;

public class DataStoreStatusListElem {
    private DataStoreSettingInfo dataStoreSetting;

    public DataStoreSettingInfo getDataStoreSetting() {
        return dataStoreSetting;
    }

    public void setDataStoreSetting(DataStoreSettingInfo dataStoreSetting) {
        this.dataStoreSetting = dataStoreSetting;
    }
}
