// Stand-in for the recovery point server's plan bean (kept in a console plan): its id and its settings.
package com.ca.arcflash.rps.webservice.data.policy;

public class RPSPolicy {
    private String id;
    private RPSSettings rpsSettings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RPSSettings getRpsSettings() {
        return rpsSettings;
    }

    public void setRpsSettings(RPSSettings rpsSettings) {
        this.rpsSettings = rpsSettings;
    }
}
