/*
 * Runs VM auto-protection end to end against the database and the servers that StandInServers
 * starts. start() brings up the console once for the class, empties the related tables, adds a
 * gateway row and writes an inventory file with one vCenter before the servers start. Each test
 * browses and saves that vCenter's ESX host through HypervisorServiceImpl and may insert a proxy
 * and a plan with SQL. It then passes VM group changes to HypervisorServiceManager and checks the
 * tables and the agent's policy store. The tables are emptied only in start(), so rows written by
 * one test remain for the tests that follow.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.standin.HypervisorInventory;
import com.ca.arcflash.standin.StandInServers;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo.ChangeStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo.ChangeResponseStatus;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;
import com.ca.arcflash.webservice.data.vsphere.VSphereBackupConfiguration;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.AutoProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryESXOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.vSphere.VSphereServiceImpl;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * VM auto-protection from the console's start: a vCenter (stand-in,
 * from the inventory file) browsed and saved through HypervisorServiceImpl,
 * the plan deployed to the stand-in agent as its proxy, and the agent's VM
 * group changes handed to HypervisorServiceManager as the agent web service
 * hands them.
 */
public class VmAutoProtectionTest {

    /**
     * The port the agent server is started on. addProxy stores the same port in the proxy's
     * connect info, which is how the console reaches that server.
     */
    private static final int AGENT_PORT = 18130;

    private static final String USER = "administrator";

    private static final String PASSWORD = "agent-secret";

    private static final String VCENTER = "vcenter-test.example";

    /**
     * Used as both uuid and instance uuid of vm-a, both in the inventory file and in VMInfo. It is
     * also the key passed to getVirtualDiskInfoOfVM and getHypervisors.
     */
    private static final String VM_A = "aaaaaaaa-0000-4000-8000-00000000a001";

    private static final String VM_B = "bbbbbbbb-0000-4000-8000-00000000b001";

    /**
     * Set by start() and stopped by stop(). Its agent store holds the policies that the console
     * deploys to the proxy.
     */
    private static StandInServers servers;

    /**
     * The inventory file's text from before the class ran, or null if no file existed. stop()
     * writes it back, and writeInventory builds on it.
     */
    private static String inventory;

    /**
     * The id of the gateway row that start() inserts. option() puts it on every
     * DiscoveryESXOption, so browses and saves go through this gateway.
     */
    private static int gatewayId;

    private static PolicyManagementServiceImpl policyService = PolicyManagementServiceImpl.getInstance();

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        // Removes what earlier runs left in these tables so that counts such as MAX(ID) and
        // COUNT(*) start from a known state.
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_policy",
                "as_edge_policy_hostPolicyMap", "as_edge_policy_d2dRole_map", "as_edge_policy_container_map",
                "as_edge_policy_exclude_map", "as_edge_esx", "as_edge_vsphere_entity_map",
                "as_edge_vsphere_entity_host_map", "as_edge_vsphere_vm_detail", "as_edge_gateway_entity_map" }) {
            sql("DELETE FROM " + table);
        }
        sql("DELETE FROM as_edge_gateway WHERE NAME = 'vsphere-test'");
        // The gateway gets a fresh random UUID on each run. Its name is deleted first, so only one
        // row with that name exists.
        sql("INSERT INTO as_edge_gateway (ISLOCAL, NAME, UUID) VALUES (0, 'vsphere-test', ?)", UUID.randomUUID().toString());
        // MAX(ID) picks up the row just inserted, assuming that no other gateway is being added at
        // the same time.
        gatewayId = Integer.parseInt(sql("SELECT MAX(ID) FROM as_edge_gateway"));
        // Reads the existing file before it is overwritten, so stop() can restore it.
        inventory = HypervisorInventory.file().isFile()
                ? new String(Files.readAllBytes(HypervisorInventory.file().toPath()), StandardCharsets.UTF_8) : null;
        // At first the vCenter holds only vm-a. The first test adds vm-b later by rewriting the
        // file.
        writeInventory(vm("vm-a", VM_A));
        servers = StandInServers.start(USER, PASSWORD, AGENT_PORT, 0, 0);
    }

    @AfterClass
    public static void stop() throws Exception {
        servers.stop();
        ConsoleMain.stop();
        // If no file existed before the class, nothing is restored and the file this class wrote
        // stays in place.
        if (inventory != null) {
            Files.write(HypervisorInventory.file().toPath(), inventory.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The disk path built here, such as "[ds1] vm-a/vm-a.vmdk", is the value the first test reads
     * back through getVirtualDiskInfoOfVM.
     */
    private static JSONObject vm(String name, String uuid) {
        return new JSONObject().put("name", name).put("uuid", uuid).put("instanceUuid", uuid)
                .put("hostName", name + ".example").put("guestOS", "Microsoft Windows Server 2019")
                .put("esxHost", "esx1.example").put("powerOn", true)
                .put("disks", new JSONArray().put(new JSONObject().put("path", "[ds1] " + name + "/" + name + ".vmdk").put("sizeMB", 2048)));
    }

    /** The inventory file with the test's vCenter (one ESX host and the VMs) beside the servers it held. */
    private static void writeInventory(JSONObject... vms) throws Exception {
        // Each call starts from the saved text and not from the current file. A second call
        // therefore replaces the test's vCenter entry instead of adding another one.
        JSONArray servers = new JSONArray();
        JSONArray old = inventory == null ? new JSONArray() : new JSONObject(inventory).optJSONArray("servers");
        // The null check covers a saved file that has no "servers" array; optJSONArray returns
        // null in that case.
        for (int i = 0; old != null && i < old.length(); i++) {
            servers.put(old.get(i));
        }
        servers.put(new JSONObject().put("name", VCENTER).put("type", "vcenter").put("username", "vcadmin")
                .put("password", "vc-secret").put("esxHosts", new JSONArray().put("esx1.example"))
                .put("vms", new JSONArray(Arrays.asList(vms))));
        // Creates the parent folder so the write does not fail when the folder is missing.
        HypervisorInventory.file().getParentFile().mkdirs();
        Files.write(HypervisorInventory.file().toPath(),
                new JSONObject().put("servers", servers).toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The password is a parameter so that the wrong-password test can reuse the same option with a
     * bad account.
     */
    private static DiscoveryESXOption option(String password) {
        DiscoveryESXOption option = new DiscoveryESXOption();
        option.setServerName(VCENTER);
        option.setUsername("vcadmin");
        option.setPassword(password);
        option.setGatewayId(new GatewayId(gatewayId));
        return option;
    }

    /** The vCenter's hosts and clusters tree as browsed, with the ESX host included. */
    private static Map<HypervisorInventoryType, DiscoveryEntityInfo> treeWithHostIncluded() throws Exception {
        // The first child of the returned root must be the single ESX host written by
        // writeInventory, which the next line asserts. Marking it INCLUDED is what makes the save
        // put the host's VMs under auto-protection.
        DiscoveryEntityInfo root = new HypervisorServiceImpl().getHypervisorEntityTree(option("vc-secret"),
                HypervisorInventoryType.VSPHERE_HOSTS_CLUSTERS, true);
        DiscoveryEntityInfo esx = root.getChildren().get(0);
        assertEquals("esx1.example", esx.getName());
        esx.setAutoProtectionType(AutoProtectionType.INCLUDED);
        return Collections.singletonMap(HypervisorInventoryType.VSPHERE_HOSTS_CLUSTERS, root);
    }

    /** Saves the tree with the ESX host included; returns the host's uuid. */
    private static String saveTreeWithHostIncluded() throws Exception {
        new HypervisorServiceImpl().saveHypervisorEntityTree(option("vc-secret"), treeWithHostIncluded());
        // The MORID is "host-" followed by the host name. The UUID of that row is the VM group
        // uuid that the change notices carry.
        return sql("SELECT UUID FROM as_edge_esx WHERE MORID = 'host-esx1.example'");
    }

    private static int addProxy() throws Exception {
        // The proxy is a host on the loopback address.
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES "
            + "('127.0.0.1', 1, 0, 0, 0)");
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // The password goes through AFEncryptString, as stored passwords are kept. The port
        // matches AGENT_PORT, so the console logs on to the agent server with USER and PASSWORD.
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, USERNAME, PASSWORD, UUID) "
            + "VALUES (?, 1, ?, 1, 0, ?, ?, 'proxy-vs')", id, AGENT_PORT, USER, new NativeFacadeImpl().AFEncryptString(PASSWORD));
        return id;
    }

    /** A host-based VM backup plan with the stand-in agent as its proxy. */
    private static UnifiedPolicy addPlan(int id, int proxyId) throws Exception {
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setId(id);
        plan.setName("vmplan" + id);
        plan.setGlobalUUID(UUID.randomUUID().toString());
        plan.setVSphereBackupConfiguration(new VSphereBackupConfiguration());
        // Inserts the plan row directly, with the XML from toXml and the WindowsVMBackup task type
        // as content flag. The same global UUID goes into both UUID and GLOBALUUID, and that UUID
        // is what notify later looks the plan up by.
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS, enablestatus) VALUES (?, ?, ?, ?, 0, '1', ?, ?, NOW(), NOW(), 0, 1)", id,
                plan.getName(), PolicyManagementServiceImpl.toXml(plan), PlanTaskType.WindowsVMBackup.getValue(),
                plan.getGlobalUUID(), plan.getGlobalUUID());
        // Maps the proxy to the plan using the first D2DRole value. This is how the plan gets the
        // agent as its proxy.
        policyService.addPolicyD2DRoleMap(id, proxyId, D2DRole.values()[0], "");
        return plan;
    }

    /**
     * With no VMs given, as for DELETE_GROUP, the change carries an empty list.
     */
    private static HypervisorEntityChangeInfo change(ChangeStatus status, String groupUuid, VMInfo... vms) {
        HypervisorEntityChangeInfo change = new HypervisorEntityChangeInfo();
        change.setChangeStatus(status);
        change.setHypervisorType(HypervisorType.VMWARE);
        change.setVmGroupUuid(groupUuid);
        change.setVmInfos(Arrays.asList(vms));
        return change;
    }

    private static VMInfo vmInfo(String name, String uuid) {
        VMInfo vm = new VMInfo();
        vm.setVmName(name);
        vm.setVmUUID(uuid);
        vm.setVmInstanceUUID(uuid);
        vm.setVmHostName(name + ".example");
        vm.setVmGuestOS("Microsoft Windows Server 2019");
        vm.setVmEsxHost("esx1.example");
        vm.setPowerState(true);
        // The path is backslash-separated and contains the same "host-" MORID that
        // saveTreeWithHostIncluded queries.
        vm.setVmMorIDPath("group-d1\\host-esx1.example\\vm-" + uuid);
        return vm;
    }

    /** Hands the changes to the console as the agent web service does. */
    private static List<HypervisorEntityChangeResponseInfo> notify(String planUuid, HypervisorEntityChangeInfo change)
            throws EdgeServiceFault {
        // The tests read an empty list as acceptance; a refused change comes back as one response
        // with a status.
        return HypervisorServiceManager.getInstance().addOrDeleteVMForAutoProtection(planUuid, Arrays.asList(change));
    }

    /**
     * Polls every 100 ms, up to 100 times (about 10 s), because deployment finishes after the call
     * returns. It then queries once more and returns that result, so a failed assert shows the
     * actual value.
     */
    private static String await(String value, String query, Object... args) throws Exception {
        for (int i = 0; i < 100 && !value.equals(sql(query, args)); i++) {
            Thread.sleep(100);
        }
        return sql(query, args);
    }

    private static String nodeId(String hostName) throws Exception {
        // Returns null when no host has that name, which the test checks for vm-a.
        return sql("SELECT RHOSTID FROM as_edge_host WHERE RHOSTNAME = ?", hostName);
    }

    @Test
    public void vmGroupChangesAddDeleteAndExcludeVMsAndDeleteTheGroup() throws Exception {
        // The saved host's UUID doubles as the VM group uuid. Saving also creates a node for vm-a,
        // which is already in the inventory.
        String groupUuid = saveTreeWithHostIncluded();
        String vmA = nodeId("vm-a.example");
        assertNotNull(vmA);
        assertEquals("[ds1] vm-a/vm-a.vmdk", new HypervisorServiceImpl().getVirtualDiskInfoOfVM(VM_A).get(0).getPath());
        int container = Integer.parseInt(sql("SELECT ID FROM as_edge_esx WHERE UUID = ?", groupUuid));
        // Plan 201 gets a freshly added proxy. The container map row then ties the plan to the
        // host's as_edge_esx row, so the plan protects the group.
        UnifiedPolicy plan = addPlan(201, addProxy());
        sql("INSERT INTO as_edge_policy_container_map (HYPERVISORTYPE, policyid, CONTAINERID, VSPHEREINVENTORYTYPE, "
            + "deployflags, deployreason, deploystatus, enablestatus, trycount) VALUES (0, 201, ?, 0, 0, 0, 3, 1, 0)", container);
        // checkHypervisorEntityTree must report plan 201 against the host's entity id. This shows
        // that the container map row is what links plan and group.
        List<HypervisorPolicyMap> check = new HypervisorServiceImpl().checkHypervisorEntityTree(option("vc-secret"),
                treeWithHostIncluded());
        assertEquals(201, check.get(0).getPolicyId());
        assertEquals(container, check.get(0).getEntityId());

        // ADD_VM: vm-b comes up on the host; it becomes a node below the group and the plan is redeployed to both VMs
        writeInventory(vm("vm-a", VM_A), vm("vm-b", VM_B));
        // The inventory already lists vm-b before the notice arrives.
        List<HypervisorEntityChangeResponseInfo> result = notify(plan.getGlobalUUID(),
                change(ChangeStatus.ADD_VM, groupUuid, vmInfo("vm-b", VM_B)));
        assertTrue(result.isEmpty());
        assertEquals("1", sql("SELECT STATUS FROM as_edge_policy WHERE ID = 201"));
        String vmB = nodeId("vm-b.example");
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_vsphere_entity_map m JOIN as_edge_esx e ON e.ID = m.ENTITYID "
                              + "WHERE e.UUID = ? AND m.RELATEDENTITYID = ?", VM_B, container));
        // Deployment status is awaited for both VMs, because adding vm-b redeploys the plan to
        // every node in the group.
        assertEquals("3", await("3", "SELECT DEPLOYSTATUS FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", vmB));
        assertEquals("3", await("3", "SELECT DEPLOYSTATUS FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", vmA));
        assertEquals("1", sql("SELECT NODEDEPLOYTYPE FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", vmB));
        assertTrue(servers.getAgentStore().getPolicy(plan.getGlobalUUID()).getNodeUuids()
                .containsAll(Arrays.asList("vm-a.example", "vm-b.example")));

        // DELETE_VM: vm-a leaves the group and the plan is removed from it on the agent
        assertTrue(notify(plan.getGlobalUUID(), change(ChangeStatus.DELETE_VM, groupUuid, vmInfo("vm-a", VM_A))).isEmpty());
        assertEquals("0", await("0", "SELECT COUNT(*) FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", vmA));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_vsphere_entity_map m JOIN as_edge_esx e ON e.ID = m.ENTITYID "
                              + "WHERE e.UUID = ?", VM_A));
        assertEquals(Arrays.asList("vm-b.example"),
                Arrays.asList(servers.getAgentStore().getPolicy(plan.getGlobalUUID()).getNodeUuids().toArray()));

        // EXCLUDE_VM: the plan keeps vm-b out of its protection and is removed from it
        assertTrue(notify(plan.getGlobalUUID(), change(ChangeStatus.EXCLUDE_VM, groupUuid, vmInfo("vm-b", VM_B))).isEmpty());
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_policy_exclude_map x JOIN as_edge_esx e ON e.ID = x.ENTITYID "
                              + "WHERE x.policyid = 201 AND e.UUID = ?", VM_B));
        assertEquals("0", await("0", "SELECT COUNT(*) FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", vmB));

        // DELETE_GROUP: the plan no longer protects the group
        assertTrue(notify(plan.getGlobalUUID(), change(ChangeStatus.DELETE_GROUP, groupUuid)).isEmpty());
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_policy_container_map WHERE policyid = 201"));
    }

    @Test
    public void unknownPlanAndUnprotectedGroupAreRefused() throws Exception {
        // A random plan UUID matches no plan, so the single response is NOT_FIND_POLICY.
        List<HypervisorEntityChangeResponseInfo> result = notify(UUID.randomUUID().toString(),
                change(ChangeStatus.ADD_VM, "no-group", vmInfo("vm-c", UUID.randomUUID().toString())));
        assertEquals(1, result.size());
        assertEquals(ChangeResponseStatus.NOT_FIND_POLICY, result.get(0).getStatus());

        String groupUuid = saveTreeWithHostIncluded();
        // Plan 202 has a proxy but no container map row, so the saved group is not one it
        // protects. The tables are emptied only once for the class, so this test uses its own plan
        // id.
        UnifiedPolicy plan = addPlan(202, addProxy());
        result = notify(plan.getGlobalUUID(), change(ChangeStatus.ADD_VM, groupUuid, vmInfo("vm-a", VM_A)));
        assertEquals(ChangeResponseStatus.POLICY_NOT_PROTECTED_CONTAINER, result.get(0).getStatus());
    }

    @Test
    public void aSavedVMsHypervisorIsItsVCenterWithItsAccount() throws Exception {
        saveTreeWithHostIncluded();
        // This local list hides the servers field. getHypervisors resolves vm-a by its uuid to the
        // vCenter that the saved tree came from.
        List<VirtualCenter> servers = new VSphereServiceImpl().getHypervisors(VM_A, HypervisorType.VMWARE.getValue());
        assertEquals(1, servers.size());
        assertEquals(VCENTER, servers.get(0).getVcName());
        assertEquals("vcadmin", servers.get(0).getUsername());
        assertEquals("vc-secret", servers.get(0).getPassword());
    }

    @Test
    public void vCenterRefusesAWrongPassword() throws Exception {
        try {
            // Browsing with a wrong password must throw EdgeServiceFault. If it returns normally,
            // fail() ends the test.
            new HypervisorServiceImpl().getHypervisorEntityTree(option("wrong"), HypervisorInventoryType.VSPHERE_HOSTS_CLUSTERS,
                    true);
            fail("a wrong password was accepted");
        } catch (EdgeServiceFault e) {
            assertTrue(e.getMessage().contains("Logon failure"));
        }
    }
}
