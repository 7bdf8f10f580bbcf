/*
 * Holds eight lists that are filled in and read back whole through their own getters and setters,
 * with no logic between them. No field has an initial value, so each list is null until its setter
 * is called. Nothing checks that the networks, subnets and security groups agree with one another;
 * any matching between them is left to the code that fills or reads the object.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.instantvm;

import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudIPAddress;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudInstance;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudInstanceType;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudNetwork;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudSecurityGroup;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudSubnet;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudVolumeType;

import java.util.List;

/**
 * What a cloud account offers an Instant VM in one AWS region or Azure resource group.
 */
public class CloudInfoForInstantVM {

    /**
     * Each list starts as null, not empty, so a reader must check for null before looping over any
     * field that was never set.
     */
    private List<CloudNetwork> networkList;
    private List<CloudSubnet> subnetList;
    private List<CloudSecurityGroup> securityGroupList;
    /**
     * Holds a list like the other fields, though its getter and setter use the singular names
     * getCloudIPAddress and setCloudIPAddress.
     */
    private List<CloudIPAddress> cloudIPAddress;
    private List<CloudInstance> cloudInstanceList;
    private List<CloudInstanceType> instanceTypeList;
    private List<CloudVolumeType> volumeTypeList;
    /**
     * Storage accounts are kept as plain strings rather than as a cloud bean type.
     */
    private List<String> storageAccountList;

    /**
     * The getters return the stored list itself, so a caller that edits the returned list changes
     * this object's contents.
     */
    public List<CloudNetwork> getNetworkList() {
        return networkList;
    }

    /**
     * The setters keep the caller's list reference as given, and passing null sets the field back
     * to null.
     */
    public void setNetworkList(List<CloudNetwork> networkList) {
        this.networkList = networkList;
    }

    public List<CloudSubnet> getSubnetList() {
        return subnetList;
    }

    public void setSubnetList(List<CloudSubnet> subnetList) {
        this.subnetList = subnetList;
    }

    public List<CloudSecurityGroup> getSecurityGroupList() {
        return securityGroupList;
    }

    public void setSecurityGroupList(List<CloudSecurityGroup> securityGroupList) {
        this.securityGroupList = securityGroupList;
    }

    public List<CloudIPAddress> getCloudIPAddress() {
        return cloudIPAddress;
    }

    public void setCloudIPAddress(List<CloudIPAddress> cloudIPAddress) {
        this.cloudIPAddress = cloudIPAddress;
    }

    public List<CloudInstance> getCloudInstanceList() {
        return cloudInstanceList;
    }

    public void setCloudInstanceList(List<CloudInstance> cloudInstanceList) {
        this.cloudInstanceList = cloudInstanceList;
    }

    public List<CloudInstanceType> getInstanceTypeList() {
        return instanceTypeList;
    }

    public void setInstanceTypeList(List<CloudInstanceType> instanceTypeList) {
        this.instanceTypeList = instanceTypeList;
    }

    public List<CloudVolumeType> getVolumeTypeList() {
        return volumeTypeList;
    }

    public void setVolumeTypeList(List<CloudVolumeType> volumeTypeList) {
        this.volumeTypeList = volumeTypeList;
    }

    public List<String> getStorageAccountList() {
        return storageAccountList;
    }

    public void setStorageAccountList(List<String> storageAccountList) {
        this.storageAccountList = storageAccountList;
    }
}
