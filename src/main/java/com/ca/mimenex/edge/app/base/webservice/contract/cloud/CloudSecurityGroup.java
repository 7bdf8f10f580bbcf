/*
 * Plain bean tying a group's id and name to the id of the network it belongs to; all three are
 * strings with no checks, null until set.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * A security group of the cloud, in a network.
 */
public class CloudSecurityGroup {

    private String id;
    private String name;
    private String networkId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
