package com.mimenex.edge.app.assuredrecovery.webservice;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryTestInfo;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.instantvm.SessionInfo;
import com.ca.arcflash.instantvm.TestMethod;
import com.ca.arcflash.rps.webservice.data.policy.RPSDataStoreSettings;
import com.ca.arcflash.rps.webservice.data.policy.RPSPolicy;
import com.ca.arcflash.rps.webservice.data.policy.RPSReplicationSettings;
import com.ca.arcflash.rps.webservice.data.policy.RPSSettings;
import com.ca.arcflash.rps.webservice.data.policy.ReplicationPolicySettings;
import com.ca.arcflash.standin.AgentStore.ArJob;
import com.ca.arcflash.standin.StandInServers;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.AssuredRecoveryTaskConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.RPSPolicyWrapper;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.contract.recoverypoint.RecoveryPointInformationForCPM;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoerParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoreInputParameter;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Restore parameters and assured recovery through the
 * facade from the console's start, on the real database, with the stand-in
 * agent and Linux backup server as proxies.
 */
public class AssuredRecoveryAndRestoreTest {

    private static final int AGENT_PORT = 18250;
    private static final int LINUX_PORT = 18251;
    private static final String USER = "administrator";
    private static final String PASSWORD = "agent-secret";
    /**
     * Host type given to nodes imported from a replica, used by the replica restore case and by
     * the session password test.
     */
    private static final int REPLICA = 0x400;

    /**
     * Started once in start and shared by every test, so jobs and passwords recorded by one test
     * stay visible to later ones.
     */
    private static StandInServers servers;
    private static EdgeWebServiceImpl facade;
    /**
     * Policy management singleton, used to add proxy role maps, save node assignments and trigger
     * deployment.
     */
    private static PolicyManagementServiceImpl plans = PolicyManagementServiceImpl.getInstance();

    @BeforeClass
    public static void start() throws Exception {
        // The console comes up first. The listed tables are then emptied once for the whole class.
        ConsoleMain.start(new ConsoleAppConfigurations());
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_policy",
                "as_edge_policy_hostPolicyMap", "as_edge_policy_d2dRole_map", "as_edge_policy_deploy_warning_error",
                "as_edge_log", "as_edge_rps_policy_basic", "as_edge_sharefolder", "as_edge_host_session_password" }) {
            sql("DELETE FROM " + table);
        }
        servers = StandInServers.start(USER, PASSWORD, AGENT_PORT, 0, LINUX_PORT);
        facade = new EdgeWebServiceImpl();
    }

    @AfterClass
    public static void stop() {
        servers.stop();
        ConsoleMain.stop();
    }

    /** A node (protection type 1 agent, 2 Linux backup server, 4 RPS) at 127.0.0.1:port, with its agent's version. */
    private static int addNode(String name, int port, String uuid, int protectionType, int hostType, String version)
            throws Exception {
        // The host row comes first. Its id is read back as the largest RHOSTID, so this insert
        // must be the latest one in the host table.
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE, OSDESC) "
            + "VALUES (?, 1, 0, ?, ?, 'Windows Server 2019')", name, protectionType, hostType);
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // The connection row holds the port the console dials, the password encrypted by the
        // native facade, an auth UUID of "auth-" plus the node UUID (which the assured recovery
        // test checks), and the major version, null unless given. The assured recovery proxies
        // pass "7".
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, USERNAME, PASSWORD, UUID, AUTHUUID, "
            + "MAJORVERSION) VALUES (?, 1, ?, 1, 0, ?, ?, ?, ?, ?)", id, port, USER,
                new NativeFacadeImpl().AFEncryptString(PASSWORD), uuid, "auth-" + uuid, version);
        return id;
    }

    /**
     * The plan gets a random global UUID and an empty backup configuration. An assured recovery
     * task is added only when one is given, so plan(null) has none.
     */
    private static UnifiedPolicy plan(AssuredRecoveryTaskConfiguration ar) {
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setGlobalUUID(UUID.randomUUID().toString());
        plan.setBackupConfiguration(new BackupConfiguration());
        if (ar != null) {
            plan.getAssuredRecoveryTaskSettings().add(ar);
        }
        return plan;
    }

    /** Stores the plan (its RPS policy on the RPS node when rpsId > 0) with the nodes assigned and deployed. */
    private static void addPlan(int id, UnifiedPolicy plan, int contentFlag, int rpsId, int... nodeIds) throws Exception {
        plan.setId(id);
        plan.setName("plan" + id);
        // An RPS policy row is written only for a positive rpsId. It uses the plan's own id, which
        // the policy row below stores as rpspolicyid, or 0 when there is no RPS.
        if (rpsId > 0) {
            sql("INSERT INTO as_edge_rps_policy_basic (policy_id, external_setting, last_updated, node_id, policy_name, "
                + "policy_uuid) VALUES (?, '<rps/>', NOW(), ?, ?, ?)", id, rpsId, plan.getName(), plan.getGlobalUUID());
        }
        // The policy XML comes from toXml of the plan built here. contentFlag is the task type
        // mask computed by the caller, for example WindowsD2DBackup or'd with AssuredRecovery.
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS, enablestatus, rpspolicyid) VALUES (?, ?, ?, ?, 0, '1', ?, ?, NOW(), NOW(), 0, 1, ?)",
                id, plan.getName(), PolicyManagementServiceImpl.toXml(plan), contentFlag, plan.getGlobalUUID(),
                plan.getGlobalUUID(), rpsId > 0 ? id : 0);
        // Each node gets a host-policy row with policy type 6 and deploy status 3. When no node
        // ids are given the plan stays unassigned, as plan 412 does.
        for (int nodeId : nodeIds) {
            sql("INSERT INTO as_edge_policy_hostPolicyMap (HOSTID, POLICYTYPE, POLICYID, DEPLOYSTATUS, DEPLOYREASON, "
                + "DEPLOYFLAGS, TRYCOUNT, NODEDEPLOYTYPE) VALUES (?, 6, ?, 3, 0, 0, 0, 0)", nodeId, id);
        }
    }

    /**
     * Builds one test method with the given value, plus a session password. The node view check
     * later expects this password in the job's session info.
     */
    private static AssuredRecoveryTaskConfiguration arTask(String taskUuid, long testMethod) {
        TestMethod method = new TestMethod();
        method.setTestMethod(testMethod);
        SessionInfo session = new SessionInfo();
        session.setSessionPassword("session-secret");
        AssuredRecoveryTestInfo test = new AssuredRecoveryTestInfo();
        test.setTaskUUID(taskUuid);
        test.setTestMethods(Arrays.asList(method));
        test.setSessionInfo(session);
        AssuredRecoveryTaskConfiguration ar = new AssuredRecoveryTaskConfiguration();
        ar.setTestInfo(test);
        return ar;
    }

    /**
     * The replica flag marks a node imported from RPS replication, which sends the restore lookup
     * down its replica path.
     */
    private static Node node(int id, String name, boolean replica) {
        Node node = new Node();
        node.setId(id);
        node.setHostname(name);
        node.setImportedFromRPSReplication(replica);
        return node;
    }

    /**
     * rpsNodeId is 0 when no RPS is meant. Only the replica case passes the RPS id.
     */
    private static RestoreInputParameter input(Node node, int rpsNodeId) {
        RestoreInputParameter input = new RestoreInputParameter();
        input.setNode(node);
        input.setRpsNodeId(rpsNodeId);
        return input;
    }

    private static ArJob arJob(String jobUuid) {
        for (ArJob job : servers.getAgentStore().getArJobs()) {
            if (job.getJobUuid().equals(jobUuid)) {
                return job;
            }
        }
        return null;
    }

    /**
     * Counts log messages that contain the text anywhere. The count comes back as the string sql
     * yields, so callers compare it with "1" or "2".
     */
    private static String logCount(String message) throws Exception {
        return sql("SELECT COUNT(*) FROM as_edge_log WHERE MESSAGE LIKE ?", "%" + message + "%");
    }

    @Test
    public void restoreParametersFromPlanShareFolderAndReplica() throws Exception {
        int rps = addNode("127.0.0.1", 8016, "rps-1", 4, 0, null);
        int node = addNode("node1.example", 0, "node-1", 1, 0, null);
        UnifiedPolicy plan = plan(null);
        // Plan 401 backs the node up to that RPS. The restore parameters should carry the plan's
        // global UUID and the RPS as the single restore proxy.
        addPlan(401, plan, PlanTaskType.WindowsD2DBackup.getValue(), rps, node);
        RestoerParameter parameter = facade.getRestoreParameter(input(node(node, "node1.example", false), 0));
        assertEquals(plan.getGlobalUUID(), parameter.getPlanGuid());
        assertEquals(1, parameter.getRestoreProxy().size());
        assertEquals(rps, parameter.getRestoreProxy().get(0).getId());

        // browsed on a share folder through a proxy, restored to a kept share folder
        int browser = addNode("browser.example", 0, "browser-1", 1, 0, null);
        // This node has no plan, so no plan GUID comes back. The restore proxy is the browse node
        // named by id instead of an RPS.
        int lone = addNode("node2.example", 0, "node-2", 1, 0, null);
        // The share folder password is stored encrypted. The destination share folder returned by
        // the facade must carry it decrypted.
        sql("INSERT INTO as_edge_sharefolder (PATH, USERNAME, PASSWORD) VALUES (?, 'restorer', ?)", "\\\\files\\restore",
                new NativeFacadeImpl().AFEncryptString("share-secret"));
        RestoreInputParameter input = input(node(lone, "node2.example", false), 0);
        input.setShareFolderBrowseId(browser);
        // The destination is the newest share folder row, read back as the largest ID.
        input.setShareFolderDestinationId(Integer.parseInt(sql("SELECT MAX(ID) FROM as_edge_sharefolder")));
        parameter = facade.getRestoreParameter(input);
        assertNull(parameter.getPlanGuid());
        assertEquals(browser, parameter.getRestoreProxy().get(0).getId());
        assertEquals("\\\\files\\restore", parameter.getDestinationShareFolder().getPath());
        assertEquals("share-secret", parameter.getDestinationShareFolder().getPassword());

        // imported from a replica: the RPS of the MSP plan, its data store, no plan for the restore
        int remote = addNode("remote1.example", 0, "remote-1", 1, REPLICA, null);
        // The MSP plan's replication target and its RPS policy use the same UUID. The test expects
        // the data store name of that policy to come back for the replicated node.
        ReplicationPolicySettings target = new ReplicationPolicySettings();
        target.setUuid("rps-plan-1");
        RPSReplicationSettings replication = new RPSReplicationSettings();
        replication.setReplicationPolicySettings(target);
        RPSDataStoreSettings store = new RPSDataStoreSettings();
        store.setDataStoreName("ds-guid-1");
        RPSSettings settings = new RPSSettings();
        settings.setRpsDataStoreSettings(store);
        RPSPolicy rpsPolicy = new RPSPolicy();
        rpsPolicy.setId("rps-plan-1");
        rpsPolicy.setRpsSettings(settings);
        RPSPolicyWrapper wrapper = new RPSPolicyWrapper();
        wrapper.setRpsPolicy(rpsPolicy);
        UnifiedPolicy msp = plan(null);
        msp.setMspServerReplicationSettings(replication);
        msp.getRpsPolices().add(wrapper);
        // Plan 402 is an MSP server replication plan on the RPS, assigned to the replica node.
        addPlan(402, msp, PlanTaskType.MspServerReplication.getValue(), rps, remote);
        // For a replica node with the RPS id given, the plan GUID is empty rather than null, the
        // data store is the RPS policy's, and the proxy is the RPS with the shared password in
        // clear.
        parameter = facade.getRestoreParameter(input(node(remote, "remote1.example", true), rps));
        assertEquals("", parameter.getPlanGuid());
        assertEquals("ds-guid-1", parameter.getDatastoreUuid());
        assertEquals(rps, parameter.getRestoreProxy().get(0).getId());
        assertEquals(PASSWORD, parameter.getRestoreProxy().get(0).getPassword());

        // a Linux file restore runs on the Linux backup servers of the gateway
        int linuxServer = addNode("linux-server.example", 0, "linux-server-1", 2, 0, null);
        // The gateway is looked up from the Linux server's host id, and a Linux file restore lists
        // that gateway's Linux backup servers. The loop only checks that this server is among
        // them, since the list may hold more than one.
        input = input(node(lone, "node2.example", false), 0);
        input.setRestoreType(RestoreInputParameter.RestoreType.restoreLinuxFile);
        input.setCurrentGateway(EdgeFactory.getBean(IEdgeGatewayLocalService.class).getGatewayByHostId(linuxServer).getId());
        boolean found = false;
        for (Node proxy : facade.getRestoreParameter(input).getRestoreProxy()) {
            found |= proxy.getId() == linuxServer;
        }
        assertTrue(found);

        // Host id 999999 has no row, so the Linux D2D server restore lookup must fail with
        // Node_Restore_Get_Param_Failed.
        input = input(node(999999, "gone.example", false), 0);
        input.setRestoreType(RestoreInputParameter.RestoreType.restoreLinuxD2DServer);
        try {
            facade.getRestoreParameter(input);
            fail("a node that is not there has no restore parameters");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Node_Restore_Get_Param_Failed, e.getFaultInfo().getCode());
        }
    }

    @Test
    public void assuredRecoveryJobStartsStopsAndIsCanceled() throws Exception {
        int proxy = addNode("127.0.0.1", AGENT_PORT, "ar-proxy-1", 1, 0, "7");
        int node = addNode("localhost", AGENT_PORT, "ar-node-1", 1, 0, null);
        AssuredRecoveryNode arNode = new AssuredRecoveryNode();
        arNode.setNodeUUID("ar-node-1");
        AssuredRecoveryJobScript script = new AssuredRecoveryJobScript();
        script.setPlanGlobalUUID("plan-global-1");
        script.setArNodes(Arrays.asList(arNode));

        String jobUuid = facade.startAssuredRecovery(proxy, script).get(0);
        ArJob job = arJob(jobUuid);
        // The node password reaches the agent exactly as it is stored, still encrypted. Its auth
        // ID is the one addNode derived.
        assertEquals(sql("SELECT PASSWORD FROM as_edge_connect_info WHERE HOSTID = ?", node), job.getNode().getPassword());
        assertEquals("auth-ar-node-1", job.getNode().getNodeAuthID());
        // The monitor reports the job under the assured recovery node's UUID.
        FlashJobMonitor monitor = monitor(proxy, jobUuid);
        assertEquals("ar-node-1", monitor.getD2dUuid());
        assertEquals(0, facade.stopAssuredRecovery(proxy, jobUuid));
        assertEquals("stopped", job.getStatus());
        assertNull(monitor(proxy, jobUuid));
        assertEquals(-1, facade.stopAssuredRecovery(proxy, jobUuid));

        // The second job is canceled through its monitor. Without a running server id the cancel
        // leaves the job running. Once the id is set to the proxy, the job is canceled and one
        // cancel message is logged.
        jobUuid = facade.startAssuredRecovery(proxy, script).get(0);
        monitor = monitor(proxy, jobUuid);
        facade.cancelArJob(monitor);
        assertEquals("running", arJob(jobUuid).getStatus());
        monitor.setRunningServerId(proxy);
        facade.cancelArJob(monitor);
        assertEquals("canceled", arJob(jobUuid).getStatus());
        assertEquals("1", logCount("assured recovery test job was canceled"));

        // arNode is the same object held in the script's list, so this changes the script in
        // place. A node UUID missing from the database makes the start throw
        // IllegalStateException.
        arNode.setNodeUUID("no-such-node");
        try {
            facade.startAssuredRecovery(proxy, script);
            fail("a node the console does not have");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("cannot find in database"));
        }
    }

    /**
     * Returns the proxy's monitor for this job UUID, or null once the proxy no longer reports the
     * job, which the stop check relies on.
     */
    private static FlashJobMonitor monitor(int proxy, String jobUuid) throws EdgeServiceFault {
        for (FlashJobMonitor monitor : facade.getAssuredRecoveryJobMonitor(proxy)) {
            if (monitor.getJobUUID().equals(jobUuid)) {
                return monitor;
            }
        }
        return null;
    }

    @Test
    public void adHocAssuredRecoveryFromPlanAndNodeViews() throws Exception {
        int proxy = addNode("127.0.0.1", AGENT_PORT, "ar-proxy-2", 1, 0, "7");
        int server = addNode("localhost", AGENT_PORT, "ar-node-2", 1, 0, null);
        // A random task UUID keys the role map and the saved task, and the later calls start that
        // task.
        String task = UUID.randomUUID().toString();
        AssuredRecoveryTaskConfiguration ar = arTask(task, 1);
        // The task names the proxy. The server is added as a protected resource of the plan
        // because plan 411 is assigned and deployed through the plans service, not through
        // addPlan.
        ar.setProxyServer(node(proxy, "127.0.0.1", false));
        UnifiedPolicy plan = plan(ar);
        plan.setId(411);
        plan.setName("plan411");
        plan.getProtectedResources().add(new ProtectedResourceIdentifier(server));
        // Plan 411 is inserted by hand with the backup and assured recovery type bits or'd
        // together and no RPS policy column.
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS, enablestatus) VALUES (411, 'plan411', ?, ?, 0, '1', ?, ?, NOW(), NOW(), 0, 1)",
                PolicyManagementServiceImpl.toXml(plan),
                PlanTaskType.WindowsD2DBackup.getValue() | PlanTaskType.AssuredRecovery.getValue(), plan.getGlobalUUID(),
                plan.getGlobalUUID());
        // The role map makes the proxy the Windows assured recovery proxy of the plan for this
        // task. The assignment is then saved from the plan's protected resources and deployed at
        // once.
        plans.addPolicyD2DRoleMap(411, proxy, D2DRole.ASSURED_RECOVERY_WINDOWS, task);
        plans.savePolicyNodeAssignStatus(plan);
        plans.getPolicyDeploymentScheduler().doDeploymentNowByPlanId(411);
        // Polls up to 100 times, 100 ms apart (about 10 s), until the server's assignment row
        // reaches deploy status 3, the value addPlan writes directly. If it never does, the loop
        // just falls through.
        for (int i = 0; i < 100 && !"3".equals(sql("SELECT DEPLOYSTATUS FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?",
                server)); i++) {
            Thread.sleep(100);
        }

        // a plan without an assured recovery task sends nothing
        int jobs = servers.getAgentStore().getArJobs().size();
        // Plan 412 has no task and no nodes. Starting it must leave the agent's job count, taken
        // just before, unchanged and send no ad hoc job to the Linux server.
        addPlan(412, plan(null), PlanTaskType.WindowsD2DBackup.getValue(), 0);
        SessionFilter latest = new SessionFilter();
        // Time group 1 must reach the agent job unchanged.
        latest.setSessionTimeGroup(1);
        facade.startAssuredRecoveryForPlanView(412, "no-such-task", latest);
        assertEquals(jobs, servers.getAgentStore().getArJobs().size());
        assertTrue(servers.getLinuxServer().getAdHocArJobs().isEmpty());

        // the plan view on a Windows proxy: the agent runs its saved task for the plan's nodes
        facade.startAssuredRecoveryForPlanView(411, task, latest);
        // The new job is read at the index equal to the count taken before, so it must be appended
        // to the agent's list.
        ArJob job = servers.getAgentStore().getArJobs().get(jobs);
        assertEquals(task, job.getTaskUuid());
        assertEquals("ar-node-2", job.getNode().getNodeUUID());
        assertEquals(1, job.getSessionFilter().getSessionTimeGroup());
        assertEquals("1", logCount("assured recovery test of plan plan411 was started"));

        // the node view: one recovery point of the node
        RecoveryPoint point = new RecoveryPoint();
        // The node view is expected to give session number 7 for a path ending in S0000000007, the
        // session GUID of the recovery point, and the password from the saved task.
        point.setPath("\\\\backups\\localhost\\VStore\\S0000000007");
        point.setSessionGuid("session-guid-7");
        RecoveryPointInformationForCPM rp = new RecoveryPointInformationForCPM();
        rp.setRecoveryPoint(point);
        // The node view starts a job for the server with the saved task. The session is read from
        // the first test info of the job's script.
        SessionInfo session = arJob(facade.startAssuredRecoveryForNodeView(server, task, rp).get(0)).getScript()
                .getArTestInfos().get(0).getSessionInfo();
        assertEquals(7, session.getSessionNumber());
        assertEquals("session-guid-7", session.getSessionGuid());
        assertEquals("session-secret", session.getSessionPassword());
        assertEquals("1", logCount("assured recovery test of node localhost was started"));

        // the plan view on a Linux proxy: the Linux backup server gets the task with the sessions of the period
        int linux = addNode("127.0.0.1", LINUX_PORT, "linux-proxy-1", 2, 0, null);
        // The Linux node gets host type 0x20. Plan 413 is a Linux backup plan with an assured
        // recovery task whose test method is 0.
        int linuxNode = addNode("linux1.example", 0, "linux-node-1", 1, 0x20, null);
        String linuxTask = UUID.randomUUID().toString();
        addPlan(413, plan(arTask(linuxTask, 0)), PlanTaskType.LinuxBackup.getValue() | PlanTaskType.AssuredRecovery.getValue(),
                0, linuxNode);
        plans.addPolicyD2DRoleMap(413, linux, D2DRole.ASSURED_RECOVERY_LINUX, linuxTask);
        SessionFilter period = new SessionFilter();
        // Time group 2 with a later-than time in milliseconds. The Linux script must select the
        // most-period sessions and start at that time.
        period.setSessionTimeGroup(2);
        period.setLaterThanTime(1700000000000L);
        facade.startAssuredRecoveryForPlanView(413, linuxTask, period);
        // Index 0 works because the Linux server was checked to hold no ad hoc job before this
        // call.
        ARTaskScript script = servers.getLinuxServer().getAdHocArJobs().get(0);
        assertEquals(linuxTask, script.getTaskUUID());
        assertEquals("linux-node-1", script.getArTargetList().get(0).getNodeUUID());
        assertTrue(script.getAdHocArScript().isMostPeriodSessionSelected());
        assertEquals(1700000000000L, script.getAdHocArScript().getStartDate().getTime());
        assertEquals("1", logCount("assured recovery test of plan plan413 was started"));

        // a proxy older than the ad hoc tests
        sql("UPDATE as_edge_connect_info SET MAJORVERSION = '6' WHERE HOSTID = ?", proxy);
        // With the proxy's major version lowered from 7 to 6, the same plan view call fails with
        // Node_Proxy_VersionLow.
        try {
            facade.startAssuredRecoveryForPlanView(411, task, latest);
            fail("the proxy is too old");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Node_Proxy_VersionLow, e.getFaultInfo().getCode());
        }
    }

    @Test
    public void sessionPasswordsGoOnlyForReplicatedNodesOfMspPlansWithAssuredRecovery() throws Exception {
        int proxy = addNode("127.0.0.1", AGENT_PORT, "ar-proxy-3", 1, 0, "7");
        int linux = addNode("127.0.0.1", LINUX_PORT, "linux-proxy-2", 2, 0, null);
        int remote = addNode("remote-a.example", 0, "remote-a", 1, REPLICA, null);
        int local = addNode("local-c.example", 0, "local-c", 1, 0, null);
        int noMsp = addNode("remote-b.example", 0, "remote-b", 1, REPLICA, null);
        // Four session passwords, stored encrypted: two for the replica node, one for the local
        // node, and one for the replica covered only by a plan without MSP replication.
        for (Object[] password : new Object[][] { { remote, "pw-1" }, { remote, "pw-2" }, { local, "pw-3" }, { noMsp, "pw-4" } }) {
            sql("INSERT INTO as_edge_host_session_password (HOSTID, PASSWORD) VALUES (?, ?)", password[0],
                    new NativeFacadeImpl().AFEncryptString((String) password[1]));
        }
        // Plan 421 combines MSP replication with assured recovery, covers the replica and the
        // local node, and has both a Windows and a Linux proxy. Plan 422 is a plain backup plan
        // with assured recovery.
        addPlan(421, plan(null), PlanTaskType.MspServerReplication.getValue() | PlanTaskType.AssuredRecovery.getValue(), 0,
                remote, local);
        plans.addPolicyD2DRoleMap(421, proxy, D2DRole.ASSURED_RECOVERY_WINDOWS, "task-421");
        plans.addPolicyD2DRoleMap(421, linux, D2DRole.ASSURED_RECOVERY_LINUX, "task-421");
        addPlan(422, plan(null), PlanTaskType.WindowsD2DBackup.getValue() | PlanTaskType.AssuredRecovery.getValue(), 0, noMsp);
        plans.addPolicyD2DRoleMap(422, proxy, D2DRole.ASSURED_RECOVERY_WINDOWS, "task-422");

        // Only the replica node of the MSP plan gets its passwords, in stored order, on both
        // proxies. The local node and the other replica get none, and two save messages are
        // logged.
        facade.updateSessionPassword(Arrays.asList(remote, local, noMsp));
        List<String> expected = Arrays.asList("pw-1", "pw-2");
        assertEquals(expected, servers.getAgentStore().getSessionPasswords("remote-a"));
        assertEquals(expected, servers.getLinuxServer().getNodeConfiguration("remote-a").getSessionPasswords());
        assertNull(servers.getAgentStore().getSessionPasswords("local-c"));
        assertNull(servers.getAgentStore().getSessionPasswords("remote-b"));
        assertNull(servers.getLinuxServer().getNodeConfiguration("local-c"));
        assertEquals("2", logCount("session passwords were saved on the assured recovery proxy"));
    }
}
