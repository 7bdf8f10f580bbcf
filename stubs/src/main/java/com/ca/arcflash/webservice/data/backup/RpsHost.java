// Stand-in for the agent's bean of a recovery point server host.
package com.ca.arcflash.webservice.data.backup;

public class RpsHost {
    private String rhostname;

    public String getRhostname() {
        return rhostname;
    }

    public void setRhostname(String rhostname) {
        this.rhostname = rhostname;
    }
}
