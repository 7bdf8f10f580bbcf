/*
 * Bean for one subnet: four string fields, a boolean and an int count, each with a plain getter
 * and setter. networkId ties the subnet back to the id of its network, and nothing checks that the
 * two match.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * A subnet of a virtual network.
 */
public class CloudSubnet {

    private String id;
    private String name;
    private String availabilityZone;
    /**
     * Defaults to false, as availableIPs defaults to 0, so a subnet whose fields are never filled
     * reads as giving no public address and having no free addresses.
     */
    private boolean assignPublicIP;
    private int availableIPs;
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

    public String getAvailabilityZone() {
        return availabilityZone;
    }

    public void setAvailabilityZone(String availabilityZone) {
        this.availabilityZone = availabilityZone;
    }

    public boolean isAssignPublicIP() {
        return assignPublicIP;
    }

    public void setAssignPublicIP(boolean assignPublicIP) {
        this.assignPublicIP = assignPublicIP;
    }

    public int getAvailableIPs() {
        return availableIPs;
    }

    public void setAvailableIPs(int availableIPs) {
        this.availableIPs = availableIPs;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
