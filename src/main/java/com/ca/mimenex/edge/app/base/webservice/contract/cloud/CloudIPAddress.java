/*
 * Plain data holder for one address record: four string fields, each with a getter and setter.
 * None of the fields is validated or defaulted, so each reads as null until it is set.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * A free elastic IP address of an AWS region.
 */
public class CloudIPAddress {

    private String ip;
    /**
     * Held separately from ip; nothing here links the two or checks the form of either.
     */
    private String allocationId;
    private String associatedId;
    private String instanceId;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAllocationId() {
        return allocationId;
    }

    public void setAllocationId(String allocationId) {
        this.allocationId = allocationId;
    }

    public String getAssociatedId() {
        return associatedId;
    }

    public void setAssociatedId(String associatedId) {
        this.associatedId = associatedId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
