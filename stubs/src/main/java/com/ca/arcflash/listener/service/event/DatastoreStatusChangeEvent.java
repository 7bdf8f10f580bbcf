// Stand-in for the recovery point server's event that one of its data stores changed status.
package com.ca.arcflash.listener.service.event;

public class DatastoreStatusChangeEvent {
    private String rpsUUID;
    private String dataStoreUUID;
    private String dataStoreName;
    private int status;

    public String getRpsUUID() {
        return rpsUUID;
    }

    public void setRpsUUID(String rpsUUID) {
        this.rpsUUID = rpsUUID;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
