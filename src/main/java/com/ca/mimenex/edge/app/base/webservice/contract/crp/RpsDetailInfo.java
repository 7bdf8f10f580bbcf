package com.ca.mimenex.edge.app.base.webservice.contract.crp;

/**
 * A node's backups on a recovery point server: the server node, the data store, the node's folder in it and the
 * account ([domain\]user) that opens the folder.
 */
public class RpsDetailInfo {
    /**
     * The host id of the recovery point server node; 0 when not set.
     */
    private int rpsHostId;
    /**
     * Kept apart from path, so nothing here checks that path lies in this data store.
     */
    private String rpsDataStore;
    private String path;
    private String rpsUserName;
    /**
     * Held as given; this class does not encrypt it.
     */
    private String rpsPassword;

    public int getRpsHostId() {
        return rpsHostId;
    }

    public void setRpsHostId(int rpsHostId) {
        this.rpsHostId = rpsHostId;
    }

    public String getRpsDataStore() {
        return rpsDataStore;
    }

    public void setRpsDataStore(String rpsDataStore) {
        this.rpsDataStore = rpsDataStore;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRpsUserName() {
        return rpsUserName;
    }

    public void setRpsUserName(String rpsUserName) {
        this.rpsUserName = rpsUserName;
    }

    public String getRpsPassword() {
        return rpsPassword;
    }

    public void setRpsPassword(String rpsPassword) {
        this.rpsPassword = rpsPassword;
    }
}
