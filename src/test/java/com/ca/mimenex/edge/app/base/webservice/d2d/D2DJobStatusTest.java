/*
 * Drives the agent web service end to end over SOAP. start launches the console, empties the
 * tables the tests read, and seeds an agent, a proxy, a recovery point server and a Hyper-V VM
 * with plan, role, container, converter and data store rows. It then logs in one client stub whose
 * session is kept for every later call. Each test calls the service through that shared stub and
 * then reads the database with sql to see what the service wrote. The static ids and UUID
 * constants tie the seeded rows to the expected strings, so changing one seed value means changing
 * the matching assertions.
 */
package com.ca.mimenex.edge.app.base.webservice.d2d;

import static com.mimenex.jpa.JpaTestSupport.addPlan;
import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.failover.model.ADRConfigure;
import com.ca.arcflash.jobscript.failover.IPSetting;
import com.ca.arcflash.jobscript.replication.RepJobMonitor;
import com.ca.arcflash.listener.service.event.ActivityLogEvent;
import com.ca.arcflash.listener.service.event.DataSyncEvent;
import com.ca.arcflash.listener.service.event.DatastoreStatusChangeEvent;
import com.ca.arcflash.listener.service.event.JobEvent;
import com.ca.arcflash.listener.service.event.JobHistoryEvent;
import com.ca.arcflash.listener.service.event.SessionReportEvent;
import com.ca.arcflash.rps.webservice.data.RpsArchiveConfiguationWrapper;
import com.ca.arcflash.standin.Office365Tenant;
import com.ca.arcflash.webservice.data.JobMonitor;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DInfo;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DStatus;
import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo.ChangeResponseStatus;
import com.ca.arcflash.webservice.edge.d2dreg.ApplicationType;
import com.ca.arcflash.webservice.edge.data.d2dstatus.D2DStatusInfo;
import com.ca.arcflash.webservice.edge.email.CommonEmailInformation;
import com.ca.arcflash.webservice.toedge.IEdgeCM4D2D;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Office365NodeForEdge;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The agent web service: an agent
 * logged in at /services/EdgeWebService4AgentImpl of the started console syncs
 * its jobs and statuses, sends its events and checks its plans, on the real
 * database.
 */
public class D2DJobStatusTest {

    /**
     * The port comes from the installed console's registry info, so the test reaches the console
     * that start launches.
     */
    private static final String URL = "http://127.0.0.1:" + CommonUtil.getApplicationRegistryInfo().getWebServerPort()
                                      + "/services/EdgeWebService4AgentImpl";
    /**
     * UUIDs for the connect-info rows and plans; many expected strings below are built from them,
     * so renaming one means rewriting those assertions.
     */
    private static final String AGENT = "d2db-agent-uuid";
    private static final String PROXY = "d2db-proxy-uuid";
    private static final String RPS = "d2db-rps-uuid";
    /**
     * The VM gets no connect-info row, so the service can only resolve it through VMINSTANCEUUID
     * in as_edge_hyperv_host_map.
     */
    private static final String VM = "d2db-vm-instance-uuid";
    private static final String PLAN_A = "d2db-plan-a";
    private static final String PLAN_B = "d2db-plan-b";

    /**
     * Host ids assigned by the database during start; the tests compare them with the ids the
     * service stored.
     */
    private static int agentId;
    private static int proxyId;
    private static int rpsId;
    private static int vmId;
    /**
     * Client stub shared by all tests; its HTTP session carries the login made at the end of
     * start.
     */
    private static IEdgeCM4D2D agent;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        // Emptying every table the tests touch makes the COUNT, GROUP_CONCAT and MAX(ID) queries
        // see only this class's rows.
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_log", "as_edge_policy",
                "as_edge_policy_hostPolicyMap", "as_edge_policy_d2dRole_map", "as_edge_policy_container_map",
                "as_edge_hyperv", "as_edge_hyperv_host_map", "as_edge_d2dJobMonitor", "as_edge_d2dJobHistory",
                "as_edge_d2dLastJobHistory", "as_edge_host_d2dStatusInfo", "as_edge_host_vsb_status",
                "as_edge_vcm_source_machine_adapter", "as_edge_vsb_converter", "as_edge_host_converter_map",
                "as_edge_rps_policy_basic", "as_edge_rps_datastore_map", "as_edge_rps_datastore_setting",
                "as_edge_session_details", "as_edge_mailbox", "as_edge_gateway_entity_map" }) {
            sql("DELETE FROM " + table);
        }
        agentId = addNode("d2db-agent", AGENT);
        proxyId = addNode("d2db-proxy", PROXY);
        rpsId = addNode("d2db-rps", RPS);
        // Gives the RPS node protection type 4, the same value the RPO session test gives its
        // recovery point server.
        sql("UPDATE as_edge_host SET PROTECTIONTYPE = 4 WHERE RHOSTID = ?", rpsId);
        // A null UUID skips the connect-info row; see addNode.
        vmId = addNode("d2db-vm", null);
        sql("INSERT INTO as_edge_hyperv (HOSTNAME, ISAUTODISCOVERY, PORT, PROTOCOL, TYPE, USERNAME, VISIBLE) "
            + "VALUES ('d2db-hyperv', 0, 5985, 1, 0, 'hvadmin', 1)");
        // Links the VM host to its instance UUID, which jobs, statuses and events below use to
        // refer to it.
        sql("INSERT INTO as_edge_hyperv_host_map (hostid, HYPERVHOST, hypervid, HYPERVSOCKETCOUNT, STATUS, VMNAME, "
            + "VMINSTANCEUUID) VALUES (?, 'd2db-hyperv', (SELECT MAX(ID) FROM as_edge_hyperv), 1, 0, 'd2db-vm', ?)", vmId, VM);
        addPlan(1331, PLAN_A);
        addPlan(1332, PLAN_B);
        // The agent gets plan A and the VM gets plan B, each with deploy status 3; job6 expects
        // checkPolicyStatus to answer deployed only for these pairs.
        assign(agentId, 1331);
        assign(vmId, 1332);
        // Gives the proxy a role in plan B under task 'task-b', which the proxy-based and
        // task-based plan checks in job6 rely on.
        sql("INSERT INTO as_edge_policy_d2dRole_map (d2dRole, policyId, hostId, planTaskUUID) VALUES (1, 1332, ?, 'task-b')",
            proxyId);
        sql("INSERT INTO as_edge_policy_container_map (HYPERVISORTYPE, policyid, CONTAINERID, VSPHEREINVENTORYTYPE, "
            + "deployflags, deployreason, deploystatus, enablestatus, trycount) VALUES (2, 1332, 7, 3, 0, 0, 3, 0, 0)");
        // Converter whose hostname equals the proxy's node name, mapped to the VM;
        // isConverterSameForNode is expected true for the proxy and false for the agent.
        sql("INSERT INTO as_edge_vsb_converter (HOSTNAME) VALUES ('d2db-proxy')");
        sql("INSERT INTO as_edge_host_converter_map (HOSTID, CONVERTERID) VALUES (?, (SELECT MAX(ID) FROM as_edge_vsb_converter))",
            vmId);
        // Plan A's RPS policy on the RPS node, mapped to data store d2db-ds named store-1; the
        // archive summary, the job's RPSID and the session's BACKUPDEST all resolve through these
        // three rows.
        sql("INSERT INTO as_edge_rps_policy_basic (external_setting, last_updated, node_id, policy_name, policy_uuid) "
            + "VALUES ('', NOW(), ?, 'rps policy', ?)", rpsId, PLAN_A);
        sql("INSERT INTO as_edge_rps_datastore_map (datastore_uuid, policy_id) VALUES ('d2db-ds', "
            + "(SELECT MAX(policy_id) FROM as_edge_rps_policy_basic))");
        sql("INSERT INTO as_edge_rps_datastore_setting (datastore_setting, last_updated, datastore_name, node_id, "
            + "datastore_uuid) VALUES ('', NOW(), 'store-1', ?, 'd2db-ds')", rpsId);

        // Reads the WSDL from the running console; the namespace and service name must match the
        // published endpoint for getPort to find the port.
        Service service = Service.create(new URL(URL + "?wsdl"),
                new QName("http://webservice.base.app.edge.mimenex.ca.com/", "EdgeWebService4AgentImplService"));
        // Keeping the session makes the JAX-WS client resend the session cookie, so the login
        // below stays in force for every test's calls.
        agent = service.getPort(IEdgeCM4D2D.class);
        ((BindingProvider) agent).getRequestContext().put(BindingProvider.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
        // Logs in with the agent's AUTHUUID, which addNode built as name plus '-auth'; 0 means
        // accepted.
        assertEquals(0, agent.validateUserByUUID("d2db-agent-auth"));
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    /**
     * Inserts a visible host and returns its id, read back as MAX(RHOSTID) right after the insert,
     * which holds because start emptied the table and inserts hosts one at a time.
     */
    private static int addNode(String name, String uuid) throws Exception {
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES (?, 1, 0, 0, 0)",
            name);
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // Only nodes with a UUID get managed connect info, with AUTHUUID built from the name, e.g.
        // d2db-agent gets d2db-agent-auth.
        if (uuid != null) {
            sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, UUID, AUTHUUID) "
                + "VALUES (?, 1, 8014, 1, 0, ?, ?)", id, uuid, name + "-auth");
        }
        return id;
    }

    /**
     * Assigns a plan with policy type 6 and deploy status 3; job6 later expects the agent's row to
     * change to 1.
     */
    private static void assign(int hostId, int planId) throws Exception {
        sql("INSERT INTO as_edge_policy_hostPolicyMap (POLICYTYPE, HOSTID, DEPLOYFLAGS, DEPLOYREASON, DEPLOYSTATUS, "
            + "NODEDEPLOYTYPE, POLICYID, TRYCOUNT) VALUES (6, ?, 0, 0, 3, 0, ?, 0)", hostId, planId);
    }

    /**
     * Builds a job report under plan A with the seeded RPS and data store; 100 of 400 bytes
     * transferred matches the expected PROGRESS of 25 as a percentage.
     */
    private static JobMonitor job(long jobId, long status, String vm) {
        JobMonitor job = new JobMonitor();
        job.setJobId(jobId);
        job.setJobType(1);
        job.setJobStatus(status);
        job.setJobPhase(3);
        job.setPlanUUID(PLAN_A);
        job.setVmInstanceUUID(vm);
        job.setRpsServerUUID(RPS);
        job.setDataStoreUUID("d2db-ds");
        job.setJobUTCStartTime(System.currentTimeMillis());
        job.setTotalSize(400);
        job.setTransferredSize(100);
        return job;
    }

    /**
     * Status report with 5 recovery points, the value the agent status assertion reads back.
     */
    private static D2DStatusInfo status(String vm, int overall) {
        D2DStatusInfo status = new D2DStatusInfo();
        status.setVmInstanceUUID(vm);
        status.setOverallStatus(overall);
        status.setRecPointCount(5);
        status.setDestPath("\\\\nas\\backups");
        status.setLastBackupStartTime(new Date());
        return status;
    }

    /**
     * Reads one column or expression of the monitor row for that host and job; the tests take null
     * to mean there is no row.
     */
    private static String monitor(int hostId, long jobId, String column) throws Exception {
        return sql("SELECT " + column + " FROM as_edge_d2dJobMonitor WHERE AGENTID = ? AND JOBID = ?", hostId, jobId);
    }

    @Test
    public void job4JobAndStatusSync() throws Exception {
        // A running job from the agent is expected to be stored with its RPS UUID turned into
        // rpsId and progress 25.
        assertEquals(0, agent.syncBackupJobsStatus(AGENT, job(11, 0, null)));
        assertEquals("11 0 3 25 " + rpsId + " d2db-ds", monitor(agentId, 11,
                "CONCAT_WS(' ', JOBID, JOBSTATUS, JOBPHASE, PROGRESS, RPSID, DATASTOREUUID)"));
        // Reporting the same job id with status 1 is expected to remove the monitor row.
        assertEquals(0, agent.syncBackupJobsStatus(AGENT, job(11, 1, null)));
        assertNull(monitor(agentId, 11, "JOBID"));
        // Jobs the proxy reports for a VM are stored under the VM's host id, with the proxy as
        // SERVERID.
        assertEquals(0, agent.syncBackupJobsStatusAll(Arrays.asList(PROXY), Arrays.asList(job(12, 0, VM))));
        assertEquals("12 " + proxyId, monitor(vmId, 12, "CONCAT_WS(' ', JOBID, SERVERID)"));
        try {
            // A server UUID with no connect info must raise a fault with the general code rather
            // than return a number.
            agent.syncBackupJobsStatus("d2db-unknown", job(13, 0, null));
            fail("an unknown server must be refused");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Common_Service_General, e.getFaultInfo().getCode());
        }

        // A null VM UUID makes the status belong to the agent itself.
        assertEquals(0, agent.syncD2DStatusInfo(AGENT, ApplicationType.D2D, status(null, 2)));
        assertEquals("2 5", sql("SELECT CONCAT_WS(' ', OVERALLSTATUS, RECPOINTCOUNT) FROM as_edge_host_d2dStatusInfo "
                                + "WHERE HOSTID = ?", agentId));
        // The unknown VM in the list does not make the call fail; only the known VM's row is
        // checked.
        assertEquals(0, agent.syncVSphereStatusAll(Arrays.asList(status(VM, 1), status("d2db-vm-unknown", 1))));
        assertEquals("1", sql("SELECT OVERALLSTATUS FROM as_edge_host_d2dStatusInfo WHERE HOSTID = ?", vmId));
        // VCM status is kept in as_edge_host_vsb_status, a table separate from the agent status.
        assertEquals(0, agent.syncVCMStatusAll(Collections.singletonList(status(VM, 3))));
        assertEquals("3", sql("SELECT OVERALLSTATUS FROM as_edge_host_vsb_status WHERE HOSTID = ?", vmId));

        RepJobMonitor conversion = new RepJobMonitor();
        conversion.setJobId(14);
        conversion.setJobType(5);
        conversion.setVmInstanceUUID(VM);
        // One call stores both the conversion job and the VM's VCM status, which replaces the 3
        // written above with 4.
        assertEquals(0, agent.syncConversionJobInfo(PROXY, conversion, status(VM, 4)));
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_d2dJobMonitor WHERE AGENTID = ? AND SERVERID = ? AND JOBID = 14",
                vmId, proxyId));
        assertEquals("4", sql("SELECT OVERALLSTATUS FROM as_edge_host_vsb_status WHERE HOSTID = ?", vmId));

        MergeStatus merge = new MergeStatus();
        merge.setD2dUuid(AGENT);
        merge.setJobId(15);
        merge.setProgress(60);
        // The merge is expected as a monitor row of job type 40 with the reported progress, keyed
        // by the agent UUID.
        agent.syncMergeJob(new MergeStatus[] { merge });
        assertEquals("40 60", monitor(agentId, 15, "CONCAT_WS(' ', JOBTYPE, PROGRESS)"));

        IPSetting ip = new IPSetting();
        ip.setMacAddress("00:15:5d:00:00:01");
        ip.setIp("192.0.2.21");
        ADRConfigure adr = new ADRConfigure();
        // The empty IPSetting is stored too, so two adapter rows are expected.
        adr.setIpSettings(Arrays.asList(ip, new IPSetting()));
        assertEquals(0, agent.syncADRConfigureToVCM(AGENT, adr));
        assertEquals("2", sql("SELECT COUNT(*) FROM as_edge_vcm_source_machine_adapter WHERE HOSTID = ?", agentId));
        assertEquals("00:15:5d:00:00:01", sql("SELECT MACADDRESS FROM as_edge_vcm_source_machine_adapter WHERE IPADDRESS = "
                                              + "'192.0.2.21' AND HOSTID = ?", agentId));
    }

    @Test
    public void job5EventsAndNotifications() throws Exception {
        JobEvent started = new JobEvent();
        started.setJobId(21);
        started.setJobType(1);
        started.setAgentUUID(VM);
        started.setServerUUID(PROXY);
        // A job event with the default event type creates the VM's monitor row; event type 2
        // removes it again.
        assertEquals(0, agent.handleJobEvent(started));
        assertEquals("21", monitor(vmId, 21, "JOBID"));
        started.setEventType(2);
        assertEquals(0, agent.handleJobEvent(started));
        assertNull(monitor(vmId, 21, "JOBID"));

        ActivityLogEvent log = new ActivityLogEvent();
        log.setAgentUUID(AGENT);
        log.setSeverity(2);
        log.setJobId(21);
        log.setMessage("d2db backup failed");
        // The log row gets the agent's host id; an unknown agent UUID returns 1 instead of raising
        // a fault.
        assertEquals(0, agent.handleActivityLogEvent(log));
        assertEquals(agentId + " 2 21", sql("SELECT CONCAT_WS(' ', HOSTID, SEVERITY, JOBID) FROM as_edge_log "
                                            + "WHERE MESSAGE = 'd2db backup failed'"));
        log.setAgentUUID("d2db-unknown");
        assertEquals(1, agent.handleActivityLogEvent(log));

        JobHistoryEvent history = new JobHistoryEvent();
        history.setJobId(22);
        history.setJobType(1);
        history.setJobStatus(1);
        history.setAgentUUID(VM);
        history.setServerUUID(PROXY);
        history.setTargetRPSUUID(RPS);
        history.setTargetDataStoreUUID("d2db-ds");
        history.setPlanUUID(PLAN_B);
        history.setJobUTCStartTime(new Date());
        // A history event fills both the history row, with UUIDs turned into host ids, and the
        // node's last-job row.
        assertEquals(0, agent.handleJobHistoryEvent(history));
        assertEquals(proxyId + " " + rpsId + " d2db-ds " + PLAN_B, sql("SELECT CONCAT_WS(' ', SERVERID, TARGETRPSID, "
                + "TARGETDATASTOREUUID, PLANUUID) FROM as_edge_d2dJobHistory WHERE AGENTID = ? AND JOBID = 22", vmId));
        assertEquals("22", sql("SELECT JOBID FROM as_edge_d2dLastJobHistory WHERE AGENTID = ?", vmId));

        DatastoreStatusChangeEvent datastore = new DatastoreStatusChangeEvent();
        datastore.setRpsUUID(RPS);
        datastore.setDataStoreUUID("d2db-ds");
        datastore.setStatus(2);
        // Changing the status keeps the data store name written in start.
        assertEquals(0, agent.handleDatastoreStatusChangeEvent(datastore));
        assertEquals("2 store-1", sql("SELECT CONCAT_WS(' ', datastore_status, datastore_name) FROM "
                                      + "as_edge_rps_datastore_setting WHERE node_id = ?", rpsId));

        DataSyncEvent dataSync = new DataSyncEvent();
        dataSync.setNodeUuid(AGENT);
        // Records are split on '$$$' and fields on tabs; record 23 has an empty fifth field and is
        // stored with the agent as SERVERID, while record 24 names the proxy there and gets
        // proxyId.
        dataSync.setDataRecord("23\t1\t1\t" + System.currentTimeMillis() + "\t\t" + PLAN_A + "$$$24\t2\t3\t0\t" + PROXY + "\t");
        assertEquals(0, agent.handleDataSyncEvent(dataSync));
        assertEquals("23:" + agentId + ",24:" + proxyId, sql("SELECT GROUP_CONCAT(CONCAT(JOBID, ':', SERVERID) ORDER BY "
                + "JOBID) FROM as_edge_d2dJobHistory WHERE AGENTID = ?", agentId));
        // One malformed record makes the call return 1 and keeps neither record, not even the
        // well-formed 25.
        dataSync.setDataRecord("25\t1\t1\t0\t\t" + PLAN_A + "$$$26\tbad");
        assertEquals(1, agent.handleDataSyncEvent(dataSync));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_d2dJobHistory WHERE JOBID IN (25, 26)"));

        SessionReportEvent report = new SessionReportEvent();
        report.setEventArg(new SessionReportEvent.EventArg());
        report.getEventArg().setSessionReport(new SessionReportEvent.SessionReport());
        // Fields are operation, node name, node UUID, session, time in seconds, RPS UUID, data
        // store UUID and path; BACKUPDEST is expected to hold the data store name store-1, not the
        // path.
        report.getEventArg().getSessionReport().setSessionReportRecord("Add\td2db-agent\t" + AGENT + "\td2db-session-1\t"
                + System.currentTimeMillis() / 1000 + "\t" + RPS + "\td2db-ds\t\\\\nas\\backups");
        assertEquals(0, agent.handleRPODataSyncEvent(report));
        assertEquals(agentId + " " + rpsId + " store-1", sql("SELECT CONCAT_WS(' ', NODEID, DESTNODEID, BACKUPDEST) FROM "
                + "as_edge_session_details WHERE SESSIONID = 'd2db-session-1'"));

        CommonEmailInformation email = new CommonEmailInformation();
        email.setServerName("d2db-agent");
        email.setNodeName("d2db-agent");
        email.setSubject("d2db alert");
        email.setContent("the backup job failed");
        email.setProductType(2);
        // The call returns 1 for the single email; the log row's message starts with the subject,
        // a colon and the content.
        assertEquals(1, agent.promoteEmailToEdge(Collections.singletonList(email)));
        assertEquals("1 2", sql("SELECT CONCAT_WS(' ', SEVERITY, PRODUCTTYPE) FROM as_edge_log WHERE MESSAGE LIKE "
                                + "'d2db alert: the backup job failed%'"));
    }

    @Test
    public void job6PlanStatusChecks() throws Exception {
        // Plan A is assigned to the agent and plan B is not, so only the first is deployed.
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_DEPLOYED, agent.checkPolicyStatus(AGENT, PLAN_A, true));
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_NOT_DEPLOYED, agent.checkPolicyStatus(AGENT, PLAN_B, true));
        // Plan B counts as deployed for the VM only when asked through the proxy that holds the
        // plan B role.
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_DEPLOYED, agent.checkPolicyStatusWithProxyUUID(PROXY, VM, PLAN_B, null));
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_NOT_DEPLOYED,
                agent.checkPolicyStatusWithProxyUUID(AGENT, VM, PLAN_B, null));
        // The task UUID must match 'task-b' from the role row.
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_DEPLOYED,
                agent.checkPolicyStatusWithPlanTaskUUID(PROXY, VM, null, PLAN_B, "task-b"));
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_NOT_DEPLOYED,
                agent.checkPolicyStatusWithPlanTaskUUID(PROXY, VM, null, PLAN_B, "task-other"));
        // These two calls differ only in the last argument, 3 versus 4, and only 3 is expected to
        // report deployed.
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_DEPLOYED,
                agent.checkPolicyStatusForAutoProctection(PROXY, "d2db-new-vm", PLAN_B, null, "task-b", 3));
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_NOT_DEPLOYED,
                agent.checkPolicyStatusForAutoProctection(PROXY, "d2db-new-vm", PLAN_B, null, "task-b", 4));

        // Through the proxy with plan B and its task, the VM's name is returned; the agent with
        // plan A as the third argument returns its own UUID, and with plan B nothing.
        assertEquals(Collections.singletonList("d2db-vm"), agent.validateProtectedResource(PROXY, PLAN_B, null, "task-b"));
        assertEquals(Collections.singletonList(AGENT), agent.validateProtectedResource(AGENT, null, PLAN_A, null));
        assertTrue(agent.validateProtectedResource(AGENT, PLAN_B, null, null).isEmpty());

        D2DInfo info = new D2DInfo();
        info.setD2dUuid(AGENT);
        info.setPlanUUID(PLAN_A);
        // Expected managed and deployed with plan A, matching the agent's assign row.
        D2DStatus status = agent.checkD2DStatus(info);
        assertTrue(status.isManaged());
        assertEquals(PLAN_A, status.getPlanUUID());
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_DEPLOYED, status.getPlanDeployStatus());

        assertTrue(agent.isConverterSameForNode(PROXY, VM));
        assertFalse(agent.isConverterSameForNode(AGENT, VM));

        // Built from the RPS policy, data store map and data store setting rows seeded for plan A;
        // plan B has none, so its summary is empty.
        List<RpsArchiveConfiguationWrapper> summary = agent.getRpsArchiveConfiguationSummary(PLAN_A);
        assertEquals(1, summary.size());
        assertEquals(RPS + " d2db-rps d2db-ds store-1", summary.get(0).getRpsNodeUuid() + " " + summary.get(0).getRpsHostName()
                     + " " + summary.get(0).getDataStoreUUID() + " " + summary.get(0).getDataStoreName());
        assertTrue(agent.getRpsArchiveConfiguationSummary(PLAN_B).isEmpty());

        // not just a check: the node's plan is to be deployed again
        assertEquals(D2DEdgeServiceImpl.POLICY_STATUS_NOT_DEPLOYED, agent.checkPolicyStatus(AGENT, PLAN_B, false));
        // The check changed the agent's deploy status from 3, set by assign, to 1.
        assertEquals("1", sql("SELECT DEPLOYSTATUS FROM as_edge_policy_hostPolicyMap WHERE HOSTID = ?", agentId));
    }

    @Test
    public void job8AutoProtectionReachesHypervisorAndOffice365Services() throws Exception {
        HypervisorEntityChangeInfo change = new HypervisorEntityChangeInfo();
        change.setChangeStatus(HypervisorEntityChangeInfo.ChangeStatus.ADD_VM);
        change.setVmGroupUuid("d2db-group-unknown");
        // An unknown plan gives NOT_FIND_POLICY; with plan B, which exists, the unknown group
        // gives NOT_FIND_CONTAINER.
        assertEquals(ChangeResponseStatus.NOT_FIND_POLICY,
                agent.addOrDeleteVMForAutoProtection("d2db-plan-unknown", Arrays.asList(change)).get(0).getStatus());
        assertEquals(ChangeResponseStatus.NOT_FIND_CONTAINER,
                agent.addOrDeleteVMForAutoProtection(PLAN_B, Arrays.asList(change)).get(0).getStatus());

        // The tenant file under the install path is overwritten here; its bytes are kept so the
        // finally block restores them even when an assertion fails.
        Path tenantFile = Office365Tenant.file(CommonUtil.BaseEdgeInstallPath).toPath();
        byte[] shipped = Files.readAllBytes(tenantFile);
        try {
            writeTenant(tenantFile, "<Mailbox id='g1' address='alice@d2db.example' displayName='Alice' type='UserMailbox'/>");
            Office365NodeForEdge node = new Office365NodeForEdge();
            node.setNodeName("mail.d2db.example");
            node.setUserName("admin@d2db.example");
            node.setPassword("secret");
            node.setGatewayId(new GatewayId(1));
            // Added directly through EdgeWebServiceImpl, not the agent endpoint, while the tenant
            // file lists only alice.
            node = new EdgeWebServiceImpl().addOffice365ExchangeServer(node);
            // Switching the tenant to bob before the update shows the update rereads the file:
            // only bob is expected afterwards, so alice's row is gone.
            writeTenant(tenantFile, "<Mailbox id='g2' address='bob@d2db.example' displayName='Bob' type='UserMailbox'/>");
            assertEquals(0, agent.updateMailBoxesForAutoProtectedOffice365Exchange(node.getNodeUUID()));
            assertEquals("bob@d2db.example", sql("SELECT GROUP_CONCAT(ADDRESS) FROM as_edge_mailbox WHERE HOSTID = ?",
                    node.getHostId()));
        } finally {
            Files.write(tenantFile, shipped);
        }
        try {
            // An unknown node UUID must raise a fault with the general code.
            agent.updateMailBoxesForAutoProtectedOffice365Exchange("d2db-unknown");
            fail("an unknown node must be refused");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Common_Service_General, e.getFaultInfo().getCode());
        }
    }

    private static void writeTenant(Path tenantFile, String mailboxes) throws Exception {
        // Mailboxes are passed with single quotes and turned into double-quoted XML attributes
        // before being written as UTF-8.
        String tenant = "<Tenant><Admin user='admin@d2db.example' password='secret'/>" + mailboxes + "</Tenant>";
        Files.write(tenantFile, tenant.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }
}
