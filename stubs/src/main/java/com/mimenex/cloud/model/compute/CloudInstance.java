// Stand-in for the cloud API's model of a VM instance: id, name, type, zone, state and its public and private
// addresses (one entry each, empty when it has none).
package com.mimenex.cloud.model.compute;

import java.util.ArrayList;
import java.util.List;

public class CloudInstance {

    public enum State {
        Pending, Running, Stopping, Stopped, Terminated
    }

    private String instanceId;
    private String instanceName;
    private String instanceType;
    private String availabilityZone;
    private State state;
    private List<String> publicIpAddress = new ArrayList<String>();
    private List<String> privateIpAddress = new ArrayList<String>();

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

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public List<String> getPublicIpAddress() {
        return publicIpAddress;
    }

    public List<String> getPrivateIpAddress() {
        return privateIpAddress;
    }
}
