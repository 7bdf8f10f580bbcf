/*
 * Calls the console's web service for agents over SOAP, as an agent or proxy would. The console is
 * started once, the tables are emptied, and the database is seeded with an agent and a proxy that
 * have connect UUIDs, and a VM without one. The VM is linked to a Hyper-V server row and assigned
 * to plan 1301, and the proxy has a role in that plan. Each test builds JAX-WS clients that keep
 * their session cookie: a client must log in (validateUserByUUID or validateUserByUser) before
 * other calls are accepted. Results are checked in the replies and in the database through sql.
 */
package com.ca.mimenex.edge.app.base.webservice;

import static com.mimenex.jpa.JpaTestSupport.addPlan;
import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.webservice.data.ApplicationStatus;
import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;
import com.ca.arcflash.webservice.edge.data.notify.NotifyMessage;
import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef.UDP_CLIENT_TYPE;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcflash.webservice.toedge.IEdgeCM4D2D;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The agents' web service (/services/EdgeWebService4AgentImpl) of the started
 * console through a JAX-WS client keeping its session: login and registration,
 * licence checks, vSphere helpers.
 */
public class EdgeWebService4AgentTest {

    /**
     * The clients read the WSDL from this address with "?wsdl" appended.
     */
    private static final String URL = "http://127.0.0.1:8015/services/EdgeWebService4AgentImpl";
    private static final String AGENT_UUID = "agent-uuid-1";
    private static final String AUTH_UUID = "auth-uuid-1";
    private static final String PROXY_UUID = "proxy-uuid-1";
    private static final String VM_UUID = "vm-instance-uuid-1";

    private static int agentId;
    private static int vmId;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_log", "as_edge_policy",
                "as_edge_policy_hostPolicyMap", "as_edge_policy_d2dRole_map", "as_edge_hyperv", "as_edge_hyperv_host_map",
                "as_edge_license_needed", "as_edge_license_node" }) {
            sql("DELETE FROM " + table);
        }
        // Only nodes given a UUID get a connect_info row, so the VM (null UUID) is known to the
        // console through its Hyper-V mapping alone.
        agentId = addNode("agent-1", AGENT_UUID, AUTH_UUID);
        int proxyId = addNode("proxy-1", PROXY_UUID, "auth-uuid-proxy");
        vmId = addNode("vm-1", null, null);
        // The Hyper-V password is stored encrypted; getHypervisors must return it decrypted.
        sql("INSERT INTO as_edge_hyperv (HOSTNAME, ISAUTODISCOVERY, PASSWORD, PORT, PROTOCOL, TYPE, USERNAME, VISIBLE) "
            + "VALUES ('hyperv-1', 0, ?, 5985, 1, 0, 'hvadmin', 1)", new NativeFacadeImpl().AFEncryptString("hv-secret"));
        // Links the VM to the newest Hyper-V row by MAX(ID) and gives it VM_UUID as its instance
        // UUID.
        sql("INSERT INTO as_edge_hyperv_host_map (hostid, HYPERVHOST, hypervid, HYPERVSOCKETCOUNT, STATUS, VMNAME, "
            + "VMINSTANCEUUID) VALUES (?, 'hyperv-1', (SELECT MAX(ID) FROM as_edge_hyperv), 1, 0, 'vm-1', ?)", vmId, VM_UUID);
        addPlan(1301, "plan-uuid-1301");
        // Assigns plan 1301 to the VM as deployed (DEPLOYSTATUS 3).
        sql("INSERT INTO as_edge_policy_hostPolicyMap (POLICYTYPE, HOSTID, DEPLOYFLAGS, DEPLOYREASON, DEPLOYSTATUS, "
            + "NODEDEPLOYTYPE, POLICYID, TRYCOUNT) VALUES (6, ?, 0, 0, 3, 0, 1301, 0)", vmId);
        // Gives the proxy role 1 in plan 1301, which is what makes getManagedVMbyProxy(PROXY_UUID)
        // return the VM.
        sql("INSERT INTO as_edge_policy_d2dRole_map (d2dRole, policyId, hostId, planTaskUUID) VALUES (1, 1301, ?, 't1')",
            proxyId);
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    private static int addNode(String name, String uuid, String authUuid) throws Exception {
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES (?, 1, 0, 0, 0)",
            name);
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        if (uuid != null) {
            sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, UUID, AUTHUUID) "
                + "VALUES (?, 1, 8014, 1, 0, ?, ?)", id, uuid, authUuid);
        }
        return id;
    }

    /** A client with its own session (cookie kept). */
    private static IEdgeCM4D2D client() throws Exception {
        // The namespace and service name must match those in the WSDL, or getPort finds no port.
        Service service = Service.create(new URL(URL + "?wsdl"),
                new QName("http://webservice.base.app.edge.mimenex.ca.com/", "EdgeWebService4AgentImplService"));
        IEdgeCM4D2D port = service.getPort(IEdgeCM4D2D.class);
        ((BindingProvider) port).getRequestContext().put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
        return port;
    }

    private static IEdgeCM4D2D loggedIn() throws Exception {
        IEdgeCM4D2D agent = client();
        // A result of 0 means the login succeeded and the client's session is now accepted.
        assertEquals(0, agent.validateUserByUUID(AUTH_UUID));
        return agent;
    }

    private static MachineInfo machine(String hostName) {
        MachineInfo machine = new MachineInfo();
        machine.setHostName(hostName);
        // One socket, the same for every machine in the licence checks.
        machine.setSocketCount(1);
        return machine;
    }

    @Test
    public void job1SessionAndRegistration() throws Exception {
        IEdgeCM4D2D agent = client();
        try {
            // Before login this call fails with an EdgeServiceFault carrying NOT_LOGIN, while
            // checkUserByUUID below fails with a plain SOAP fault whose message says "Not login".
            agent.isManagedByEdge(AGENT_UUID);
            fail("a call before login must be refused");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Common_Service_NOT_LOGIN, e.getFaultInfo().getCode());
        }
        try {
            agent.checkUserByUUID(AGENT_UUID);
            fail("a call before login must be refused");
        } catch (SOAPFaultException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Not login"));
        }
        try {
            agent.validateUserByUUID("auth-uuid-unknown");
            fail("an unknown UUID must be refused");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential, e.getFaultInfo().getCode());
        }

        // From here on the same client is logged in and the calls succeed.
        assertEquals(0, agent.validateUserByUUID(AUTH_UUID));
        assertTrue(agent.isManagedByEdge(AGENT_UUID));
        assertFalse(agent.isManagedByEdge("agent-uuid-unknown"));
        assertEquals(0, agent.checkUserByUUID(AGENT_UUID));
        // An unknown agent is answered with 1 rather than a fault, unlike flashChangeToProtocol
        // below.
        assertEquals(1, agent.checkUserByUUID("agent-uuid-unknown"));

        // Changes the stored PROTOCOL of the agent from the seeded 1 to 2.
        assertEquals(0, agent.flashChangeToProtocol(AGENT_UUID, 2));
        assertEquals("2", sql("SELECT PROTOCOL FROM as_edge_connect_info WHERE HOSTID = ?", agentId));
        try {
            agent.flashChangeToProtocol("agent-uuid-unknown", 2);
            fail("an unknown agent must be refused");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Node_UnManaged, e.getFaultInfo().getCode());
        }

        NotifyMessage message = new NotifyMessage();
        message.setNodeUuid(AGENT_UUID);
        message.setSeverity(1);
        message.setMessage("agent notification 1");
        // The notification is logged for the host found by its node UUID, with the severity sent.
        agent.notify(message);
        assertEquals("1", sql("SELECT SEVERITY FROM as_edge_log WHERE HOSTID = ? AND MESSAGE = 'agent notification 1'",
                agentId));

        // A second client has its own session and starts out not logged in.
        IEdgeCM4D2D admin = client();
        try {
            admin.validateUserByUser("administrator", "wrong", "");
            fail("a wrong password must be refused");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential, e.getFaultInfo().getCode());
        }
        // The administrator password is read from the registry value the console uses.
        String password = WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT, WindowsRegistry.VALUE_NAME_ADMIN_PASSWORD);
        assertTrue(admin.validateUserByUser("administrator", password, "").length() > 0);
        assertTrue(admin.isManagedByEdge(AGENT_UUID));
    }

    @Test
    public void job7LicencesAreRefusedAndNeedRecorded() throws Exception {
        IEdgeCM4D2D agent = loggedIn();

        // The VM gets no licence, and the missing licence is recorded under the machine name and
        // client type with code UDPLIC_Virtual_Machine.
        LicenseCheckResult result = agent.checkLicense(UDP_CLIENT_TYPE.UDP_CLIENT_VM, machine("lic-vm-1"), 4L | 8L);
        assertNull(result.getLicense());
        assertEquals("UDPLIC_Virtual_Machine", sql("SELECT CODE FROM as_edge_license_needed WHERE binded_machine = "
                + "'lic-vm-1' AND client_type = ?", UDP_CLIENT_TYPE.UDP_CLIENT_VM.getValue()));

        // With bit 8192 added to the same flags, the V2 check requires the advanced VM licence
        // instead.
        LicenseCheckResultV2 v2 = agent.checkLicenseV2(UDP_CLIENT_TYPE.UDP_CLIENT_VM, machine("lic-vm-2"), 4L | 8L | 8192L);
        assertNull(v2.getLicense());
        assertEquals(BundledLicense.UDPLIC_ADVANCED_Virtual_Machine, v2.getLic_required());

        // A check for a host with two VMs records one needed row for each VM name.
        LicenseCheckResultV2 all = agent.checkLicenseAll(UDP_CLIENT_TYPE.UDP_CLIENT_HBBU, machine("hyperv-lic"),
                Arrays.asList("lic-vm-3", "lic-vm-4"), 4L | 8L);
        assertNull(all.getLicense());
        assertEquals(BundledLicense.UDPLIC_Virtual_Machine, all.getLic_required());
        assertEquals("2", sql("SELECT COUNT(*) FROM as_edge_license_needed WHERE binded_machine IN ('lic-vm-3', 'lic-vm-4')"));

        assertNull(agent.checkLicenseNCE(machine("lic-vm-5"), true).getLicense());
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_license_needed WHERE binded_machine = 'lic-vm-5'"));

        assertEquals(BundledLicense.UDPLIC_Virtual_Machine,
                agent.findNeededLicense(UDP_CLIENT_TYPE.UDP_CLIENT_VM, machine("lic-vm-6")));

        // physical machines of Windows and Linux agents: a server needs a per-socket licence, a workstation its own
        for (UDP_CLIENT_TYPE type : new UDP_CLIENT_TYPE[] { UDP_CLIENT_TYPE.UDP_WINDOWS_AGENT, UDP_CLIENT_TYPE.UDP_LINUX_AGENT }) {
            LicenseCheckResultV2 physical = agent.checkLicenseV2(type, machine("lic-pm-" + type.getValue()), 1L | 4L);
            assertNull(physical.getLicense());
            assertEquals(BundledLicense.UDPLIC_STANDARD_Per_SOCKET, physical.getLic_required());
            assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_license_needed WHERE binded_machine = ? AND client_type = ?",
                    "lic-pm-" + type.getValue(), type.getValue()));
        }
        // Adding bit 2 to the flags 1 and 4 changes the required licence from per socket to
        // workstation.
        assertEquals(BundledLicense.UDPLIC_STANDARD_WORKSTATION, agent.checkLicenseV2(UDP_CLIENT_TYPE.UDP_WINDOWS_AGENT,
                machine("lic-ws-1"), 1L | 2L | 4L).getLic_required());
        assertNull(agent.checkLicenseNCE(machine("lic-pm-2"), false).getLicense());
        assertEquals("UDPLIC_STANDARD_Per_SOCKET", sql("SELECT CODE FROM as_edge_license_needed WHERE binded_machine = "
                + "'lic-pm-2' AND client_type = ?", UDP_CLIENT_TYPE.UDP_WINDOWS_AGENT.getValue()));
        // No licence was bound to any machine by any of these checks.
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_license_node"));
    }

    @Test
    public void job8VSphereHelpers() throws Exception {
        IEdgeCM4D2D proxy = loggedIn();

        // The proxy manages the VM through its role in plan 1301; the agent has no role and gets
        // an empty list.
        assertEquals(Collections.singletonList(VM_UUID), proxy.getManagedVMbyProxy(PROXY_UUID));
        assertTrue(proxy.getManagedVMbyProxy(AGENT_UUID).isEmpty());

        ApplicationStatus status = new ApplicationStatus();
        status.setSqlInstalled(true);
        proxy.setVMApplicationStatus(VM_UUID, status);
        // Setting only SQL as installed is stored as APPSTATUS 4.
        assertEquals("4", sql("SELECT APPSTATUS FROM as_edge_host WHERE RHOSTID = ?", vmId));

        proxy.verifyVMsByInstanceUUID(Collections.singletonList(VM_UUID));
        try {
            // A single unknown UUID makes the whole call fail, and the fault message names that
            // UUID.
            proxy.verifyVMsByInstanceUUID(Arrays.asList(VM_UUID, "vm-instance-uuid-unknown"));
            fail("an unknown VM must be refused");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Node_UnManaged, e.getFaultInfo().getCode());
            assertTrue(e.getMessage(), e.getMessage().contains("vm-instance-uuid-unknown"));
        }

        // With 1 the Hyper-V server of the VM is returned, with its password decrypted and its
        // stored protocol 1 given as "http"; with 0 the list is empty.
        List<VirtualCenter> servers = proxy.getHypervisors(VM_UUID, 1);
        assertEquals(1, servers.size());
        assertEquals("hyperv-1", servers.get(0).getVcName());
        assertEquals("hvadmin", servers.get(0).getUsername());
        assertEquals("hv-secret", servers.get(0).getPassword());
        assertEquals("http", servers.get(0).getProtocol());
        assertTrue(proxy.getHypervisors(VM_UUID, 0).isEmpty());
    }
}
