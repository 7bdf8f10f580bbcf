package com.ca.mimenex.edge.app.base.webservice.monitor;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.standin.LinuximagingServiceImpl;
import com.ca.arcflash.standin.StandInServers;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.jobhistory.QueryCloudJobInfoThread;
import com.ca.mimenex.edge.app.base.webservice.log.UpdateBuildLogTask;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;
import com.ca.mimenex.linuximaging.webservice.data.license.LicenseResult;
import com.ca.mimenex.linuximaging.webservice.data.license.LicensedMachine;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncActivityLog;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobHistory;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobMonitor;
import com.mimenex.edge.configuration.ConsoleConfiguration;
import com.mimenex.jpa.JpaTestSupport;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * From the console's start (ConsoleMain) with the stand-in agent and Linux backup server: the cloud Linux backup
 * server pulls, the post-update activity log and the job monitor of the facade.
 */
public class CloudLinuxAndJobMonitorTest {

    private static final int AGENT_PORT = 18270;

    private static final int LINUX_PORT = 18271;

    private static final int DEAD_PORT = 18279;

    private static final String USER = "administrator";

    private static final String PASSWORD = "agent-secret";

    /**
     * The console's settings file. start overwrites it and stop deletes it.
     */
    private static final File SETTINGS = new File(ConsoleConfiguration.ConfigurationFilePath);

    /**
     * Update summary in the central management log folder. The update-log task consumes it, and
     * the test expects it to be renamed to Update_Summary followed by digits and .ini.
     */
    private static final File SUMMARY = new File(CommonUtil.getLogFolder(EdgeApplicationType.CentralManagement),
            "Update_Summary.ini");

    private static StandInServers servers;

    @BeforeClass
    public static void start() throws Exception {
        JpaTestSupport.init("as_edge_host", "as_edge_connect_info", "as_edge_log", "as_edge_d2dJobHistory",
                "as_edge_d2dJobMonitor", "as_edge_license_needed");
        // The log folder may not exist before the console's first start. listFiles in
        // deleteSummaries would then return null and the loop would throw.
        SUMMARY.getParentFile().mkdirs();
        // Removes summaries left from earlier runs, so the updated-summary test finds exactly one
        // renamed file.
        deleteSummaries();
        // Written before the console starts so that the start's own task logs it. Exit code 0 is
        // expected to give severity 0.
        writeSummary("0");
        // a short server-down grace time, read by the job monitor readers when they are first used
        Files.write(SETTINGS.toPath(), "JobMonitor.MaxRetryTime=2000\n".getBytes(StandardCharsets.ISO_8859_1));
        // Drops any configuration loaded earlier in this JVM, so the settings just written are the
        // ones read.
        resetConsoleConfiguration();
        ConsoleMain.start(new ConsoleAppConfigurations());
        servers = StandInServers.start(USER, PASSWORD, AGENT_PORT, 0, LINUX_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        ConsoleMain.stop();
        if (servers != null) {
            servers.stop();
        }
        sql("DELETE FROM as_edge_connect_info");
        sql("DELETE FROM as_edge_host");
        // Deletes the settings file and the cached configuration, so later classes in the same JVM
        // do not keep the 2000 ms grace time.
        SETTINGS.delete();
        resetConsoleConfiguration();
        deleteSummaries();
    }

    private static void deleteSummaries() {
        // The prefix matches both the live summary and its renamed copies such as
        // Update_Summary1.ini.
        for (File summary : SUMMARY.getParentFile().listFiles((dir, name) -> name.startsWith("Update_Summary"))) {
            summary.delete();
        }
    }

    private static void resetConsoleConfiguration() throws Exception {
        // Sets the private static instance field to null by reflection, because the class exposes
        // no reset.
        Field instance = ConsoleConfiguration.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void writeSummary(String exitCode) throws Exception {
        // INI text with CRLF line ends. Version 9.0, update 3 and build 4711 reappear in the
        // logged message "Update 3 (build 4711) for version 9.0 ...", and "disk full" is appended
        // to the failure message.
        String summary = "[Update]\r\nProductVersion=9.0\r\nUpdateVersion=3\r\nUpdateBuild=4711\r\nExitCode=" + exitCode
                         + "\r\nErrorMessage=disk full\r\n";
        // Java's UTF-16 encoder writes a byte-order mark followed by big-endian text.
        Files.write(SUMMARY.toPath(), summary.getBytes(StandardCharsets.UTF_16));
    }

    /** A node with its connect info at 127.0.0.1:port; cloudType 0 for a node that is no cloud node. */
    private static int addNode(String name, int port, String uuid, int protectionType, int cloudType) throws Exception {
        // Reads the new id back as MAX(RHOSTID), which relies on no other insert happening in
        // between. For example, the cloud server is added with protection type 2 and cloud type 1.
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE, CLOUDTYPE) "
            + "VALUES (?, 1, 0, ?, 0, ?)", name, protectionType, cloudType);
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        // The password goes through the native facade's AFEncryptString before it is stored, not
        // as plain text.
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, USERNAME, PASSWORD, UUID) "
            + "VALUES (?, 1, ?, 1, 0, ?, ?, ?)", id, port, USER, new NativeFacadeImpl().AFEncryptString(PASSWORD), uuid);
        return id;
    }

    /** Waits up to 20 s for the condition. */
    private static void await(String what, Callable<Boolean> condition) throws Exception {
        // 200 checks 100 ms apart give the 20 s limit. The condition is checked before each sleep,
        // so a condition that already holds returns at once. An exception from the condition ends
        // the wait.
        for (int i = 0; i < 200; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(100);
        }
        fail("waited in vain for " + what);
    }

    @Test
    public void cloudLinuxServerIsPulledAndItsMachineRefusedWithoutLicenceKey() throws Exception {
        // Precondition: the pull runs at its longest interval while no running job has been seen.
        assertEquals(QueryCloudJobInfoThread.INTERVAL_MAX, QueryCloudJobInfoThread.frequency);
        // The protected Linux machine. The cloud server's records name it by the UUID
        // "linux-node-uuid", which the console maps back to this node id.
        int nodeId = addNode("linux-vm-1", 0, "linux-node-uuid", 0, 0);
        LinuximagingServiceImpl linux = servers.getLinuxServer();
        // The step of 2 gives two logs, with severities 0 and 2 ("cloud log 0" and "cloud log 2").
        for (int severity = 0; severity < 3; severity += 2) {
            SyncActivityLog log = new SyncActivityLog();
            log.setServerUUID("cloud-linux-uuid");
            log.setNodeUUID("linux-node-uuid");
            log.setJobID(300);
            log.setSeverity(severity);
            log.setTime(new Date());
            log.setMessage("cloud log " + severity);
            linux.addActivityLog(log);
        }
        SyncJobHistory history = new SyncJobHistory();
        history.setServerUUID("cloud-linux-uuid");
        history.setNodeUUID("linux-node-uuid");
        history.setJobID(300);
        history.setJobStatus(1);
        history.setJobUTCStartTime(new Date());
        linux.addJobHistory(history);
        SyncJobMonitor running = new SyncJobMonitor();
        running.setServerUUID("cloud-linux-uuid");
        running.setNodeUUID("linux-node-uuid");
        running.setJobID(301);
        // A running job, id 301. The existing comment below says this is what moves the pull to
        // the short interval.
        linux.addRunningJob(running);
        LicensedMachine machine = new LicensedMachine();
        machine.setD2dserveruuid("cloud-linux-uuid");
        machine.setHostname("linux-vm-1");
        machine.setUuid("linux-node-uuid");
        machine.setSocketCount(1);
        // The required feature mask is 4 | 8 = 12.
        machine.setRequiredFeature(4L | 8L);
        linux.requestLicense(machine);
        // The cloud server is registered only after all its data is seeded, so the first pull
        // already finds everything.
        int cloudId = addNode("127.0.0.1", LINUX_PORT, "cloud-linux-uuid", 2, 1);

        // the running job switches the pull to 5 s and pulls the server at once
        await("the pulled job history", () -> "1".equals(sql("SELECT COUNT(*) FROM as_edge_d2dJobHistory")));
        // The running job has switched the pull frequency to INTERVAL_MIN.
        assertEquals(QueryCloudJobInfoThread.INTERVAL_MIN, QueryCloudJobInfoThread.frequency);
        // The history row is tied to the cloud server through SERVERID and to the Linux node
        // through AGENTID, and keeps job id 300.
        assertEquals(nodeId + " 300 1", sql("SELECT CONCAT(AGENTID, ' ', JOBID, ' ', AGENTRECORDID) FROM as_edge_d2dJobHistory "
                                            + "WHERE SERVERID = ?", cloudId));
        // Waits until both seeded log entries are stored under the cloud server.
        await("the pulled activity log", () -> "2".equals(sql("SELECT COUNT(*) FROM as_edge_log WHERE SERVERHOSTID = ? "
                                                              + "AND AGENTRECORDID = 2", cloudId)));
        // The log's node UUID is resolved to nodeId, and severity 2 is kept as sent.
        assertEquals(nodeId + " 300 2", sql("SELECT CONCAT(HOSTID, ' ', JOBID, ' ', SEVERITY) FROM as_edge_log "
                                            + "WHERE MESSAGE = 'cloud log 2'"));
        // The running job 301 is stored as a monitor row under both the cloud server and the node.
        assertEquals("301", sql("SELECT JOBID FROM as_edge_d2dJobMonitor WHERE SERVERID = ? AND AGENTID = ?", cloudId,
                nodeId));

        // the licence service has no key: refused, the licence still needed recorded, the result sent to the server
        await("the licence result", () -> linux.getLicenseResults().containsKey("linux-node-uuid"));
        LicenseResult result = linux.getLicenseResults().get("linux-node-uuid");
        assertEquals(1, result.getResult());
        assertNull(result.getLicense());
        // The missing licence is recorded against the machine's host name, with client type 3 and
        // the code shown.
        assertEquals("3 UDPLIC_Virtual_Machine", sql("SELECT CONCAT(client_type, ' ', CODE) FROM as_edge_license_needed "
                                                     + "WHERE binded_machine = 'linux-vm-1'"));
    }

    @Test
    public void updateSummaryGivesActivityLogOnceAndFailureIsError() throws Exception {
        // written before the start: the start's task logged it and renamed the file
        await("the update log", () -> !SUMMARY.exists());
        // Exit code 0 gives severity 0, and the message is built from UpdateVersion, UpdateBuild
        // and ProductVersion.
        assertEquals("0", sql("SELECT SEVERITY FROM as_edge_log WHERE MESSAGE LIKE 'Update 3 (build 4711) for version 9.0 %'"));
        // Exactly one renamed copy exists, because start deleted older ones before writing.
        assertEquals(1, SUMMARY.getParentFile().list((dir, name) -> name.matches("Update_Summary\\d+\\.ini")).length);

        writeSummary("1");
        // Runs the task directly and synchronously, so the file is already gone on the next line.
        new UpdateBuildLogTask().run();
        assertFalse(SUMMARY.exists());
        // A non-zero exit code gives severity 2, with the summary's ErrorMessage appended to the
        // message.
        assertEquals("2", sql("SELECT SEVERITY FROM as_edge_log WHERE MESSAGE LIKE '%failed to install. disk full'"));
    }

    @Test
    public void runningJobIsReadAndCancelledThroughFacadeAndDownServerIsReported() throws Exception {
        EdgeWebServiceImpl facade = new EdgeWebServiceImpl();
        // Agent node with protection type 1 and cloud type 0, whose UUID matches job 77 only.
        int agentId = addNode("127.0.0.1", AGENT_PORT, "agent-uuid-1", 1, 0);
        // Job 78 belongs to another node UUID, so the monitor list must be filtered down to job 77
        // alone.
        for (long jobId = 77; jobId <= 78; jobId++) {
            FlashJobMonitor job = new FlashJobMonitor();
            job.setJobId(jobId);
            job.setD2dUuid(jobId == 77 ? "agent-uuid-1" : "other-node-uuid");
            servers.getAgentStore().getRunningJobs().add(job);
        }
        // The agent runs its own job, so server and node are the same id.
        JobDetail detail = new JobDetail();
        detail.setSource(JobDetail.SourceType.D2D);
        detail.setServerId(agentId);
        detail.setNodeId(agentId);
        detail.setJobId(77);
        detail.setHistoryId(5);

        List<FlashJobMonitor> monitors = facade.getJobMonitorOnServer(detail);
        assertEquals(1, monitors.size());
        assertEquals(77, monitors.get(0).getJobId());
        // The returned monitor is stamped with the id of the server it was read from.
        assertEquals(agentId, monitors.get(0).getRunningServerId());

        // the agent stops answering: its job's last monitor until the grace time is over, then it is down
        sql("UPDATE as_edge_connect_info SET PORT = ? WHERE HOSTID = ?", DEAD_PORT, agentId);
        // The call is within the 2000 ms grace time, so the last monitor read is still returned.
        assertEquals(77, facade.getJobMonitorOnServer(detail).get(0).getJobId());
        // 2100 ms is past the 2000 ms MaxRetryTime set in start.
        Thread.sleep(2100);
        try {
            facade.getJobMonitorOnServer(detail);
            fail("a server down past the grace time is reported");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Node_CantConnect_ServiceDown, e.getFaultInfo().getCode());
        }

        // Restores the real port so that cancelJob reaches the agent.
        sql("UPDATE as_edge_connect_info SET PORT = ? WHERE HOSTID = ?", AGENT_PORT, agentId);
        assertTrue(facade.cancelJob(detail));
        assertEquals(77L, (long) servers.getAgentStore().getRunningJobs().getCancelled().get(0));
        assertTrue(facade.getJobMonitorOnServer(detail).isEmpty());
        // The job is already cancelled and gone, so a second cancel returns false.
        assertFalse(facade.cancelJob(detail));
    }
}
