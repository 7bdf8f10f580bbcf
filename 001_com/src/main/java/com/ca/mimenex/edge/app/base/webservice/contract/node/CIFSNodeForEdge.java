package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * A CIFS share protected by a plan, as the plan holds it.
 */
public class CIFSNodeForEdge {

    private int hostId;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }
}
