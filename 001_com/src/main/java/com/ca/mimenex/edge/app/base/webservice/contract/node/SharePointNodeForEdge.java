package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * A SharePoint Online site collection protected by a plan, as the plan holds it.
 */
public class SharePointNodeForEdge {

    private int hostId;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }
}
