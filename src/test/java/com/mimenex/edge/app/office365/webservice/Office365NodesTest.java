package com.mimenex.edge.app.office365.webservice;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.standin.Office365Tenant;
import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Office365NodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SharePointNodeForEdge;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Office 365 Exchange and SharePoint nodes, mailboxes and sites from the
 * console's start, through the facade on the real
 * database; the tenant is the stand-in tool's and SharePoint's tenant file.
 */
public class Office365NodesTest {

    /**
     * Gateway record 1. Facade calls that take a plain record id pass 1 to match it.
     */
    private static final GatewayId GATEWAY = new GatewayId(1);
    private static final String ADMIN = "admin@test.example";
    /**
     * The tenant's root site. The sub-site URLs in the tenant file are built from it.
     */
    private static final String ROOT = "https://test.sharepoint.example/";
    /**
     * The mailboxes are listed out of address order, so the mailbox test shows that the facade
     * sorts them.
     */
    private static final String MAILBOXES = "<Mailbox id='g2' address='bob@test.example' displayName='Bob' type='UserMailbox'/>"
        + "<Mailbox id='g1' address='alice@test.example' displayName='Alice' type='UserMailbox'/>";

    /**
     * The tenant file's original bytes, written back in stop.
     */
    private static byte[] shippedTenant;
    private static Path tenantFile;
    private static EdgeWebServiceImpl facade;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_mailbox",
                "as_edge_sharepoint_item", "as_edge_gateway_entity_map" }) {
            sql("DELETE FROM " + table);
        }
        // The tenant file is located from the console's install path, and its bytes are kept
        // before the first rewrite.
        tenantFile = Office365Tenant.file(CommonUtil.BaseEdgeInstallPath).toPath();
        shippedTenant = Files.readAllBytes(tenantFile);
        writeTenant(MAILBOXES);
        facade = new EdgeWebServiceImpl();
    }

    @AfterClass
    public static void stop() throws Exception {
        Files.write(tenantFile, shippedTenant);
        ConsoleMain.stop();
    }

    private static void writeTenant(String mailboxes) throws Exception {
        // The admin user has one password for mail and the root site carries another, so each
        // wrong-password case fails against its own credential.
        String tenant = "<Tenant><Admin user='" + ADMIN + "' password='secret'/>" + mailboxes
            + "<Site url='" + ROOT + "' title='Test Home' user='" + ADMIN + "' password='sp-secret'>"
            + "<Site url='" + ROOT + "sites/hr' title='HR'/><Site url='" + ROOT + "sites/it' title='IT'>"
            + "<Site url='" + ROOT + "sites/it/lab' title='Lab'/></Site></Site></Tenant>";
        // Single quotes in the built XML are swapped for double quotes before the file is written
        // as UTF-8.
        Files.write(tenantFile, tenant.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Exchange node with the admin user on the test gateway. Only the name and password vary.
     */
    private static Office365NodeForEdge exchange(String name, String password) {
        Office365NodeForEdge node = new Office365NodeForEdge();
        node.setNodeName(name);
        node.setUserName(ADMIN);
        node.setPassword(password);
        node.setGatewayId(GATEWAY);
        return node;
    }

    /**
     * The SharePoint node's address is always the root site. Only the name and password vary.
     */
    private static SharePointNodeForEdge sharePoint(String name, String password) {
        SharePointNodeForEdge node = new SharePointNodeForEdge();
        node.setNodeName(name);
        node.setNodeAddress(ROOT);
        node.setUserName(ADMIN);
        node.setPassword(password);
        node.setGatewayId(GATEWAY);
        return node;
    }

    /**
     * Like Runnable but allowed to throw, so lambdas calling facade methods that declare checked
     * exceptions fit.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * Fails if the call returns normally. Any exception other than EdgeServiceFault propagates out
     * of the test.
     */
    private static void assertFault(String code, Call call) throws Exception {
        try {
            call.run();
            fail("no fault " + code);
        } catch (EdgeServiceFault e) {
            assertEquals(code, e.getFaultInfo().getCode());
        }
    }

    /**
     * Email addresses in the facade's order, so the sorting can be asserted.
     */
    private static List<String> addresses(List<Mailbox> mailboxes) {
        List<String> result = new ArrayList<String>();
        for (Mailbox mailbox : mailboxes) {
            result.add(mailbox.getEmailAddress());
        }
        return result;
    }

    /**
     * Titles in the order given, used for both browsing and stored items.
     */
    private static List<String> titles(List<SharePointItem> items) {
        List<String> result = new ArrayList<String>();
        for (SharePointItem item : items) {
            result.add(item.getTitle());
        }
        return result;
    }

    /** Add, find, validate, update, remove; a duplicate, a used name and a wrong password are refused. */
    @Test
    public void exchangeNodes() throws Exception {
        // A valid add stores the host with the Exchange server host type.
        Office365NodeForEdge node = facade.addOffice365ExchangeServer(exchange("exch.test.example", "secret"));
        int id = node.getHostId();
        assertEquals(String.valueOf(HostType.EDGE_NODE_OFFICE365_EXCHANGE_SERVER.getValue()),
                sql("SELECT RHOSTTYPE FROM as_edge_host WHERE RHOSTID = ?", id));
        // Adding the same name again fails as existing. A wrong password fails validation and
        // stores no host. A name already used by another host, inserted directly as a plain host,
        // fails as used.
        assertFault(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_EXIST,
                () -> facade.addOffice365ExchangeServer(exchange("exch.test.example", "secret")));
        assertFault(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL,
                () -> facade.addOffice365ExchangeServer(exchange("other.test.example", "wrong")));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_host WHERE RHOSTNAME = 'other.test.example'"));
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) "
            + "VALUES ('agent.test.example', 1, 0, 0, 0)");
        assertFault(EdgeServiceErrorCode.OFFICE365_EXCHANGE_NODENAME_HAVE_BEEN_USED,
                () -> facade.addOffice365ExchangeServer(exchange("agent.test.example", "secret")));

        // Validation only checks the credentials, so a name that is not stored still passes.
        assertTrue(facade.validateOffice365ExchangeServer(exchange("any", "secret")));
        assertTrue(facade.isOffice365ExchangeServerExists(1, "exch.test.example"));
        assertEquals(id, facade.findOffice365ExchangeServerByUuid(node.getNodeUUID()).getHostId());
        assertEquals("exch.test.example", facade.findOffice365ExchangeServers(Arrays.asList(id)).get(0).getNodeName());
        // The update object has no host id set. The upper-cased user name is then read back by
        // gateway and name.
        Office365NodeForEdge update = exchange("exch.test.example", "secret");
        update.setUserName(ADMIN.toUpperCase());
        facade.updateOffice365ExchangeServer(update);
        assertEquals(ADMIN.toUpperCase(), facade.findOffice365ExchangeServer(1, "exch.test.example").getUserName());

        // Removal also deletes the connection row.
        assertTrue(facade.removeOffice365ExchangeServer(id));
        assertFalse(facade.isOffice365ExchangeServerExists(1, "exch.test.example"));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_connect_info WHERE HOSTID = ?", id));
    }

    /** The tenant's mailboxes sorted; stored, removed, and the one added to the tenant is added. */
    @Test
    public void mailboxes() throws Exception {
        // The mailboxes come back sorted by address, and the first carries its tenant GUID g1.
        List<Mailbox> mailboxes = facade.getMailboxesFromOffice365ExchangeServer(GATEWAY, ADMIN, "secret");
        assertEquals(Arrays.asList("alice@test.example", "bob@test.example"), addresses(mailboxes));
        assertEquals("g1", mailboxes.get(0).getEmailGUID());
        // A wrong password fails the mailbox fetch with OFFICE365_EXCHANGE_GET_MAILBOX_FAIL.
        assertFault(EdgeServiceErrorCode.OFFICE365_EXCHANGE_GET_MAILBOX_FAIL,
                () -> facade.getMailboxesFromOffice365ExchangeServer(GATEWAY, ADMIN, "wrong"));

        // Only the first mailbox is stored for the new node. removeMailboxes then deletes every
        // mailbox row of that node.
        Office365NodeForEdge node = facade.addOffice365ExchangeServer(exchange("mail.test.example", "secret"));
        node.setMailboxList(mailboxes.subList(0, 1));
        facade.updateOffice365ExchangeServerWithMailBox(Collections.singletonList(node));
        assertEquals("alice@test.example", sql("SELECT GROUP_CONCAT(ADDRESS) FROM as_edge_mailbox WHERE HOSTID = ?",
                node.getHostId()));
        facade.removeMailboxes(node.getHostId());
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_mailbox WHERE HOSTID = ?", node.getHostId()));

        node.setMailboxList(mailboxes);
        facade.updateOffice365ExchangeServerWithMailBox(Collections.singletonList(node));
        // The IDs of the two stored rows are kept so the auto-protection update can be shown to
        // leave them in place.
        String ids = sql("SELECT GROUP_CONCAT(ID ORDER BY ID) FROM as_edge_mailbox WHERE HOSTID = ?", node.getHostId());
        writeTenant(MAILBOXES + "<Mailbox id='g3' address='carol@test.example' displayName='Carol' type='UserMailbox'/>");
        // The auto-protection update adds one row for the new mailbox, with its GUID and its
        // display name as user name, and keeps the existing rows, three in all. The finally block
        // restores the tenant even if the update throws.
        try {
            facade.updateMailBoxesForAutoProtection(node.getNodeUUID());
        } finally {
            writeTenant(MAILBOXES);
        }
        assertEquals(ids, sql("SELECT GROUP_CONCAT(ID ORDER BY ID) FROM as_edge_mailbox WHERE HOSTID = ? "
                              + "AND ADDRESS <> 'carol@test.example'", node.getHostId()));
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_mailbox WHERE HOSTID = ? AND ADDRESS = 'carol@test.example' "
                              + "AND GUID = 'g3' AND USERNAME = 'Carol'", node.getHostId()));
        assertEquals(3, facade.findOffice365ExchangeServer(1, "mail.test.example").getMailboxList().size());
    }

    /** Add, exists, validate, update with sites, find, remove; a duplicate and a wrong password are refused. */
    @Test
    public void sharePointNodes() throws Exception {
        // Exists uses record id 1, the same as the gateway. A second add of the same name fails as
        // existing.
        SharePointNodeForEdge node = facade.addSharePointNode(sharePoint("sp.test.example", "sp-secret"));
        assertTrue(facade.isSharePointNodeExists(1, "sp.test.example"));
        assertFault(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_NODE_EXIST,
                () -> facade.addSharePointNode(sharePoint("sp.test.example", "sp-secret")));
        assertTrue(facade.validateSharePointNode(node));
        // A wrong password raises OFFICE365_SHAREPOINT_INVALID_CREDENTIALS rather than returning
        // false.
        assertFault(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_INVALID_CREDENTIALS,
                () -> facade.validateSharePointNode(sharePoint("sp.test.example", "wrong")));

        // The node's items are the root site's children. Its address is then changed to a
        // sub-site, and find returns the new address with both stored sites, sorted here before
        // comparing.
        SharePointItem root = facade.getSharePointRootSite(GATEWAY, ROOT, ADMIN, "sp-secret");
        node.setItemList(facade.getSharePointChildren(GATEWAY, root));
        facade.updateSharePointNodeWithItems(Collections.singletonList(node));
        node.setNodeAddress(ROOT + "sites/hr");
        facade.updateSharePointNode(node);
        SharePointNodeForEdge found = facade.findSharePointNode(1, "sp.test.example");
        assertEquals(ROOT + "sites/hr", found.getNodeAddress());
        List<String> sites = titles(found.getItemList());
        Collections.sort(sites);
        assertEquals(Arrays.asList("HR", "IT"), sites);
        assertEquals(node.getHostId(), facade.findSharePointNodes(Arrays.asList(node.getHostId())).get(0).getHostId());

        // Removal deletes the node and all its site items, so find returns null.
        assertTrue(facade.removeSharePointNode(node.getHostId()));
        assertNull(facade.findSharePointNode(1, "sp.test.example"));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_sharepoint_item"));
    }

    /** The root site and its sub-sites; after the cache is cleaned the sub-sites need a new login. */
    @Test
    public void sharePointBrowsing() throws Exception {
        // A wrong password on the root site fails with the invalid credentials code.
        assertFault(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_INVALID_CREDENTIALS,
                () -> facade.getSharePointRootSite(GATEWAY, ROOT, ADMIN, "wrong"));
        SharePointItem root = facade.getSharePointRootSite(GATEWAY, ROOT, ADMIN, "sp-secret");
        assertEquals("Test Home", root.getTitle());
        // The children keep the tenant file's order, with the root as parent URL. The second child
        // has one sub-site.
        List<SharePointItem> children = facade.getSharePointChildren(GATEWAY, root);
        assertEquals(Arrays.asList("HR", "IT"), titles(children));
        assertEquals(ROOT, children.get(1).getParentUrl());
        assertEquals(Arrays.asList("Lab"), titles(facade.getSharePointChildren(GATEWAY, children.get(1))));

        // After the root's cache is cleaned, browsing with the earlier item fails with
        // OFFICE365_SHAREPOINT_VALIDATE_FAIL, so the root has to be fetched again with
        // credentials.
        facade.cleanSharePointCache(GATEWAY, ROOT);
        assertFault(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_VALIDATE_FAIL,
                () -> facade.getSharePointChildren(GATEWAY, children.get(1)));
    }
}
