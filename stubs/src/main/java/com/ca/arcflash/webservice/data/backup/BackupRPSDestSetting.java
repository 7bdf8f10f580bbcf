// Stand-in for the agent's bean of a plan's recovery point server destination: the server, data store and policy.
package com.ca.arcflash.webservice.data.backup;

public class BackupRPSDestSetting {
    private RpsHost rpsHost = new RpsHost();
    private String rpsDataStore;
    private String rpsPolicyUUID;
    private String rpsDataStoreDisplayName;

    public RpsHost getRpsHost() {
        return rpsHost;
    }

    public void setRpsHost(RpsHost rpsHost) {
        this.rpsHost = rpsHost;
    }

    public String getRPSDataStore() {
        return rpsDataStore;
    }

    public void setRPSDataStore(String rpsDataStore) {
        this.rpsDataStore = rpsDataStore;
    }

    public String getRPSPolicyUUID() {
        return rpsPolicyUUID;
    }

    public void setRPSPolicyUUID(String rpsPolicyUUID) {
        this.rpsPolicyUUID = rpsPolicyUUID;
    }

    public String getRPSDataStoreDisplayName() {
        return rpsDataStoreDisplayName;
    }

    public void setRPSDataStoreDisplayName(String rpsDataStoreDisplayName) {
        this.rpsDataStoreDisplayName = rpsDataStoreDisplayName;
    }
}
