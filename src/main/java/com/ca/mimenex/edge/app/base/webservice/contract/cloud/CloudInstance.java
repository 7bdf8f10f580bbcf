/*
 * Mutable bean describing one instance: four string fields and two lists of address strings. Each
 * field has a plain getter and setter with no checks, and all fields start null.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

import java.util.List;

/**
 * A running VM instance of the cloud.
 */
public class CloudInstance {

    private String instanceId;
    private String instanceName;
    private String instanceType;
    private String availabilityZone;
    /**
     * The setter stores the caller's list reference and the getter hands that same object back, so
     * a change made through either side is seen by the other.
     */
    private List<String> publicIpAddress;
    /**
     * Null until set, like publicIpAddress; no empty-list default is supplied, so callers reading
     * either list must allow for null.
     */
    private List<String> privateIpAddress;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public String getAvailabilityZone() {
        return availabilityZone;
    }

    public void setAvailabilityZone(String availabilityZone) {
        this.availabilityZone = availabilityZone;
    }

    public List<String> getPublicIpAddress() {
        return publicIpAddress;
    }

    public void setPublicIpAddress(List<String> publicIpAddress) {
        this.publicIpAddress = publicIpAddress;
    }

    public List<String> getPrivateIpAddress() {
        return privateIpAddress;
    }

    public void setPrivateIpAddress(List<String> privateIpAddress) {
        this.privateIpAddress = privateIpAddress;
    }
}
