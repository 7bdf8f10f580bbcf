// Stand-in for the recovery point server's bean naming the server plan (RPSPolicy id) a replication goes to.
package com.ca.arcflash.rps.webservice.data.policy;

public class ReplicationPolicySettings {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
