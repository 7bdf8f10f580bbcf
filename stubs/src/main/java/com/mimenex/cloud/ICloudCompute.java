// Stand-in for the cloud API's compute client of one provider: connect with credentials (and an HTTP proxy), pick
// the region / resource group, then list what the account holds there.
package com.mimenex.cloud;

import com.mimenex.cloud.exception.CloudException;
import com.mimenex.cloud.model.CloudCredentials;
import com.mimenex.cloud.model.CloudProxy;
import com.mimenex.cloud.model.compute.CloudContainer;
import com.mimenex.cloud.model.compute.CloudIPAddress;
import com.mimenex.cloud.model.compute.CloudInstance;
import com.mimenex.cloud.model.compute.CloudInstanceType;
import com.mimenex.cloud.model.compute.CloudNetwork;
import com.mimenex.cloud.model.compute.CloudRegion;
import com.mimenex.cloud.model.compute.CloudResource;
import com.mimenex.cloud.model.compute.CloudSecurityGroup;
import com.mimenex.cloud.model.compute.CloudSubnet;
import com.mimenex.cloud.request.CloudIPAddressRequest;
import com.mimenex.cloud.request.CloudSubnetRequest;

import java.util.List;

public interface ICloudCompute {

    void connect(CloudCredentials credentials) throws CloudException;

    void connect(CloudCredentials credentials, CloudProxy proxy) throws CloudException;

    void disconnect();

    void setRegion(String region);

    void setResourceGroup(String resourceGroup);

    List<CloudRegion> getRegions() throws CloudException;

    List<CloudResource> getSubscriptions() throws CloudException;

    List<CloudResource> getResourceGroups() throws CloudException;

    List<CloudNetwork> getCloudNetworks() throws CloudException;

    /** The subnets of the region / resource group; with a request, those of its network only. */
    List<CloudSubnet> getCloudSubnets(CloudSubnetRequest request) throws CloudException;

    List<CloudSecurityGroup> getSecurityGroups() throws CloudException;

    List<CloudIPAddress> getIPAddresses(CloudIPAddressRequest request) throws CloudException;

    List<CloudInstance> getInstances() throws CloudException;

    List<CloudInstanceType> getInstanceTypes() throws CloudException;

    List<String> getVolumeType() throws CloudException;

    List<String> getStorageAccounts(String resourceGroup) throws CloudException;

    List<CloudContainer> getContainers(String storageAccount) throws CloudException;
}
