/*
 * Exercises the agent-facing SOAP service through a JAX-WS proxy built from the published WSDL.
 * start seeds one host and its connection row carrying AGENT_UUID and AUTH_UUID, and builds the
 * proxy with session upkeep on. It logs in with validateUserByUUID, and every test then calls
 * through the same static agent. Tests report and read back backup configuration XML keyed by
 * agent and version. They also run full and incremental syncs (start, parts, end) and check the
 * stored rows with SQL, and send bad parts to check the return codes 0, 1 and 2. count,
 * backupCache, add and logs build the counts and the XML payloads.
 */
package com.ca.mimenex.edge.app.base.webservice.d2d;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.arcflash.webservice.toedge.IEdgeCM4D2D;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.util.CommonUtil;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The agent web service: an agent logs in at
 * /services/EdgeWebService4AgentImpl with its node's auth UUID (a JAX-WS
 * client keeping the session), reports and reads back its backup
 * configuration, and syncs its data, on the real database.
 */
public class D2DDataSyncTest {

    private static final String BASE = "http://127.0.0.1:" + CommonUtil.getApplicationRegistryInfo().getWebServerPort();

    private static final String AGENT_UUID = "d2da-agent-uuid-1";

    private static final String AUTH_UUID = "d2da-auth-uuid-1";

    private static int hostId;

    private static IEdgeCM4D2D agent;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        // The sync tables are emptied entirely, while only this agent's rows are removed from the
        // shared host and connection tables.
        for (String table : new String[] { "as_edge_d2d_sync", "as_edge_d2d_backup_session", "as_edge_d2d_sync_data",
                "as_edge_d2dJobHistory", "as_edge_d2dLastJobHistory", "as_edge_d2d_backupconfig" }) {
            sql("DELETE FROM " + table);
        }
        sql("DELETE FROM as_edge_connect_info WHERE UUID = ?", AGENT_UUID);
        sql("DELETE FROM as_edge_host WHERE RHOSTNAME = 'd2da-agent.example'");
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) "
            + "VALUES ('d2da-agent.example', 1, 0, 1, 0)");
        hostId = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, UUID, AUTHUUID) "
            + "VALUES (?, 1, 8014, 1, 0, ?, ?)", hostId, AGENT_UUID, AUTH_UUID);

        // The WSDL is fetched from the running console, and the QName must match the namespace and
        // service name it publishes.
        Service service = Service.create(new URL(BASE + "/services/EdgeWebService4AgentImpl?wsdl"),
                new QName("http://webservice.base.app.edge.mimenex.ca.com/", "EdgeWebService4AgentImplService"));
        agent = service.getPort(IEdgeCM4D2D.class);
        ((BindingProvider) agent).getRequestContext().put(BindingProvider.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
        // 0 means the auth UUID was accepted.
        assertEquals(0, agent.validateUserByUUID(AUTH_UUID));
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    /** The configuration reads back for the agent and version it was reported for, and only for them. */
    @Test
    public void backupConfigurationReadsBackForAgentAndVersion() throws Exception {
        String xml = "<BackupConfiguration><Destination>\\\\nas\\backup</Destination></BackupConfiguration>";
        // The key is the agent UUID plus build, major and minor; stored as uuid, slash,
        // major.minor.build, so these values give AGENT_UUID + "/8.0.1000".
        assertEquals(0, agent.reportBackupConfigurationXML(AGENT_UUID, "1000", "8", "0", xml));
        assertEquals(0, agent.reportBackupConfigurationXML("d2da-other-agent", "1000", "8", "0", "<Other/>"));
        assertEquals(xml, agent.getBackupConfigurationXML(AGENT_UUID, "1000", "8", "0"));
        // A different build finds nothing and returns null rather than another version's XML.
        assertNull(agent.getBackupConfigurationXML(AGENT_UUID, "1001", "8", "0"));
        assertEquals("<Other/>", agent.getBackupConfigurationXML("d2da-other-agent", "1000", "8", "0"));
        assertNull(agent.getBackupConfigurationXML("d2da-unknown-agent", "1000", "8", "0"));
        // The display name is taken from the host row whose connection carries the agent UUID.
        assertEquals("d2da-agent.example",
                sql("SELECT d2dDisplayName FROM as_edge_d2d_backupconfig WHERE destDeviceId = ?",
                        AGENT_UUID + "/8.0.1000"));
    }

    /** Each part of a full sync stores its records; the next full sync replaces them. */
    @Test
    public void fullSyncStoresAndReplaces() throws Exception {
        // A full sync returns a positive id that every part call and the end call must pass.
        long first = agent.D2DStartSync(true, AGENT_UUID);
        assertTrue(first > 0);
        assertEquals(0, agent.D2DSyncXML(first, backupCache(add("s1", 1) + add("s2", 2)), AGENT_UUID, true));
        assertEquals(0, agent.D2DSyncActiveLogXML(first, logs("Backup job 1 started", "Backup job 1 ended"), AGENT_UUID,
                true));
        // Job status is not tied to the sync id; the history row keeps the UTC start time without
        // its T and Z.
        assertEquals(0, agent.D2DSyncJobStatus("<JobStatus2Edge><JobID>2</JobID><JobType>0</JobType><JobStatus>1"
                + "</JobStatus><JobUTCStartTime>2024-05-01T10:00:00Z</JobUTCStartTime><PlanUUID>plan-v1</PlanUUID>"
                + "</JobStatus2Edge>", AGENT_UUID));
        assertEquals(0, agent.D2DSyncVMInfo(first, "<VMInfo><VM Name=\"vm1\"/></VMInfo>", AGENT_UUID, true));
        assertEquals(0, agent.D2DSyncTempVMHost(first, "<TempVMHost Name=\"esx1\"/>", AGENT_UUID, true));
        assertEquals(0, agent.D2DSyncArchive(first, "<Archive Job=\"1\"/>", AGENT_UUID, true));
        assertEquals(0, agent.D2DSyncVCM(first, "<VCM Monitor=\"m1\"/>", AGENT_UUID, true));
        assertEquals(0, agent.D2DEndSync(true, first, AGENT_UUID, true));

        // Two added records give two session rows, and the two log messages give two log rows.
        assertEquals("2", count("as_edge_d2d_backup_session"));
        assertEquals("\\\\nas\\backup\\s2", sql("SELECT BACKUPDEST FROM as_edge_d2d_backup_session WHERE HOSTID = ? "
                + "AND UNIQUEID = 's2' AND JOBID = 2 AND SESSIONDATE = '2024-05-01'", hostId));
        assertEquals("2", sql("SELECT COUNT(*) FROM as_edge_log WHERE HOSTID = ? AND PRODUCTTYPE = ?", hostId,
                D2DEdgeServiceImpl.PRODUCT_TYPE_AGENT));
        assertEquals("2024-05-01 10:00:00", sql("SELECT JOBUTCSTARTTIME FROM as_edge_d2dJobHistory WHERE AGENTID = ? "
                + "AND JOBID = 2 AND JOBSTATUS = 1", hostId));
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_d2dLastJobHistory WHERE AGENTID = ?", hostId));
        // One row each for the VM info, temporary VM host, archive and VCM parts.
        assertEquals("4", count("as_edge_d2d_sync_data"));
        // Ending the sync stamps its row with an end time and RESULT 1.
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_d2d_sync WHERE ID = ? AND ENDTIME IS NOT NULL AND RESULT = 1",
                first));

        // The next full sync replaces the node's stored data: only s3, one log message and the
        // empty VMInfo remain.
        long second = agent.D2DStartSync(true, AGENT_UUID);
        assertEquals(0, agent.D2DSyncXML(second, backupCache(add("s3", 3)), AGENT_UUID, true));
        assertEquals(0, agent.D2DSyncActiveLogXML(second, logs("Backup job 3 ended"), AGENT_UUID, true));
        assertEquals(0, agent.D2DSyncVMInfo(second, "<VMInfo/>", AGENT_UUID, true));
        assertEquals(0, agent.D2DEndSync(true, second, AGENT_UUID, true));
        assertEquals("s3", sql("SELECT GROUP_CONCAT(UNIQUEID) FROM as_edge_d2d_backup_session WHERE HOSTID = ?", hostId));
        assertEquals("Backup job 3 ended", sql("SELECT GROUP_CONCAT(MESSAGE) FROM as_edge_log WHERE HOSTID = ? "
                + "AND PRODUCTTYPE = ?", hostId, D2DEdgeServiceImpl.PRODUCT_TYPE_AGENT));
        assertEquals("<VMInfo/>", sql("SELECT GROUP_CONCAT(XMLDATA) FROM as_edge_d2d_sync_data WHERE HOSTID = ? "
                + "AND DATATYPE = 'VMInfo'", hostId));

        // An incremental sync applies records as changes, so ADD s4 and DELETE s3 leave only s4.
        long third = agent.D2DStartSync(false, AGENT_UUID);
        assertEquals(0, agent.D2DSyncXML(third, backupCache(add("s4", 4)
                + "<BackupRecord><Operation>DELETE</Operation><UniqueID>s3</UniqueID></BackupRecord>"), AGENT_UUID,
                false));
        assertEquals(0, agent.D2DEndSync(false, third, AGENT_UUID, true));
        assertEquals("s4", sql("SELECT GROUP_CONCAT(UNIQUEID) FROM as_edge_d2d_backup_session WHERE HOSTID = ?", hostId));
    }

    /** Errors: malformed XML (1) and an unknown or ended sync (2) store nothing. */
    @Test
    public void malformedXmlOrUnknownSyncStoresNothing() throws Exception {
        long sync = agent.D2DStartSync(false, AGENT_UUID);
        // Counts are taken before the bad parts and compared at the end, so any partial write
        // would show.
        String sessions = count("as_edge_d2d_backup_session");
        String logs = count("as_edge_log");
        String documents = count("as_edge_d2d_sync_data");
        // Truncated XML, a wrong root, and a payload whose second record has no BackupInfo all
        // return 1; the valid s9 in that payload is not stored either.
        assertEquals(1, agent.D2DSyncXML(sync, "<BackupCache><BackupRecord>", AGENT_UUID, true));
        assertEquals(1, agent.D2DSyncXML(sync, logs("not a BackupCache"), AGENT_UUID, true));
        assertEquals(1, agent.D2DSyncXML(sync, backupCache(add("s9", 9)
                + "<BackupRecord><Operation>ADD</Operation><UniqueID>s10</UniqueID></BackupRecord>"), AGENT_UUID, true));
        assertEquals(1, agent.D2DSyncActiveLogXML(sync, "<ActivityLogTrans><LogRec><Severity>high</Severity></LogRec>"
                + "</ActivityLogTrans>", AGENT_UUID, true));
        // Non-numeric severity or job id fails parsing and returns 1.
        assertEquals(1, agent.D2DSyncJobStatus("<JobStatus2Edge><JobID>x</JobID></JobStatus2Edge>", AGENT_UUID));
        assertEquals(1, agent.D2DSyncVMInfo(sync, "<VMInfo>", AGENT_UUID, true));
        // A DOCTYPE with an external entity is refused with 1 rather than resolved.
        assertEquals(1, agent.D2DSyncVCM(sync, "<!DOCTYPE x [<!ENTITY e SYSTEM \"file:///etc/passwd\">]><x>&e;</x>",
                AGENT_UUID, true));
        // An unknown sync id or agent UUID returns 2.
        assertEquals(2, agent.D2DSyncArchive(sync + 1000, "<Archive/>", AGENT_UUID, true));
        assertEquals(2, agent.D2DSyncTempVMHost(sync, "<TempVMHost/>", "d2da-unknown-agent", true));
        // Ending with false as the last argument succeeds, after which the same sync id is refused
        // with 2 for a new part and for a second end.
        assertEquals(0, agent.D2DEndSync(false, sync, AGENT_UUID, false));
        assertEquals(2, agent.D2DSyncXML(sync, backupCache(add("s9", 9)), AGENT_UUID, true));
        assertEquals(2, agent.D2DEndSync(false, sync, AGENT_UUID, true));
        assertEquals(sessions, count("as_edge_d2d_backup_session"));
        assertEquals(logs, count("as_edge_log"));
        assertEquals(documents, count("as_edge_d2d_sync_data"));
    }

    /** The rows of the table about the agent's node. */
    private static String count(String table) throws Exception {
        // Returned as text, so callers compare counts as strings.
        return sql("SELECT COUNT(*) FROM " + table + " WHERE HOSTID = ?", hostId);
    }

    private static String backupCache(String records) {
        // D2DSyncXML needs this root; the same records under an ActivityLogTrans root are refused.
        return "<BackupCache Version=\"1\"><BackupCacheID>1</BackupCacheID>" + records + "</BackupCache>";
    }

    /** An added session of job n. */
    private static String add(String uniqueId, int n) {
        // add("s2", 2), for example, gives job and detail id 2 and a destination of the backup
        // share followed by "\s2", the value the full-sync test queries for.
        return "<BackupRecord><Operation>ADD</Operation><UniqueID>" + uniqueId + "</UniqueID><BackupInfo>"
               + "<BackupDetail ID=\"" + n + "\" JobID=\"" + n + "\" SessGuid=\"guid-" + n + "\" BackupType=\"Full\" "
               + "DataSizeKB=\"2048\" BackupDest=\"\\\\nas\\backup\\" + uniqueId + "\" NodeName=\"d2da-agent\" "
               + "SessionDate=\"2024-05-01\" SessionTime=\"10:00:00\" PolicyName=\"plan1\">"
               + "<RootItem Type=\"Volume\" DisplayName=\"C:\"/></BackupDetail></BackupInfo></BackupRecord>";
    }

    private static String logs(String... messages) {
        // One LogRec per message with severity 0 and job 1; with no messages the root is empty.
        StringBuilder xml = new StringBuilder("<ActivityLogTrans>");
        for (String message : messages) {
            xml.append("<LogRec><UTCTime>2024-05-01T10:00:00Z</UTCTime><Severity>0</Severity><JobID>1</JobID><Message>")
               .append(message).append("</Message></LogRec>");
        }
        return xml.append("</ActivityLogTrans>").toString();
    }
}
