// Stand-in for the recovery point server's plan settings bean: the data store the plan's sessions go to.
package com.ca.arcflash.rps.webservice.data.policy;

public class RPSSettings {
    private RPSDataStoreSettings rpsDataStoreSettings;

    public RPSDataStoreSettings getRpsDataStoreSettings() {
        return rpsDataStoreSettings;
    }

    public void setRpsDataStoreSettings(RPSDataStoreSettings rpsDataStoreSettings) {
        this.rpsDataStoreSettings = rpsDataStoreSettings;
    }
}
