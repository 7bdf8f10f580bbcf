/*
 * Checks the facade's cloud inventory and storage appliance calls after a console start, with the
 * inventory file replaced by fixed content for the whole class and restored by stop. That content
 * holds one proxy, an AWS account with three regions, an Azure account with one subscription and
 * two resource groups, and two arrays. The helpers build accounts, proxies, resources and
 * appliances that either match or miss those entries, and each assertion checks how the facade
 * answers a match or a miss. Both tests share one facade instance, created after the file is
 * written.
 */
package com.ca.mimenex.edge.app.base.webservice.instantvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.standin.CloudInventory;
import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudContainer;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudInstanceType;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudRegion;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudResource;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudSubnet;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.CloudInfoForInstantVM;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.storageappliance.StorageApplianceInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cloud inventory for Instant VM and storage appliance checks from the console's start,
 * through the facade; the clouds and arrays are the stand-ins' inventory file.
 */
public class CloudInventoryTest {

    /**
     * Hypervisor type values passed to the facade to choose the provider.
     */
    private static final int AWS = HypervisorType.AMAZONEC2.getValue();
    private static final int AZURE = HypervisorType.MSAZURE.getValue();
    private static final String SUBSCRIPTION = "sub-1";

    /**
     * The inventory file's content as found at start, written back in stop.
     */
    private static byte[] shippedInventory;
    private static Path inventoryFile;
    private static EdgeWebServiceImpl facade;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        inventoryFile = CloudInventory.file().toPath();
        shippedInventory = Files.readAllBytes(inventoryFile);
        // The JSON is written with single quotes to keep it readable; the replace below turns
        // every single quote into a double quote before writing, so no value here may contain a
        // quote of its own.
        String inventory = "{'proxies':[{'host':'proxy.test','port':8080,'username':'pu','password':'pp'}],"
            + "'clouds':[{'provider':'AMAZON','clientId':'AKID','clientKey':'aws-secret','volumeTypes':['gp2'],"
            + "'regions':[{'name':'eu-west-1'},{'name':'us-east-1','networks':[{'id':'vpc-1','name':'main'}],"
            + "'subnets':[{'id':'subnet-1','networkId':'vpc-1'},{'id':'subnet-2','networkId':'vpc-2'}],"
            + "'ipAddresses':[{'ip':'198.51.100.1'},{'ip':'198.51.100.2','associatedId':'a','instanceId':'i-1'}],"
            + "'instances':[{'id':'i-1','state':'Running','privateIp':'10.0.0.1'}]},{'name':'ap-south-1'}]},"
            + "{'provider':'AZURE','tenantId':'tenant','clientId':'app','clientKey':'az-secret','regions':[],"
            + "'subscriptions':[{'id':'" + SUBSCRIPTION + "','name':'Test','resourceGroups':[{'name':'rg-a','region':'eastus',"
            + "'storageAccounts':[{'name':'disks','containers':['backups','vhds']}]},{'name':'rg-b','region':'westus'}]}]}],"
            + "'arrays':[{'type':'HPRMC','host':'rmc.test','port':443,'protocol':'Https','users':[{'username':'admin','password':'rmc-pw'}]},"
            + "{'type':'NIMBLE','host':'nimble.test','port':5392,'protocol':'Https','users':[{'username':'admin','password':'nim-pw'}]}]}";
        Files.write(inventoryFile, inventory.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        facade = new EdgeWebServiceImpl();
    }

    @AfterClass
    public static void stop() throws Exception {
        Files.write(inventoryFile, shippedInventory);
        ConsoleMain.stop();
    }

    /**
     * Sets the given user and key plus a fixed tenant, subscription and gateway 1, so one helper
     * serves both providers.
     */
    private static ArchiveCloudDestInfo account(String user, String key) {
        ArchiveCloudDestInfo info = new ArchiveCloudDestInfo();
        info.setcloudVendorUserName(user);
        info.setcloudVendorPassword(key);
        info.setTenantID("tenant");
        info.setSubScriptionID(SUBSCRIPTION);
        info.setGatewayId(1);
        return info;
    }

    /**
     * An AWS account routed through the inventory's proxy with authentication; only the proxy
     * password changes between calls.
     */
    private static ArchiveCloudDestInfo throughProxy(String proxyPassword) {
        ArchiveCloudDestInfo info = account("AKID", "aws-secret");
        info.setcloudUseProxy(true);
        info.setcloudProxyServerName("proxy.test");
        info.setcloudProxyPort(8080);
        info.setcloudProxyRequireAuth(true);
        info.setcloudProxyUserName("pu");
        info.setcloudProxyPassword(proxyPassword);
        return info;
    }

    private static CloudResource resource(String name, String region) {
        CloudResource resource = new CloudResource();
        resource.setName(name);
        resource.setRegion(region);
        return resource;
    }

    /** Keys and proxy checked, regions sorted, resources, subnets, containers, instances and subscriptions. */
    @Test
    public void cloudInventory() throws Exception {
        // Connection test results: 1 for matching keys, 0 for a wrong key, 1 through the proxy
        // with the right password, and 2 for a wrong proxy password or a wrong Azure key.
        assertEquals(1, facade.testConnectionForAddAccountOfEC2(account("AKID", "aws-secret"), AWS));
        assertEquals(0, facade.testConnectionForAddAccountOfEC2(account("AKID", "wrong"), AWS));
        assertEquals(1, facade.testConnectionForAddAccountOfEC2(throughProxy("pp"), AWS));
        assertEquals(2, facade.testConnectionForAddAccountOfEC2(throughProxy("wrong"), AWS));
        assertEquals(2, facade.testConnectionForAddAccountOfEC2(account("app", "wrong"), AZURE));

        List<String> ids = new ArrayList<String>();
        // Regions come back ordered us-east-1, eu-west-1, ap-south-1, which differs from the
        // file's order; a wrong key gives an empty list, while a wrong proxy password raises a
        // fault whose message holds 407.
        for (CloudRegion region : facade.getCloudRegionsForInstantVM(throughProxy("pp"), AWS)) {
            ids.add(region.getId());
        }
        assertEquals(Arrays.asList("us-east-1", "eu-west-1", "ap-south-1"), ids);
        assertTrue(facade.getCloudRegionsForInstantVM(account("AKID", "wrong"), AWS).isEmpty());
        try {
            facade.getCloudRegionsForInstantVM(throughProxy("wrong"), AWS);
            fail("the proxy let a wrong password through");
        } catch (EdgeServiceFault e) {
            assertTrue(e.getMessage(), e.getMessage().contains("407"));
        }

        // For us-east-1 the result lists both subnets but only the address with no associated
        // instance, while the instance list still holds i-1; the instance types include t3.medium,
        // which the inventory file does not name.
        CloudInfoForInstantVM info = facade.getCloudInfoForInstantVM(account("AKID", "aws-secret"), AWS,
                resource(null, "us-east-1"), true);
        assertEquals("vpc-1", info.getNetworkList().get(0).getId());
        assertEquals(2, info.getSubnetList().size());
        assertEquals(1, info.getCloudIPAddress().size());
        assertEquals("198.51.100.1", info.getCloudIPAddress().get(0).getIp());
        assertEquals("i-1", info.getCloudInstanceList().get(0).getInstanceId());
        assertEquals("gp2", info.getVolumeTypeList().get(0).getName());
        List<String> types = new ArrayList<String>();
        for (CloudInstanceType type : info.getInstanceTypeList()) {
            types.add(type.getName());
        }
        assertTrue(types.toString(), types.contains("t3.medium"));
        // Asking for the subnets of vpc-1 leaves out subnet-2, which belongs to vpc-2.
        List<CloudSubnet> subnets = facade.getCloudSubNetsForInstantVM(account("AKID", "aws-secret"), AWS,
                resource(null, "us-east-1"), "vpc-1");
        assertEquals(1, subnets.size());
        assertEquals("subnet-1", subnets.get(0).getId());
        CloudRegion region = new CloudRegion();
        region.setId("us-east-1");
        // getCloudInstance takes a CloudRegion rather than a resource and gives the private
        // address of i-1 as the first entry of a list.
        assertEquals("10.0.0.1", facade.getCloudInstance(account("AKID", "aws-secret"), AWS, region).get(0)
                .getPrivateIpAddress().get(0));

        // The right key returns the subscription; a wrong key returns null, not an empty list.
        List<CloudResource> subscriptions = facade.getCloudSubscriptions(account("app", "az-secret"), AZURE);
        assertEquals(SUBSCRIPTION, subscriptions.get(0).getId());
        assertNull(facade.getCloudSubscriptions(account("app", "wrong"), AZURE));
        // Resource groups come back as rg-b then rg-a, and the containers of the disks account as
        // vhds then backups: in both cases descending name order, the reverse of the file.
        List<CloudResource> groups = facade.getCloudResourcesForInstantVM(account("app", "az-secret"), AZURE);
        assertEquals("rg-b", groups.get(0).getName());
        assertEquals("eastus", groups.get(1).getRegion());
        List<CloudContainer> containers = facade.getCloudContainersForInstantVM(account("app", "az-secret"), AZURE,
                resource("rg-a", "eastus"), "disks");
        assertEquals("vhds", containers.get(0).getName());
        assertEquals("backups", containers.get(1).getName());
    }

    /**
     * Puts the same host, user and password into both the hpRMC-prefixed fields and the generic
     * ones, so one helper serves both array types.
     */
    private static StorageApplianceInfo appliance(StorageApplianceInfo.ApplianceType type, String host, int port,
            String user, String password) {
        StorageApplianceInfo info = new StorageApplianceInfo();
        info.setApplianceType(type);
        info.setPort(port);
        info.setProtocol(Protocol.Https);
        info.setHpRMCIP(host);
        info.setHpRMCUserName(user);
        info.setHpRMCPassword(password);
        info.setHostname(host);
        info.setUsername(user);
        info.setPassword(password);
        return info;
    }

    /** An HPE RMC and a Nimble array accept their users and refuse a wrong password or port. */
    @Test
    public void validateNASServer() throws Exception {
        GatewayId gateway = new GatewayId(1);
        StorageApplianceInfo.ApplianceType rmc = StorageApplianceInfo.ApplianceType.HPRMC;
        StorageApplianceInfo.ApplianceType nimble = StorageApplianceInfo.ApplianceType.NIMBLE;
        // Returns 0 when type, host, port, user and password match an entry under arrays, and -1
        // for a wrong password, a null password, or the NIMBLE entry asked on port 443 instead of
        // 5392.
        assertEquals(0, facade.validateNASServer(gateway, appliance(rmc, "rmc.test", 443, "admin", "rmc-pw")));
        assertEquals(-1, facade.validateNASServer(gateway, appliance(rmc, "rmc.test", 443, "admin", "wrong")));
        assertEquals(0, facade.validateNASServer(gateway, appliance(nimble, "nimble.test", 5392, "admin", "nim-pw")));
        assertEquals(-1, facade.validateNASServer(gateway, appliance(nimble, "nimble.test", 5392, "admin", null)));
        assertEquals(-1, facade.validateNASServer(gateway, appliance(nimble, "nimble.test", 443, "admin", "nim-pw")));
    }
}
