// Stand-in for the Linux backup server's sync request: the console asking (its UUID) and the record id after which
// the server answers its records.
package com.ca.mimenex.linuximaging.webservice.data.sync;

public class SyncRequest {
    private String consoleUUID;
    private int startRecordId;

    public String getConsoleUUID() {
        return consoleUUID;
    }

    public void setConsoleUUID(String consoleUUID) {
        this.consoleUUID = consoleUUID;
    }

    public int getStartRecordId() {
        return startRecordId;
    }

    public void setStartRecordId(int startRecordId) {
        this.startRecordId = startRecordId;
    }
}
