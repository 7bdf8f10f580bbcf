// Stand-in for a cloud provider's compute API (Amazon EC2, Amazon China, Azure): signs in against the account of the
// cloud inventory file (see CloudInventory) and lists what the account holds in the chosen Amazon region or Azure
// resource group.
package com.ca.arcflash.standin;

import com.mimenex.cloud.ICloudCompute;
import com.mimenex.cloud.exception.CloudComputeException;
import com.mimenex.cloud.exception.CloudException;
import com.mimenex.cloud.exception.CloudNotAuthenticatedException;
import com.mimenex.cloud.model.CloudCredentials;
import com.mimenex.cloud.model.CloudProvider;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudComputeStandIn implements ICloudCompute {

    private final CloudProvider provider;
    private JSONObject account;
    private String subscription;
    private String region;
    private String resourceGroup;

    public CloudComputeStandIn(CloudProvider provider) {
        this.provider = provider;
    }

    @Override
    public void connect(CloudCredentials credentials) throws CloudException {
        connect(credentials, null);
    }

    @Override
    public void connect(CloudCredentials credentials, CloudProxy proxy) throws CloudException {
        account = CloudInventory.signIn(provider, credentials, proxy);
        subscription = credentials.getSubscription();
    }

    @Override
    public void disconnect() {
        account = null;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void setResourceGroup(String resourceGroup) {
        this.resourceGroup = resourceGroup;
    }

    @Override
    public List<CloudRegion> getRegions() throws CloudException {
        List<CloudRegion> regions = new ArrayList<CloudRegion>();
        for (JSONObject json : list(account(), "regions")) {
            CloudRegion region = new CloudRegion();
            region.setName(json.optString("name"));
            region.setRegionDisplayName(json.optString("displayName"));
            regions.add(region);
        }
        return regions;
    }

    @Override
    public List<CloudResource> getSubscriptions() throws CloudException {
        List<CloudResource> subscriptions = new ArrayList<CloudResource>();
        for (JSONObject json : list(account(), "subscriptions")) {
            CloudResource resource = new CloudResource();
            resource.setId(json.optString("id"));
            resource.setName(json.optString("name"));
            subscriptions.add(resource);
        }
        return subscriptions;
    }

    @Override
    public List<CloudResource> getResourceGroups() throws CloudException {
        List<CloudResource> groups = new ArrayList<CloudResource>();
        JSONObject subscription = subscription();
        for (JSONObject json : list(subscription, "resourceGroups")) {
            CloudResource group = new CloudResource();
            group.setId("/subscriptions/" + subscription.optString("id") + "/resourceGroups/" + json.optString("name"));
            group.setName(json.optString("name"));
            group.setRegion(json.optString("region"));
            groups.add(group);
        }
        return groups;
    }

    @Override
    public List<CloudNetwork> getCloudNetworks() throws CloudException {
        List<CloudNetwork> networks = new ArrayList<CloudNetwork>();
        for (JSONObject json : list(scope(), "networks")) {
            CloudNetwork network = new CloudNetwork();
            network.setId(json.optString("id"));
            network.setName(json.optString("name"));
            networks.add(network);
        }
        return networks;
    }

    @Override
    public List<CloudSubnet> getCloudSubnets(CloudSubnetRequest request) throws CloudException {
        if (request != null && request.getResourceGroup() != null) {
            resourceGroup = request.getResourceGroup();
        }
        JSONObject scope = scope();
        String networkId = null;
        if (request != null && request.getNetworkName() != null) {
            networkId = request.getNetworkName();
            for (JSONObject network : list(scope, "networks")) {
                if (network.optString("name").equals(networkId)) {
                    networkId = network.optString("id");
                }
            }
        }
        List<CloudSubnet> subnets = new ArrayList<CloudSubnet>();
        for (JSONObject json : list(scope, "subnets")) {
            if (networkId != null && !networkId.equals(json.optString("networkId"))) {
                continue;
            }
            CloudSubnet subnet = new CloudSubnet();
            subnet.setId(json.optString("id"));
            subnet.setName(json.optString("name"));
            subnet.setAvailabilityZone(json.optString("availabilityZone"));
            subnet.setAssignPublicIP(json.optBoolean("assignPublicIP"));
            subnet.setAvailableIPs(json.optInt("availableIPs"));
            subnet.setNetworkId(json.optString("networkId"));
            subnets.add(subnet);
        }
        return subnets;
    }

    @Override
    public List<CloudSecurityGroup> getSecurityGroups() throws CloudException {
        List<CloudSecurityGroup> groups = new ArrayList<CloudSecurityGroup>();
        for (JSONObject json : list(scope(), "securityGroups")) {
            CloudSecurityGroup group = new CloudSecurityGroup();
            group.setGroupId(json.optString("id"));
            group.setGroupName(json.optString("name"));
            group.setNetworkId(json.optString("networkId"));
            groups.add(group);
        }
        return groups;
    }

    @Override
    public List<CloudIPAddress> getIPAddresses(CloudIPAddressRequest request) throws CloudException {
        List<CloudIPAddress> addresses = new ArrayList<CloudIPAddress>();
        for (JSONObject json : list(scope(), "ipAddresses")) {
            CloudIPAddress address = new CloudIPAddress();
            address.setIp(json.optString("ip"));
            address.setAllocationId(json.optString("allocationId"));
            address.setAssociatedId(json.optString("associatedId", null));
            address.setInstanceId(json.optString("instanceId", null));
            addresses.add(address);
        }
        return addresses;
    }

    @Override
    public List<CloudInstance> getInstances() throws CloudException {
        List<CloudInstance> instances = new ArrayList<CloudInstance>();
        for (JSONObject json : list(scope(), "instances")) {
            CloudInstance instance = new CloudInstance();
            instance.setInstanceId(json.optString("id"));
            instance.setInstanceName(json.optString("name"));
            instance.setInstanceType(json.optString("type"));
            instance.setAvailabilityZone(json.optString("availabilityZone"));
            instance.setState(CloudInstance.State.valueOf(json.optString("state", "Running")));
            instance.getPublicIpAddress().add(json.optString("publicIp"));
            instance.getPrivateIpAddress().add(json.optString("privateIp"));
            instances.add(instance);
        }
        return instances;
    }

    @Override
    public List<CloudInstanceType> getInstanceTypes() throws CloudException {
        List<CloudInstanceType> types = new ArrayList<CloudInstanceType>();
        for (JSONObject json : list(account(), "instanceTypes")) {
            CloudInstanceType type = new CloudInstanceType();
            type.setName(json.optString("name"));
            type.setNumberOfCores(json.optInt("numberOfCores"));
            type.setMemoryInMB(json.optInt("memoryInMB"));
            type.setOsDiskSizeInMB(json.optInt("osDiskSizeInMB"));
            type.setMaxDataDiskCount(json.optInt("maxDataDiskCount"));
            types.add(type);
        }
        return types;
    }

    @Override
    public List<String> getVolumeType() throws CloudException {
        return strings(account().optJSONArray("volumeTypes"));
    }

    @Override
    public List<String> getStorageAccounts(String resourceGroup) throws CloudException {
        List<String> names = new ArrayList<String>();
        for (JSONObject json : list(group(resourceGroup), "storageAccounts")) {
            names.add(json.optString("name"));
        }
        return names;
    }

    @Override
    public List<CloudContainer> getContainers(String storageAccount) throws CloudException {
        for (JSONObject json : list(scope(), "storageAccounts")) {
            if (json.optString("name").equals(storageAccount)) {
                List<CloudContainer> containers = new ArrayList<CloudContainer>();
                for (String name : strings(json.optJSONArray("containers"))) {
                    CloudContainer container = new CloudContainer();
                    container.setId(storageAccount + "/" + name);
                    container.setName(name);
                    containers.add(container);
                }
                return containers;
            }
        }
        throw new CloudComputeException("StorageAccountNotFound", "The storage account " + storageAccount
                + " was not found in the resource group " + resourceGroup + ".");
    }

    private JSONObject account() throws CloudException {
        if (account == null) {
            throw new CloudNotAuthenticatedException("Not signed in to " + provider + ".");
        }
        return account;
    }

    private JSONObject subscription() throws CloudException {
        for (JSONObject json : list(account(), "subscriptions")) {
            if (json.optString("id").equalsIgnoreCase(subscription)) {
                return json;
            }
        }
        throw new CloudComputeException("SubscriptionNotFound", "The subscription " + subscription + " could not be found.");
    }

    private JSONObject group(String name) throws CloudException {
        for (JSONObject json : list(subscription(), "resourceGroups")) {
            if (json.optString("name").equalsIgnoreCase(name)) {
                return json;
            }
        }
        throw new CloudComputeException("ResourceGroupNotFound", "Resource group " + name + " could not be found.");
    }

    /** Where networks, subnets and instances are listed: the Azure resource group, else the Amazon region. */
    private JSONObject scope() throws CloudException {
        if (provider == CloudProvider.AZURE) {
            return group(resourceGroup);
        }
        for (JSONObject json : list(account(), "regions")) {
            if (json.optString("name").equals(region)) {
                return json;
            }
        }
        throw new CloudComputeException("InvalidParameterValue", "Invalid region " + region + ".");
    }

    private static List<JSONObject> list(JSONObject parent, String key) {
        List<JSONObject> items = new ArrayList<JSONObject>();
        JSONArray array = parent.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.getJSONObject(i));
        }
        return items;
    }

    private static List<String> strings(JSONArray array) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.getString(i));
        }
        return items;
    }
}
