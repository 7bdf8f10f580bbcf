// Stand-in for the cloud API's model of a security group (AWS) or network security group (Azure).
package com.mimenex.cloud.model.compute;

public class CloudSecurityGroup {

    private String groupId;
    private String groupName;
    private String networkId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
