package com.ca.mimenex.edge.app.base.webservice.node;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.standin.StandInServers;
import com.ca.arcflash.webservice.toedge.IEdgeCM4D2D;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeRegistrationInfo;
import com.ca.mimenex.edge.app.base.webservice.dashboard.RTOReportHelper;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Node delete checks (the facade's deleteNodes) and node import (the facade's
 * ImportNodeFromFileJob, then the agent's login) from the console's start,
 * against the stand-in agent.
 */
public class NodeDeleteAndImportTest {

    private static final int AGENT_PORT = 18140;

    private static StandInServers servers;

    @BeforeClass
    public static void start() throws Exception {
        // The console starts first, and the tables are emptied afterwards for the whole class. The
        // row counts the tests assert assume these tables start empty.
        ConsoleMain.start(new ConsoleAppConfigurations());
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_policy",
                "as_edge_policy_d2dRole_map", "as_edge_vsb_converter", "as_edge_host_converter_map", "as_edge_log", "as_edge_rtoInfo" }) {
            sql("DELETE FROM " + table);
        }
        servers = StandInServers.start("administrator", "agent-secret", AGENT_PORT, 0, 0);
    }

    @AfterClass
    public static void stop() {
        servers.stop();
        ConsoleMain.stop();
    }

    private static int addNode(String name) throws Exception {
        // Inserts a plain visible node and reads its id back as MAX(RHOSTID), assuming no
        // concurrent insert.
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES (?, 1, 0, 0, 0)",
                name);
        return Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
    }

    /**
     * deleteNodes must fail with the given code, and its first message parameter, trimmed, must
     * name what the node still serves: a plan name or a source host.
     */
    private static void assertRefused(int nodeId, String code, String served) throws Exception {
        try {
            new EdgeWebServiceImpl().deleteNodes(Arrays.asList(nodeId));
            fail("the delete of node " + nodeId + " was not refused");
        } catch (EdgeServiceFault e) {
            assertEquals(code, e.getFaultInfo().getCode());
            assertEquals(served, e.getFaultInfo().getMessageParameters()[0].toString().trim());
        }
        // A refused node stays visible (ISVISIBLE 1) and gets exactly one severity 2 log whose
        // message contains the served name.
        assertEquals("1", sql("SELECT ISVISIBLE FROM as_edge_host WHERE RHOSTID = ?", nodeId));
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_log WHERE HOSTID = ? AND SEVERITY = 2 "
                              + "AND MESSAGE LIKE 'Delete node: Failed to delete the node%" + served + "%'", nodeId));
    }

    @Test
    public void proxyOfAPlanIsNotDeletedAndOtherNodeIs() throws Exception {
        int proxy = addNode("proxy.example");
        int other = addNode("other.example");
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS) VALUES (201, 'P', '<plan/>', 0, 0, '1', 'p-201', 'p-201', NOW(), NOW(), 0)");
        // Makes the proxy node hold a role in plan 201. That link is what deleteNodes refuses on.
        PolicyManagementServiceImpl.getInstance().addPolicyD2DRoleMap(201, proxy, D2DRole.CIFS, "task-1");

        // The refusal names plan "P", the plan the proxy serves.
        assertRefused(proxy, EdgeServiceErrorCode.Node_Delete_Node_Is_Proxy, "P");

        // RTO data and a gateway mapping for the node that is deleted, so that their removal can
        // be checked.
        sql("INSERT INTO as_edge_rtoInfo (nodeId, rtoJobType, rtoValue, slaProfileId) VALUES (?, 101, 30, 1)", other);
        sql("INSERT INTO as_edge_gateway_entity_map (entityType, ENTITYID, GATEWAYID) VALUES ('0', ?, 1)", other);
        // Before the delete, the RTO report counts this node as not tested.
        assertEquals(1, RTOReportHelper.queryRTOStatusReport().get(0).getRtoNotTested());
        new EdgeWebServiceImpl().deleteNodes(Arrays.asList(other));
        // The row is removed outright, not just hidden.
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_host WHERE RHOSTID = ?", other));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_gateway_entity_map WHERE ENTITYID = ?", other));
        // With the only RTO row gone, the report query returns null instead of an empty list.
        assertNull(RTOReportHelper.queryRTOStatusReport());
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_log WHERE HOSTID = ? AND MESSAGE LIKE '%was deleted%'", other));
    }

    @Test
    public void converterOfVirtualStandbyIsNotDeleted() throws Exception {
        int converter = addNode("converter.example");
        int source = addNode("source.example");
        // The converter row is linked to the node only through its matching host name. Mapping the
        // source host to converter 7 is what makes the converter node in use.
        sql("INSERT INTO as_edge_vsb_converter (ID, HOSTNAME) VALUES (7, 'converter.example')");
        sql("INSERT INTO as_edge_host_converter_map (HOSTID, CONVERTERID) VALUES (?, 7)", source);

        assertRefused(converter, EdgeServiceErrorCode.Node_Delete_Node_Is_Converter, "source.example");
    }

    private static NodeRegistrationInfo node(String name, String password) {
        NodeRegistrationInfo node = new NodeRegistrationInfo();
        node.setNodeName(name);
        node.setPort(AGENT_PORT);
        node.setUsername("administrator");
        node.setPassword(password);
        return node;
    }

    @Test
    public void importedNodesComeInAndARefusedOneFails() throws Exception {
        EdgeWebServiceImpl facade = new EdgeWebServiceImpl();
        List<Integer> ids = facade.importNodesFromFile(Arrays.asList(node("127.0.0.1", "agent-secret"),
                node("localhost", "agent-secret"), node("127.1", "wrong")));

        // The returned ids follow the input order, with 0 for a node that failed to import.
        assertTrue(ids.get(0) > 0 && ids.get(1) > 0);
        assertEquals(0, ids.get(2).intValue());
        assertEquals("localhost", sql("SELECT RHOSTNAME FROM as_edge_host WHERE RHOSTID = ?", ids.get(1)));
        assertEquals("administrator", sql("SELECT USERNAME FROM as_edge_connect_info WHERE HOSTID = ? AND PORT = ? "
                                          + "AND MANAGED = 1", ids.get(1), AGENT_PORT));
        // A refused node leaves no host row, only the error log checked next.
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_host WHERE RHOSTNAME = '127.1'"));
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_log WHERE SEVERITY = 2 AND MESSAGE = "
                              + "'Failed to add the node 127.1. The agent refused the user name or password.'"));
        // the stored account reaches the agent, as the plan deployment uses it
        assertEquals("127.0.0.1", PolicyManagementServiceImpl.getInstance().getD2DConnectInfo(ids.get(0)).getHostName());
        // Opens and closes a connection built from the stored account. The test fails if the
        // connection cannot be made.
        EdgeFactory.getBean(IConnectionFactory.class).createD2DConnection(ids.get(0)).close();
        // the agent's UUID and version are stored, and the agent logs in to the console with its UUID
        String uuid = servers.getAgentStore().getAgentUuid();
        assertEquals(uuid + " 7 0", sql("SELECT CONCAT_WS(' ', UUID, MAJORVERSION, MINORVERSION) FROM as_edge_connect_info "
                                        + "WHERE HOSTID = ? AND AUTHUUID = UUID", ids.get(0)));
        // The console's agent-facing web service at port 8015, reached through a JAX-WS proxy of
        // IEdgeCM4D2D.
        IEdgeCM4D2D agent = Service.create(new URL("http://127.0.0.1:8015/services/EdgeWebService4AgentImpl?wsdl"),
                new QName("http://webservice.base.app.edge.mimenex.ca.com/", "EdgeWebService4AgentImplService"))
                .getPort(IEdgeCM4D2D.class);
        ((BindingProvider) agent).getRequestContext().put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
        // 0 means the UUID login is accepted.
        assertEquals(0, agent.validateUserByUUID(uuid));
        assertTrue(agent.D2DStartSync(true, uuid) > 0);

        // importing a node again updates it
        assertEquals(ids.subList(0, 1), facade.importNodesFromFile(Arrays.asList(node("127.0.0.1", "agent-secret"))));
        // The second import reused the existing row instead of adding a second host with the same
        // name.
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_host WHERE RHOSTNAME = '127.0.0.1'"));
    }
}
