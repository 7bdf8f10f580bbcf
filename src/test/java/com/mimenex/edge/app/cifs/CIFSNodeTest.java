/*
 * Adds, finds, updates, validates and removes CIFS share nodes through the console facade against
 * a local share, checking the rows written to the host, connection and gateway map tables. Setup
 * starts the console and empties those three tables once. The first test removes the node it adds
 * and the second test adds nothing, so each test finds the tables empty whichever runs first.
 */
package com.mimenex.edge.app.cifs;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.CIFSNodeForEdge;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * CIFS nodes through the console's facade, against the share of bin/setup-samba.sh.
 */
public class CIFSNodeTest {

    /**
     * The share root and a folder under it. Both can be node paths, and isCIFSNodeExists tells
     * them apart.
     */
    private static final String SHARE = "\\\\127.0.0.1\\edgeshare";

    private static final String FOLDER = SHARE + "\\backups";

    /**
     * Gateway record id that every node is bound to, and the one the lookups pass.
     */
    private static final int GATEWAY = 1;

    private static EdgeWebServiceImpl facade;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_gateway_entity_map" }) {
            sql("DELETE FROM " + table);
        }
        facade = new EdgeWebServiceImpl();
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    /**
     * Every node uses the same user name and gateway. Only the path and the password vary between
     * cases.
     */
    private static CIFSNodeForEdge node(String path, String password) {
        CIFSNodeForEdge node = new CIFSNodeForEdge();
        node.setPath(path);
        node.setUserName("WORKGROUP\\edgecifs");
        node.setPassword(password);
        node.setGatewayId(new GatewayId(GATEWAY));
        return node;
    }

    @Test
    public void nodeIsAddedFoundUpdatedAndRemoved() throws Exception {
        // An added node gets a positive host id and a UUID. Its host row has type 16384 with the
        // path as name, its connection row is managed with the password stored in another form
        // than the plain text, and the gateway map binds it as entity type 0.
        CIFSNodeForEdge added = facade.addCIFSNode(node(FOLDER, "edge-cifs-secret"));
        int id = added.getHostId();
        assertTrue(id > 0 && added.getNodeUUID() != null);
        assertEquals("16384", sql("SELECT RHOSTTYPE FROM as_edge_host WHERE RHOSTID = ? AND RHOSTNAME = ?", id, FOLDER));
        assertEquals("WORKGROUP\\edgecifs", sql("SELECT USERNAME FROM as_edge_connect_info WHERE HOSTID = ? AND MANAGED = 1", id));
        assertNotEquals("edge-cifs-secret", sql("SELECT PASSWORD FROM as_edge_connect_info WHERE HOSTID = ?", id));
        assertEquals("1", sql("SELECT GATEWAYID FROM as_edge_gateway_entity_map WHERE ENTITYID = ? AND entityType = '0'", id));

        // Lookup by path is exact, so the folder is found and the share root above it is not.
        assertTrue(facade.isCIFSNodeExists(GATEWAY, FOLDER));
        assertFalse(facade.isCIFSNodeExists(GATEWAY, SHARE));
        assertEquals(id, facade.findCIFSNodes(GATEWAY, FOLDER).get(0).getHostId());
        CIFSNodeForEdge found = facade.findCIFSNode(id);
        assertEquals(FOLDER, found.getPath());
        // findCIFSNode returns the password decrypted and the same UUID that add returned.
        assertEquals("edge-cifs-secret", found.getPassword());
        assertEquals(GATEWAY, found.getGatewayId().getRecordId());
        assertEquals(added.getNodeUUID(), found.getNodeUUID());
        assertEquals(1, facade.findAllCIFSNodes(GATEWAY).size());
        assertEquals(FOLDER, facade.findCIFSNodesbyIds(Collections.singletonList(id)).get(0).getPath());

        // An update carrying the same host id moves the node to the share root, and the host row's
        // name follows.
        CIFSNodeForEdge changed = node(SHARE, "edge-cifs-secret");
        changed.setHostId(id);
        assertEquals(SHARE, facade.updateCIFSNode(changed).getPath());
        assertTrue(facade.isCIFSNodeExists(GATEWAY, SHARE));
        assertEquals(SHARE, sql("SELECT RHOSTNAME FROM as_edge_host WHERE RHOSTID = ?", id));

        assertTrue(facade.removeCIFSNode(id));
        // After removal the three tables are empty, so the sum of their counts is 0.
        assertEquals("0", sql("SELECT (SELECT COUNT(*) FROM as_edge_host) + (SELECT COUNT(*) FROM as_edge_connect_info) "
                              + "+ (SELECT COUNT(*) FROM as_edge_gateway_entity_map)"));
    }

    @Test
    public void pathThatFailsValidationStoresNothing() throws Exception {
        // A wrong password, a missing folder and a missing share each fail validation. add throws
        // CIFS_NODE_VALIDATE_FAIL for each and writes no host row.
        assertFalse(facade.validateCIFSNode(node(FOLDER, "wrong")));
        for (CIFSNodeForEdge node : new CIFSNodeForEdge[] { node(FOLDER, "wrong"), node(SHARE + "\\missing", "edge-cifs-secret"),
                node("\\\\127.0.0.1\\noshare", "edge-cifs-secret") }) {
            try {
                facade.addCIFSNode(node);
                fail(node.getPath() + " was added");
            } catch (EdgeServiceFault e) {
                assertEquals(EdgeServiceErrorCode.CIFS_NODE_VALIDATE_FAIL, e.getFaultInfo().getCode());
            }
        }
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_host"));
    }
}
