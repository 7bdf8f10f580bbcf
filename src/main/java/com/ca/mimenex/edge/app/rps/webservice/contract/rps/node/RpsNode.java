package com.ca.mimenex.edge.app.rps.webservice.contract.rps.node;

/** A recovery point server node of the console: its host id, host name and the server's UUID. */
public class RpsNode {
    /**
     * Same names as EdgeRpsNode's fields. RPSNodeServiceImpl copies these three across.
     */
    private int node_id;
    private String node_name;
    private String uuid;

    public int getNode_id() {
        return node_id;
    }

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
