// Stand-in for the cloud API's request for subnets: those of one network (id or name) in a resource group.
package com.mimenex.cloud.request;

public class CloudSubnetRequest {

    private String resourceGroup;
    private String networkName;

    public String getResourceGroup() {
        return resourceGroup;
    }

    public void setResourceGroup(String resourceGroup) {
        this.resourceGroup = resourceGroup;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }
}
