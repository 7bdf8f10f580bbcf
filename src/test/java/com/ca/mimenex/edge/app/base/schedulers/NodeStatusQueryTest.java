package com.ca.mimenex.edge.app.base.schedulers;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ca.arcflash.standin.StandInServers;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.LinuxBackupSetting;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.rha.service.XosoapapiC;
import com.ca.mimenex.rha.service.XosoapapiCSoap;
import com.mimenex.jpa.JpaTestSupport;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Holder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The node status query the console's start runs on a period: servers that say no console manages them (stand-ins
 * released) become unmanaged, the others stay managed. And the RHA client against the stand-in RHA control service
 * at the URL of the settings.
 */
public class NodeStatusQueryTest {

    private static final String USER = "administrator";

    private static final String PASSWORD = "server-secret";

    private static final List<StandInServers> servers = new ArrayList<StandInServers>();

    /**
     * Host ids set in start and read by the tests. They are static because JUnit makes a new
     * instance for each test.
     */
    private static int rpsManaged, rpsReleased, linuxManaged, linuxReleased, linuxDown, nodeOfManaged, nodeOfReleased,
            asbuManaged, asbuReleased;

    @BeforeClass
    public static void start() throws Exception {
        JpaTestSupport.init("as_edge_host", "as_edge_connect_info", "as_edge_mimenex_connect_info",
                "as_edge_host_d2dStatusInfo", "as_edge_policy", "as_edge_policy_hostPolicyMap");
        // Set 0 listens on 18170 and 18172, set 1 on 18171 and 18173. The nodes below use these
        // ports, so rpsManaged and linuxManaged reach set 0 and the released nodes reach set 1.
        servers.add(StandInServers.start(USER, PASSWORD, 0, 18170, 18172));
        servers.add(StandInServers.start(USER, PASSWORD, 0, 18171, 18173));
        servers.get(1).getRpsServer().setManaged(false);
        servers.get(1).getLinuxServer().setManaged(false);
        // The ASBU ports 18174 and 18176 match the two addAsbuServer calls below.
        servers.get(0).startASBU(18174);
        servers.get(1).startASBU(18176).getAsbuServer().setManaged(false);
        rpsManaged = addNode(4, 18170);
        rpsReleased = addNode(4, 18171);
        linuxManaged = addNode(2, 18172);
        linuxReleased = addNode(2, 18173);
        linuxDown = addNode(2, 18179);
        asbuManaged = addAsbuServer(18174);
        asbuReleased = addAsbuServer(18176);
        // Plan 1 points at linuxManaged and plan 2 at linuxReleased, so each node follows its own
        // server.
        nodeOfManaged = addLinuxNode(1, linuxManaged);
        nodeOfReleased = addLinuxNode(2, linuxReleased);
        ConsoleMain.start(new ConsoleAppConfigurations());
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
        for (StandInServers server : servers) {
            server.stop();
        }
    }

    /** A managed node at 127.0.0.1 on the port with the protection type (4 RPS, 2 Linux backup server). */
    private static int addNode(int protectionType, int port) throws Exception {
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES ('127.0.0.1', 1, 0, ?, 0)",
                protectionType);
        // The new host id is read back as the largest RHOSTID. That holds because rows are added
        // one at a time here.
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // MANAGED starts at 1, the value the tests watch. The password is stored encrypted with
        // AFEncryptString.
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, USERNAME, PASSWORD, UUID) "
            + "VALUES (?, 1, ?, 1, 0, ?, ?, UUID())", id, port, USER, new NativeFacadeImpl().AFEncryptString(PASSWORD));
        return id;
    }

    /** A managed ASBU server at 127.0.0.1 whose sync service is on the port. */
    private static int addAsbuServer(int port) throws Exception {
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES ('127.0.0.1', 1, 0, 0, 0)");
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // ASBU servers keep their connect row in as_edge_mimenex_connect_info, not
        // as_edge_connect_info, so managed() cannot be used for them.
        sql("INSERT INTO as_edge_mimenex_connect_info (HOSTID, UUID, USERNAME, PASSWORD, PROTOCOL, PORT, TYPE, AUTHMODE, "
            + "MANAGED) VALUES (?, UUID(), ?, ?, 1, ?, 0, 0, 1)", id, USER, new NativeFacadeImpl().AFEncryptString(PASSWORD), port);
        return id;
    }

    /** A Linux node backed up through the Linux backup server by a deployed plan. */
    private static int addLinuxNode(int planId, int serverId) throws Exception {
        // The host name is "linux" followed by the plan id, for example linux1 for plan 1.
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES (?, 1, 0, 0, 32)",
                "linux" + planId);
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // The plan's XML carries the Linux backup server id, which ties the node to its server.
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setLinuxBackupsetting(new LinuxBackupSetting());
        plan.getLinuxBackupsetting().setLinuxD2DServerId(serverId);
        // The plan row is inserted with an explicit ID, the planId argument, so the map row below
        // can refer to it.
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS, enablestatus) VALUES (?, 'linux plan', ?, 0, 0, '1', UUID(), UUID(), NOW(), NOW(), 0, 1)",
                planId, PolicyManagementServiceImpl.toXml(plan));
        // Maps the node to the plan with fixed type, deploy and try-count values.
        sql("INSERT INTO as_edge_policy_hostPolicyMap (POLICYTYPE, HOSTID, POLICYID, DEPLOYFLAGS, DEPLOYREASON, DEPLOYSTATUS, "
            + "NODEDEPLOYTYPE, TRYCOUNT) VALUES (6, ?, ?, 0, 0, 3, 0, 0)", id, planId);
        return id;
    }

    private static String managed(int hostId) throws Exception {
        // sql returns the single value as a String, hence the comparisons with "0" and "1".
        return sql("SELECT MANAGED FROM as_edge_connect_info WHERE HOSTID = ?", hostId);
    }

    private static String queryStatus(int hostId) throws Exception {
        return sql("SELECT QUERYSTATUS FROM as_edge_host_d2dStatusInfo WHERE HOSTID = ?", hostId);
    }

    /** Waits up to 20 s for the query to give the value; returns what it gives then. */
    private static String await(String value, String query, Object... args) throws Exception {
        // Polls every 100 ms, at most 200 times (about 20 s), and stops as soon as the value
        // matches. The query runs once more for the return, so on a timeout the assertion shows
        // the actual value.
        for (int i = 0; i < 200 && !value.equals(sql(query, args)); i++) {
            Thread.sleep(100);
        }
        return sql(query, args);
    }

    @Test
    public void rpsReleasedBecomesUnmanaged() throws Exception {
        // Waits for the console's background query rather than running the tasks, so this also
        // checks that the start scheduled them.
        assertEquals("0", await("0", "SELECT MANAGED FROM as_edge_connect_info WHERE HOSTID = ?", rpsReleased));
        // the managed one is checked again, to the end
        EdgeExecutors.submitAndWaitTermination(RPSQueryTask.getRPSQueryTasks());
        // Checked only after the round above has finished, so the managed RPS node still reads 1
        // after being queried.
        assertEquals("1", managed(rpsManaged));
    }

    @Test
    public void asbuReleasedBecomesUnmanaged() throws Exception {
        assertEquals("0", await("0", "SELECT MANAGED FROM as_edge_mimenex_connect_info WHERE HOSTID = ?", asbuReleased));
        // Runs one full round of ASBU queries and blocks until it has finished, before asbuManaged
        // is checked.
        EdgeExecutors.submitAndWaitTermination(ASBUQueryTask.getASBUQueryTasks());
        assertEquals("1", sql("SELECT MANAGED FROM as_edge_mimenex_connect_info WHERE HOSTID = ?", asbuManaged));
    }

    @Test
    public void linuxReleasedBecomesUnmanagedWithItsNodes() throws Exception {
        assertEquals("0", await("0", "SELECT MANAGED FROM as_edge_connect_info WHERE HOSTID = ?", linuxReleased));
        // The node behind the released server has its status row moved to 2 once that server is
        // unmanaged.
        assertEquals("2", await("2", "SELECT QUERYSTATUS FROM as_edge_host_d2dStatusInfo WHERE HOSTID = ?", nodeOfReleased));
        // A full round of Linux queries, so the checks below see its results for the managed and
        // the unreachable server.
        EdgeExecutors.submitAndWaitTermination(LinuxD2DQueryTask.getLinuxQueryTasks());
        assertEquals("1", managed(linuxManaged));
        // After that round both the managed server and its node read status 0.
        assertEquals("0", queryStatus(linuxManaged));
        assertEquals("0", queryStatus(nodeOfManaged));
        // a server that can not be reached is unreachable, not unmanaged
        assertEquals("1", managed(linuxDown));
        assertEquals("1", queryStatus(linuxDown));
    }

    @Test
    public void rhaClientSessionOnStandIn() throws Exception {
        String url = WindowsRegistry.getValue("RHA", "ControlServiceURL");
        servers.add(StandInServers.start(USER, PASSWORD, 0, 0, 0).startRHA(new URL(url).getPort()));
        // The WSDL is fetched from the service URL with "?wsdl" appended.
        XosoapapiCSoap rha = new XosoapapiC(url + "?wsdl").getXosoapapiCSoap();
        // JAX-WS out parameters: each call fills them in place.
        Holder<Long> session = new Holder<Long>();
        Holder<Long> error = new Holder<Long>();
        rha.createSession(USER, PASSWORD, session, error);
        assertEquals(0L, (long) error.value);
        assertTrue(rha.validateSession(session.value));
        assertFalse(rha.licIsReg(session.value));
        Holder<Boolean> closed = new Holder<Boolean>();
        rha.closeSession(session.value, closed, new Holder<String>());
        assertTrue(closed.value);
        // Once closeSession reports true, the same session no longer validates.
        assertFalse(rha.validateSession(session.value));
        // The same holders are reused, so this call overwrites both values: a wrong password gives
        // session 0 and error 1326.
        rha.createSession(USER, "wrong", session, error);
        assertEquals(0L, (long) session.value);
        assertEquals(1326L, (long) error.value);
    }
}
