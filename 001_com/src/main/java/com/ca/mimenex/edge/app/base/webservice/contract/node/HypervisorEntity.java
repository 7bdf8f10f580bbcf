package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * A hypervisor inventory entity (server, cluster or virtual machine) the
 * console knows.
 */
public class HypervisorEntity {

    private String serverName;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
