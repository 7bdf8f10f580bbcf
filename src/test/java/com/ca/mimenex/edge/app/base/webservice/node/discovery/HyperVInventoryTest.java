package com.ca.mimenex.edge.app.base.webservice.node.discovery;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.standin.HypervisorInventory;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceProxyFactory;
import com.ca.mimenex.edge.app.base.webservice.IHypervisorService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.AutoProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryHyperVOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorServiceImpl;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Hyper-V inventory from the console's start: the
 * hypervisor service, called as the published one calls it (in a transaction
 * proxy), on the real database; the Hyper-V server is the stand-in inventory.
 */
public class HyperVInventoryTest {

    private static final String SERVER = "hyperv-test.example";

    /**
     * Used as both the uuid and the instanceUuid of vm1, so that lookups by either one find it.
     */
    private static final String VM1 = "aaaaaaaa-0000-4000-8000-000000000001";

    /**
     * Single quotes are swapped for double quotes when the file is written, giving JSON. Each
     * backslash pair in the Java literal becomes two characters in the file, which JSON reads as
     * one, so the path arrives as C:\VMs\vm1.vhdx. vm2 has no disks.
     */
    private static final String INVENTORY = "{ 'servers': [ { 'name': '" + SERVER + "', 'type': 'hyperv', "
        + "'username': 'administrator', 'password': 'secret', 'cluster': '', 'vms': ["
        + "{ 'name': 'vm1', 'uuid': '" + VM1 + "', 'instanceUuid': '" + VM1 + "', 'hostName': 'vm1.example', "
        + "'guestOS': 'Windows Server 2019', 'powerOn': true, 'disks': [ { 'path': 'C:\\\\VMs\\\\vm1.vhdx', 'sizeMB': 40960 } ] },"
        + "{ 'name': 'vm2', 'uuid': 'vm2-uuid', 'instanceUuid': 'vm2-uuid', 'hostName': 'vm2.example', "
        + "'guestOS': 'Ubuntu Linux (64-bit)', 'powerOn': true } ] } ] }";

    /**
     * The original inventory bytes, written back in stop.
     */
    private static byte[] shippedInventory;

    private static IHypervisorService service;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        // The save test's exact row counts need these tables empty.
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_hyperv", "as_edge_hyperv_entity",
                "as_edge_hyperv_entity_map", "as_edge_hyperv_host_map", "as_edge_gateway_entity_map", "as_edge_policy",
                "as_edge_policy_hostPolicyMap" }) {
            sql("DELETE FROM " + table);
        }
        shippedInventory = Files.readAllBytes(HypervisorInventory.file().toPath());
        Files.write(HypervisorInventory.file().toPath(), INVENTORY.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // Calls go through the same kind of proxy the published service uses, so each call runs in
        // its transaction.
        service = EdgeWebServiceProxyFactory.createProxy(new HypervisorServiceImpl(), IHypervisorService.class);
    }

    @AfterClass
    public static void stop() throws Exception {
        Files.write(HypervisorInventory.file().toPath(), shippedInventory);
        ConsoleMain.stop();
    }

    private static DiscoveryHyperVOption option(String password) {
        DiscoveryHyperVOption option = new DiscoveryHyperVOption();
        option.setServerName(SERVER);
        option.setUsername("administrator");
        option.setPassword(password);
        // Gateway 1 is the gateway id the save test later counts in as_edge_gateway_entity_map.
        option.setGatewayId(new GatewayId(1));
        return option;
    }

    private static DiscoveryEntityInfo browse(DiscoveryHyperVOption option) throws EdgeServiceFault {
        return service.getHypervisorEntityTree(option, HypervisorInventoryType.HYPERV_HOSTS_CLUSTERS, true);
    }

    /** The tree of the server, protected as a whole, keyed by its view. */
    private static Map<HypervisorInventoryType, DiscoveryEntityInfo> protectedTree() throws EdgeServiceFault {
        // Browses afresh on every call and marks the whole server for protection, so each save
        // sends a complete tree.
        DiscoveryEntityInfo tree = browse(option("secret"));
        tree.setAutoProtectionType(AutoProtectionType.INCLUDED);
        return Collections.singletonMap(HypervisorInventoryType.HYPERV_HOSTS_CLUSTERS, tree);
    }

    /**
     * The table argument can carry a WHERE clause, as several calls below do.
     */
    private static String count(String table) throws Exception {
        return sql("SELECT COUNT(*) FROM " + table);
    }

    /** The server and its VMs; a wrong password or an unknown server is refused. */
    @Test
    public void browseServerGoodAndWrongPassword() throws Exception {
        DiscoveryEntityInfo tree = browse(option("secret"));
        assertEquals(SERVER, tree.getName());
        // The server has exactly its two VMs as children, in the inventory's order.
        assertEquals(2, tree.getChildren().size());
        assertEquals("vm1", tree.getChildren().get(0).getName());
        assertEquals(VM1, tree.getChildren().get(0).getVMInfo().getVmInstanceUuid());
        assertRefused(option("wrong"), EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential);
        DiscoveryHyperVOption unknown = option("secret");
        unknown.setServerName("nohost.example");
        // An unknown host is refused with the network code, not the credential code.
        assertRefused(unknown, EdgeServiceErrorCode.Node_CantConnect_NetWorkNotAvailable);
    }

    private static void assertRefused(DiscoveryHyperVOption option, String code) {
        try {
            browse(option);
            // Browsing returned a tree although it should have been refused.
            fail("browsing " + option.getServerName() + " with password " + option.getPassword() + " passed");
        } catch (EdgeServiceFault e) {
            assertEquals(code, e.getFaultInfo().getCode());
        }
    }

    /** Save twice, check against a plan, look the rows up. */
    @Test
    public void saveCheckAndLookUp() throws Exception {
        service.saveHypervisorEntityTree(option("secret"), protectedTree());
        // Saving twice shows that a save updates rows instead of adding them. Each count below is
        // what a single save gives.
        service.saveHypervisorEntityTree(option("secret"), protectedTree());
        assertEquals("1", count("as_edge_hyperv"));
        assertEquals("3", count("as_edge_hyperv_entity"));
        assertEquals("2", count("as_edge_hyperv_entity_map"));
        assertEquals("2", count("as_edge_host"));
        assertEquals("2", count("as_edge_connect_info"));
        assertEquals("2", count("as_edge_hyperv_host_map"));
        assertEquals("1", count("as_edge_gateway_entity_map WHERE entityType = '3' AND GATEWAYID = 1"));
        assertEquals("3", count("as_edge_gateway_entity_map WHERE entityType = '12' AND GATEWAYID = 1"));
        assertEquals("2", count("as_edge_gateway_entity_map WHERE entityType = '0' AND GATEWAYID = 1"));

        // vm1 is protected by plan A
        int vm1Host = Integer.parseInt(sql("SELECT hostid FROM as_edge_hyperv_host_map WHERE VMINSTANCEUUID = ?", VM1));
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS) VALUES (7, 'A', '<plan/>', 0, 0, '1', 'plan-a', 'plan-a', NOW(), NOW(), 0)");
        // Assigns plan 7 to vm1's host, which makes vm1 the only saved host with a plan.
        sql("INSERT INTO as_edge_policy_hostPolicyMap (POLICYTYPE, HOSTID, DEPLOYFLAGS, DEPLOYREASON, DEPLOYSTATUS, "
            + "NODEDEPLOYTYPE, POLICYID, TRYCOUNT) VALUES (0, ?, 0, 0, 3, 0, 7, 0)", vm1Host);
        // Checking the same tree against the saved state reports one plan mapping, plan 7 on vm1's
        // host.
        List<HypervisorPolicyMap> plans = service.checkHypervisorEntityTree(option("secret"), protectedTree());
        assertEquals(1, plans.size());
        assertEquals(7, plans.get(0).getPolicyId());
        assertEquals(vm1Host, plans.get(0).getHostId());

        HypervisorEntity vm1 = service.getHypervisorEntityByUUID(HypervisorType.HYPERV, VM1);
        assertEquals(vm1Host, vm1.getHostId());
        // The same entity is reached by UUID, by host id and by entity id. Each lookup takes the
        // entity id from the previous one.
        assertEquals(vm1.getEntityId(), service.getHypervisorEntityByHostId(vm1Host).getEntityId());
        assertEquals("vm1", service.getHypervisorEntityByEntityId(HypervisorType.HYPERV, vm1.getEntityId()).getEntityName());
        assertEquals(SERVER, service.getHypervisorServerByEntityId(HypervisorType.HYPERV, vm1.getEntityId()).getServerName());
        List<VirtualDiskInfo> disks = service.getVirtualDiskInfoOfVM(VM1);
        assertEquals(1, disks.size());
        // The doubled JSON backslashes have come through as single ones.
        assertEquals("C:\\VMs\\vm1.vhdx", disks.get(0).getPath());
        assertEquals(40960, disks.get(0).getSizeMB());
        // vm1's host row is named by the inventory's hostName, not by the VM name.
        assertNotNull(sql("SELECT RHOSTID FROM as_edge_host WHERE RHOSTNAME = 'vm1.example'"));
        // vm2 runs Linux
        assertEquals(String.valueOf(HostTypeUtil.setLinuxVMNode(HostType.EDGE_NODE_HYPERV_VIRTUALMACHINE.getValue())),
                sql("SELECT RHOSTTYPE FROM as_edge_host WHERE RHOSTNAME = 'vm2.example'"));
    }
}
