package com.ca.mimenex.edge.app.base.webservice.contract.model;

/**
 * How many of the console's nodes have an SLA profile, with the dashboard's
 * caption of it ("x of y nodes, z%"; empty when the console has no node).
 */
public class SLAProfileAssignedNodeCount {

    /**
     * Total nodes of the console. The caption's percentage is slaCount over this, so 3 of 12 nodes
     * gives 25%.
     */
    private int consoleNodeCount;
    private int slaCount;
    /**
     * The dashboard caption. It is left empty when consoleNodeCount is 0.
     */
    private String title;

    public int getConsoleNodeCount() {
        return consoleNodeCount;
    }

    public void setConsoleNodeCount(int consoleNodeCount) {
        this.consoleNodeCount = consoleNodeCount;
    }

    public int getSlaCount() {
        return slaCount;
    }

    public void setSlaCount(int slaCount) {
        this.slaCount = slaCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
