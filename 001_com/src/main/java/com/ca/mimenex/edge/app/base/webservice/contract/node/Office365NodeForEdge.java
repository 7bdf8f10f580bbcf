package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * An Office 365 Exchange Online organisation protected by a plan, as the plan holds it.
 */
public class Office365NodeForEdge {

    private int hostId;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }
}
