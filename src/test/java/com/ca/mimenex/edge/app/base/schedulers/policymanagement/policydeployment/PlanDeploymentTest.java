/*
 * Tests plan deployment end to end. The console is started once, the tables the tests touch are
 * emptied, and StandInServers serves an agent, an RPS and a Linux backup server on fixed local
 * ports with one account. Each test inserts hosts with addNode and builds a UnifiedPolicy of one
 * kind. deploy writes the plan row as XML with its node assignments, and runNow has the deployment
 * scheduler process it and polls until none of the plan's map rows is at status 1 or 2. Results
 * are read back from the database through sql and from the stores the servers keep. Rows are not
 * cleared between tests, so each test uses its own plan ids and node names and UUIDs, which keeps
 * LIKE '%planNNN%' log counts apart.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryTestInfo;
import com.ca.arcflash.instantvm.TestMethod;
import com.ca.arcflash.rps.webservice.data.policy.RPSReplicationSettings;
import com.ca.arcflash.rps.webservice.data.policy.ReplicationPolicySettings;
import com.ca.arcflash.standin.AgentStore;
import com.ca.arcflash.standin.StandInServers;
import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.arcflash.webservice.data.node.ArcNodeStatus;
import com.ca.arcflash.webservice.data.vsphere.VSphereBackupConfiguration;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.email.EdgeEmailService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.AssuredRecoveryTaskConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.CIFSBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.LinuxBackupSetting;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.Office365BackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.SharePointBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.Arrays;
import java.util.UUID;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Plans deployed from the console's start (ConsoleMain: scheduler, DAOs,
 * connections) to the stand-in agent, on the real database.
 */
public class PlanDeploymentTest {

    /**
     * Port of the agent that addNode points proxies and backup servers at; AGENT_PORT + 1 (18115)
     * is none of the three started ports, so tests use it for a server that does not answer.
     */
    private static final int AGENT_PORT = 18114;

    private static final int RPS_PORT = 18116;

    private static final int LINUX_PORT = 18117;

    /**
     * The same account is given to StandInServers.start and written into each connect_info row, so
     * the console's calls are accepted by the servers.
     */
    private static final String USER = "administrator";

    private static final String PASSWORD = "agent-secret";

    /**
     * Started in start() after the database is emptied and stopped before the console in stop().
     */
    private static StandInServers servers;

    private static PolicyManagementServiceImpl service = PolicyManagementServiceImpl.getInstance();

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        // Emptied after the console starts so rows from earlier runs do not enter the COUNT(*)
        // assertions, for example the two log lines expected for plan101.
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_policy",
                "as_edge_policy_hostPolicyMap", "as_edge_policy_d2dRole_map", "as_edge_policy_deploy_warning_error",
                "as_edge_log", "as_edge_alert", "as_edge_email_server_setting", "as_edge_email_template_setting" }) {
            sql("DELETE FROM " + table);
        }
        servers = StandInServers.start(USER, PASSWORD, AGENT_PORT, RPS_PORT, LINUX_PORT);
    }

    @AfterClass
    public static void stop() {
        servers.stop();
        ConsoleMain.stop();
    }

    /** A node; with a port, the agent at 127.0.0.1 on it. */
    private static int addNode(String name, int port, String uuid) throws Exception {
        // A node with port 0 has no server behind it; such nodes are only assignment targets, like
        // the CIFS shares or VMs.
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES (?, 1, 0, 0, 0)",
                name);
        // The new host id is taken as the largest RHOSTID, which relies on the inserts of this
        // class coming one at a time.
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // The password is stored through AFEncryptString, so the console must decrypt it before it
        // logs in to the agent on the given port.
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, USERNAME, PASSWORD, UUID) "
            + "VALUES (?, 1, ?, 1, 0, ?, ?, ?)", id, port, USER, new NativeFacadeImpl().AFEncryptString(PASSWORD), uuid);
        return id;
    }

    /**
     * The plan refers to its proxy only by host id and the address 127.0.0.1.
     */
    private static Node proxy(int id) {
        Node node = new Node();
        node.setId(id);
        node.setHostname("127.0.0.1");
        return node;
    }

    /** Stores the plan with its nodes and contentFlag, assigns the nodes and deploys it now. */
    private static UnifiedPolicy deploy(int id, UnifiedPolicy plan, int contentFlag, int... nodeIds) throws Exception {
        // The id also names the plan ("plan" + id), and the log assertions match messages against
        // that name.
        plan.setId(id);
        plan.setName("plan" + id);
        // A fresh UUID serves as both the UUID and GLOBALUUID columns, and the agent and Linux
        // stores are looked up by it after deployment.
        plan.setGlobalUUID(UUID.randomUUID().toString());
        plan.setBackupConfiguration(new BackupConfiguration());
        for (int nodeId : nodeIds) {
            plan.getProtectedResources().add(new ProtectedResourceIdentifier(nodeId));
        }
        // The plan row is written directly, with STATUS 0 and enablestatus 1, and its XML is
        // produced by the same toXml that the cifs test later compares against the copy the agent
        // holds.
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS, enablestatus) VALUES (?, ?, ?, ?, 0, '1', ?, ?, NOW(), NOW(), 0, 1)", id,
                plan.getName(), PolicyManagementServiceImpl.toXml(plan), contentFlag, plan.getGlobalUUID(),
                plan.getGlobalUUID());
        // Creates the hostPolicyMap rows of the plan's protected resources, which the scheduler
        // then works through.
        service.savePolicyNodeAssignStatus(plan);
        runNow(id);
        return plan;
    }

    private static void runNow(int planId) throws Exception {
        service.getPolicyDeploymentScheduler().doDeploymentNowByPlanId(planId);
        // Status 1 and 2 are the states still in progress. Afterwards the tests see 3 for a node
        // deployed and 4 for a failed one, and no row at all once it is undeployed. await gives up
        // silently after 10 s, so a stuck run shows only in the following assertions.
        await("0", "SELECT COUNT(*) FROM as_edge_policy_hostPolicyMap WHERE POLICYID = ? AND DEPLOYSTATUS IN (1, 2)",
                planId);
    }

    /** Waits up to 10 s for the query to give the value; returns what it gives then. */
    private static String await(String value, String query, Object... args) throws Exception {
        // The loop condition already runs the query once per pass, so the value returned below is
        // read again and may have changed in between.
        for (int i = 0; i < 100 && !value.equals(sql(query, args)); i++) {
            Thread.sleep(100);
        }
        return sql(query, args);
    }

    private static String deployStatus(int nodeId) throws Exception {
        // Gives null when the node has no map row left, which the undeploy tests assert.
        return sql("SELECT DEPLOYSTATUS FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", nodeId);
    }

    private static UnifiedPolicy cifsPlan(int proxyId) {
        UnifiedPolicy plan = new UnifiedPolicy();
        CIFSBackupConfiguration cifs = new CIFSBackupConfiguration();
        // The CIFS task gets its own random UUID on every call, so two CIFS plans never share a
        // task.
        cifs.setPlanTaskUUID(UUID.randomUUID().toString());
        // With proxyId 0 no host matches, which the no-proxy test expects to be refused with
        // "Invalid vSphere proxy info".
        cifs.setCIFSProxyNode(proxy(proxyId));
        plan.setCifsBackupConfiguration(cifs);
        return plan;
    }

    private static UnifiedPolicy linuxPlan(int linuxServerId) {
        LinuxBackupSetting linux = new LinuxBackupSetting();
        // The Linux plan is sent to the host whose id is given here, reached on the port from its
        // connect_info row.
        linux.setLinuxD2DServerId(linuxServerId);
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setLinuxBackupsetting(linux);
        return plan;
    }

    /** A plan whose nodes' recovery points replicate to the replication plan rps-plan-1 of the stand-in RPS. */
    private static UnifiedPolicy mspPlan(String password) {
        ReplicationPolicySettings target = new ReplicationPolicySettings();
        target.setUuid("rps-plan-1");
        RPSReplicationSettings replication = new RPSReplicationSettings();
        replication.setHostName("127.0.0.1");
        replication.setPort(RPS_PORT);
        replication.setUserName(USER);
        // The password is sent as given, so mspPlan("wrong") fails to log in to the RPS when the
        // plan is deleted.
        replication.setPassword(password);
        replication.setReplicationPolicySettings(target);
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setMspServerReplicationSettings(replication);
        return plan;
    }

    private static UnifiedPolicy vmPlan() {
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setVSphereBackupConfiguration(new VSphereBackupConfiguration());
        return plan;
    }

    @Test
    public void cifsPlanDeploysToProxyAndIsRemovedWithItsNodesOnDelete() throws Exception {
        // The proxy points at the running agent, while the two shares use port 0 and are only the
        // plan's nodes.
        int proxyId = addNode("127.0.0.1", AGENT_PORT, "proxy-1");
        int share1 = addNode("\\\\files\\share1", 0, "share-1");
        int share2 = addNode("\\\\files\\share2", 0, "share-2");
        UnifiedPolicy plan = deploy(101, cifsPlan(proxyId), PlanTaskType.CIFS.getValue(), share1, share2);

        AgentStore.DeployedPolicy held = servers.getAgentStore().getPolicy(plan.getGlobalUUID());
        assertNotNull(held);
        // The agent keeps the plan's node UUIDs in assignment order, share-1 then share-2.
        assertEquals(Arrays.asList("share-1", "share-2"), Arrays.asList(held.getNodeUuids().toArray()));
        assertEquals(PolicyManagementServiceImpl.toXml(service.loadUnifiedPolicyById(101)), held.getPolicyXml());
        assertEquals("3", deployStatus(share1));
        assertEquals("3", deployStatus(share2));
        assertEquals("2", await("2", "SELECT COUNT(*) FROM as_edge_log WHERE MESSAGE LIKE '%plan101%'"));

        // delete the plan (0x10) and its CIFS nodes (4)
        for (int nodeId : new int[] { share1, share2 }) {
            // Status 1 queues the rows again; flags 20 is 16 + 4, that is the 0x10 and 4 named in
            // the comment above, so both the plan and its share hosts go.
            sql("UPDATE as_edge_policy_hostPolicyMap SET DEPLOYSTATUS = 1, DEPLOYREASON = 2, DEPLOYFLAGS = 20 "
                + "WHERE HOSTID = ?", nodeId);
        }
        runNow(101);
        // Waits for the share hosts to be removed, the last visible effect of the delete, before
        // the other checks.
        await("0", "SELECT COUNT(*) FROM as_edge_host WHERE RHOSTID IN (?, ?)", share1, share2);
        assertNull(servers.getAgentStore().getPolicy(plan.getGlobalUUID()));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_policy WHERE ID = 101"));
        assertEquals("1", await("1", "SELECT COUNT(*) FROM as_edge_log WHERE MESSAGE LIKE '%plan101%deleted%'"));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_host WHERE RHOSTID IN (?, ?)", share1, share2));
    }

    @Test
    public void unreachableProxyFailsWithErrorLogErrorRowAlertAndMail() throws Exception {
        // A local SMTP server on port 18125, the port later stored as the console's mail server.
        GreenMail smtp = new GreenMail(new ServerSetup(18125, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        try {
            // The proxy points at AGENT_PORT + 1, where nothing listens, so the deployment to
            // share3 must fail.
            int proxyId = addNode("127.0.0.1", AGENT_PORT + 1, "proxy-2");
            int share = addNode("\\\\files\\share3", 0, "share-3");
            deploy(102, cifsPlan(proxyId), PlanTaskType.CIFS.getValue(), share);

            assertEquals("4", deployStatus(share));
            // The deployment error is stored with deploystatus 2 for the node, and the same text
            // must appear as the content of the alert.
            String error = sql("SELECT ERROR FROM as_edge_policy_deploy_warning_error WHERE hostid = ? AND deploystatus = 2",
                    share);
            assertNotNull(error);
            assertEquals("1", await("1", "SELECT COUNT(*) FROM as_edge_log WHERE HOSTID = ? AND SEVERITY = 2", share));
            assertEquals(error, sql("SELECT CONTENT FROM as_edge_alert WHERE NODENAME = '\\\\\\\\files\\\\share3'"));
            // no mail server row: nothing is sent
            assertEquals(0, smtp.getReceivedMessages().length);

            // with the mail server and the template of the plan deployment alerts, the administrator gets the mail
            sql("INSERT INTO as_edge_email_server_setting (HOST, PORT, SENDER) VALUES ('127.0.0.1', 18125, 'console@edge.example')");
            sql("INSERT INTO as_edge_email_template_setting (ID, RECIPIENTS, SUBJECT) VALUES (3, 'admin@edge.example', 'Edge alert')");
            int share5 = addNode("\\\\files\\share5", 0, "share-5");
            // A new plan and node are used so that the failure happens again now that the mail
            // settings exist.
            deploy(113, cifsPlan(proxyId), PlanTaskType.CIFS.getValue(), share5);
            assertEquals("4", deployStatus(share5));
            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            MimeMessage mail = smtp.getReceivedMessages()[0];
            assertEquals("admin@edge.example", mail.getAllRecipients()[0].toString());
            // The subject starts with the template's SUBJECT followed by ": ".
            assertTrue(mail.getSubject(), mail.getSubject().startsWith("Edge alert: "));
            assertTrue(GreenMailUtil.getBody(mail), GreenMailUtil.getBody(mail).contains("127.0.0.1"));
            assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_alert WHERE NODENAME = '\\\\\\\\files\\\\share5'"));
            // a mail server that does not answer: not sent
            smtp.stop();
            // With the SMTP server stopped, sending through the global setting must report false
            // rather than throw.
            assertFalse(EdgeEmailService.GetInstance().SendMailWithGlobalSetting("console", "Edge alert", "text", 3));
        } finally {
            smtp.stop();
            // The server row is removed so that failures in later tests do not try to send mail.
            sql("DELETE FROM as_edge_email_server_setting");
        }
    }

    @Test
    public void cifsPlanWithoutProxyIsRefusedAndNotDeployed() throws Exception {
        int share = addNode("\\\\files\\share4", 0, "share-4");
        int share6 = addNode("\\\\files\\share6", 0, "share-6");
        // Proxy id 0 is no host, so both shares are refused and nothing reaches the agent.
        UnifiedPolicy plan = deploy(103, cifsPlan(0), PlanTaskType.CIFS.getValue(), share, share6);

        assertEquals("4", deployStatus(share));
        assertEquals("4", deployStatus(share6));
        assertNull(servers.getAgentStore().getPolicy(plan.getGlobalUUID()));
        assertTrue(sql("SELECT ERROR FROM as_edge_policy_deploy_warning_error WHERE hostid = ?", share)
                .contains("Invalid vSphere proxy info"));
        // the refused task released its key: the plan is deployed again when asked
        sql("UPDATE as_edge_policy_hostPolicyMap SET DEPLOYSTATUS = 1 WHERE POLICYID = 103");
        // Had this second run not been taken up, the rows would stay at 1, runNow would wait its
        // full 10 s, and the check below would read "1".
        runNow(103);
        assertEquals("4", deployStatus(share));
    }

    @Test
    public void office365AndSharePointPlansDeployAndUndeploy() throws Exception {
        int proxyId = addNode("127.0.0.1", AGENT_PORT, "proxy-3");
        int mailbox = addNode("exchange.example", 0, "o365-1");
        int site = addNode("sharepoint.example", 0, "sp-1");
        UnifiedPolicy o365 = new UnifiedPolicy();
        Office365BackupConfiguration exchange = new Office365BackupConfiguration();
        exchange.setOffice365ProxyNode(proxy(proxyId));
        o365.setOffice365BackupConfiguration(exchange);
        UnifiedPolicy sp = new UnifiedPolicy();
        SharePointBackupConfiguration sharePoint = new SharePointBackupConfiguration();
        sharePoint.setSharePointProxyNode(proxy(proxyId));
        sp.setSharePointBackupConfiguration(sharePoint);

        // The contentflag is the value of the plan's task type, one type for each plan.
        deploy(104, o365, PlanTaskType.Office365Backup.getValue(), mailbox);
        deploy(105, sp, PlanTaskType.SharePointBackup.getValue(), site);
        assertEquals(Arrays.asList("o365-1"), Arrays.asList(servers.getAgentStore().getPolicy(o365.getGlobalUUID())
                .getNodeUuids().toArray()));
        assertEquals("3", deployStatus(mailbox));
        assertEquals("3", deployStatus(site));

        // Reason 2 without flag 16 only undeploys: the map rows go and the agent drops the plans,
        // but the plan row 104 remains.
        sql("UPDATE as_edge_policy_hostPolicyMap SET DEPLOYSTATUS = 1, DEPLOYREASON = 2 WHERE HOSTID IN (?, ?)",
                mailbox, site);
        runNow(104);
        runNow(105);
        assertNull(servers.getAgentStore().getPolicy(o365.getGlobalUUID()));
        assertNull(servers.getAgentStore().getPolicy(sp.getGlobalUUID()));
        assertNull(deployStatus(mailbox));
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_policy WHERE ID = 104"));
    }

    @Test
    public void assuredRecoveryTestTaskDeploysToProxyAndIsRemoved() throws Exception {
        int proxyId = addNode("127.0.0.1", AGENT_PORT, "proxy-5");
        // The protected server is itself an agent on AGENT_PORT, named localhost and given a
        // Windows server OSDESC.
        int server = addNode("localhost", AGENT_PORT, "d2d-1");
        sql("UPDATE as_edge_host SET OSDESC = 'Windows Server 2019' WHERE RHOSTID = ?", server);
        TestMethod method = new TestMethod();
        method.setTestMethod(1);
        AssuredRecoveryTestInfo test = new AssuredRecoveryTestInfo();
        test.setTaskUUID(UUID.randomUUID().toString());
        test.setTestMethods(Arrays.asList(method));
        AssuredRecoveryTaskConfiguration ar = new AssuredRecoveryTaskConfiguration();
        ar.setTestInfo(test);
        ar.setProxyServer(proxy(proxyId));
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setAssuredRecoveryTaskSettings(Arrays.asList(ar));

        // The content flag combines Windows backup and assured recovery by OR of their values.
        deploy(108, plan, PlanTaskType.WindowsD2DBackup.getValue() | PlanTaskType.AssuredRecovery.getValue(), server);
        assertEquals("1", await("1", "SELECT COUNT(*) FROM as_edge_log WHERE HOSTID = ? AND MESSAGE LIKE '%deployed to%'",
                server));
        assertEquals("3", deployStatus(server));
        // The agent store holds the assured recovery configuration under the plan's global UUID
        // and task UUID, keyed by the node UUID d2d-1.
        assertNotNull(servers.getAgentStore().getArConfiguration(plan.getGlobalUUID(), test.getTaskUUID()).get("d2d-1"));

        sql("UPDATE as_edge_policy_hostPolicyMap SET DEPLOYSTATUS = 1, DEPLOYREASON = 2 WHERE HOSTID = ?", server);
        runNow(108);
        assertTrue(servers.getAgentStore().getArConfiguration(plan.getGlobalUUID(), test.getTaskUUID()).isEmpty());
        assertNull(deployStatus(server));
    }

    @Test
    public void linuxBackupPlanDeploysToItsLinuxServerAndIsRemoved() throws Exception {
        // The Linux backup server is the host on LINUX_PORT; the two Linux nodes have no ports of
        // their own.
        int linuxServer = addNode("127.0.0.1", LINUX_PORT, "linux-server-1");
        int linux1 = addNode("linux1.example", 0, "linux-1");
        int linux2 = addNode("linux2.example", 0, "linux-2");
        UnifiedPolicy plan = deploy(109, linuxPlan(linuxServer), PlanTaskType.LinuxBackup.getValue(), linux1, linux2);

        // The plan goes to the store of the Linux server, not to the agent store.
        AgentStore linux = servers.getLinuxServer().getPlans();
        assertEquals(Arrays.asList("linux-1", "linux-2"),
                Arrays.asList(linux.getPolicy(plan.getGlobalUUID()).getNodeUuids().toArray()));
        assertEquals("3", deployStatus(linux1));
        assertEquals("3", deployStatus(linux2));
        assertEquals("2", await("2", "SELECT COUNT(*) FROM as_edge_log WHERE MESSAGE LIKE '%plan109%'"));

        // Undeploys every node of plan 109 at once.
        sql("UPDATE as_edge_policy_hostPolicyMap SET DEPLOYSTATUS = 1, DEPLOYREASON = 2 WHERE POLICYID = 109");
        runNow(109);
        assertNull(linux.getPolicy(plan.getGlobalUUID()));
        assertNull(deployStatus(linux1));

        // a Linux backup server that does not answer
        int down = addNode("127.0.0.1", AGENT_PORT + 1, "linux-server-2");
        int linux3 = addNode("linux3.example", 0, "linux-3");
        deploy(110, linuxPlan(down), PlanTaskType.LinuxBackup.getValue(), linux3);
        assertEquals("4", deployStatus(linux3));
        assertNotNull(sql("SELECT ERROR FROM as_edge_policy_deploy_warning_error WHERE hostid = ?", linux3));
    }

    @Test
    public void deletedPlanLeavesItsReplicationPlanOnTheRpsOnlyWithTheRightAccount() throws Exception {
        // Both plans replicate to this same RPS policy, which must exist before either is deleted.
        servers.getRpsServer().addReplicationPolicy("rps-plan-1");
        int node1 = addNode("localhost", AGENT_PORT, "msp-node-1");
        int node2 = addNode("localhost", AGENT_PORT, "msp-node-2");
        // The content flag combines Windows backup and replication to an MSP server by OR.
        int content = PlanTaskType.WindowsD2DBackup.getValue() | PlanTaskType.MspServerReplication.getValue();
        deploy(111, mspPlan("wrong"), content, node1);
        deploy(112, mspPlan(PASSWORD), content, node2);

        // deploy reason 2 with flag 0x10 deletes the plan
        sql("UPDATE as_edge_policy_hostPolicyMap SET DEPLOYSTATUS = 1, DEPLOYREASON = 2, DEPLOYFLAGS = 16 "
            + "WHERE POLICYID IN (111, 112)");
        runNow(111);
        // Polls the plan's STATUS for "2" and then compares it with PlanStatus.DeleteFailed. The
        // wrong RPS password makes the delete fail, so the plan stays, no deleted line is logged,
        // and rps-plan-1 is kept.
        assertEquals(String.valueOf(PlanStatus.DeleteFailed.getValue()),
                await("2", "SELECT STATUS FROM as_edge_policy WHERE ID = 111"));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_log WHERE MESSAGE LIKE '%plan111%deleted%'"));
        assertTrue(servers.getRpsServer().holdsReplicationPolicy("rps-plan-1"));

        runNow(112);
        // With the right password the plan row disappears and the RPS no longer holds rps-plan-1.
        assertEquals("0", await("0", "SELECT COUNT(*) FROM as_edge_policy WHERE ID = 112"));
        assertFalse(servers.getRpsServer().holdsReplicationPolicy("rps-plan-1"));
    }

    @Test
    public void pauseAndResumeNodesOfAPlanThroughTheFacade() throws Exception {
        int proxyId = addNode("127.0.0.1", AGENT_PORT, "proxy-4");
        int vm1 = addNode("vm1", 0, "vm-1");
        int vm2 = addNode("vm2", 0, "vm-2");
        // Gives plan 106 the proxy through a role map row before deployment, using the first
        // D2DRole constant.
        service.addPolicyD2DRoleMap(106, proxyId, D2DRole.values()[0], "");
        UnifiedPolicy plan = deploy(106, vmPlan(), PlanTaskType.WindowsVMBackup.getValue(), vm1, vm2);
        assertEquals("3", deployStatus(vm1));

        EdgeWebServiceImpl facade = new EdgeWebServiceImpl();
        // false asks for a pause; the returned list holds the ids of the nodes that were handled.
        assertEquals(Arrays.asList(vm1, vm2), facade.submitPauseResumeNodeJob(Arrays.asList(vm1, vm2), false));
        // The agent records each node-status call; the first one must carry PAUSED, both node
        // UUIDs and the plan's global UUID.
        AgentStore.NodesStatusCall call = servers.getAgentStore().getNodesStatusCalls().get(0);
        assertEquals(ArcNodeStatus.PAUSED, call.getStatus());
        assertEquals(Arrays.asList("vm-1", "vm-2"), call.getNodeUuids());
        assertEquals(plan.getGlobalUUID(), call.getPlanGlobalUuid());
        // ENABLESTATUS is 1 for a paused node, and it returns to 0 after resume (true) below.
        assertEquals("1", sql("SELECT ENABLESTATUS FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", vm2));
        assertEquals("2", sql("SELECT COUNT(*) FROM as_edge_log WHERE MESSAGE LIKE '%pause%' AND HOSTID IN (?, ?)",
                vm1, vm2));

        facade.submitPauseResumeNodeJob(Arrays.asList(vm1), true);
        assertEquals(ArcNodeStatus.ACTIVED, servers.getAgentStore().getNodeStatus(plan.getGlobalUUID(), "vm-1"));
        assertEquals("0", sql("SELECT ENABLESTATUS FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", vm1));

        // a plan without proxy: nothing reaches an agent, the node gets the plan type failure
        int vm3 = addNode("vm3", 0, "vm-3");
        // Plan 107 has no role map row, so the pause for vm3 finds no proxy, returns an empty list
        // and logs an error.
        deploy(107, vmPlan(), PlanTaskType.WindowsVMBackup.getValue(), vm3);
        assertTrue(facade.submitPauseResumeNodeJob(Arrays.asList(vm3), false).isEmpty());
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_log WHERE HOSTID = ? AND SEVERITY = 2 "
                              + "AND MESSAGE LIKE '%cannot be paused or resumed%'", vm3));
    }
}
