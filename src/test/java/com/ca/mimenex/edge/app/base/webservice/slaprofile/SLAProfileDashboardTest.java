/*
 * Tests SLA profiles and the RTO and RPO dashboards through EdgeWebServiceImpl on the real
 * database, with the console started once for the class. Before each test, clean() empties the
 * profile, RTO, job history, session and host tables and inserts four visible hosts with ids 5 to
 * 8. Node counts and percentages are therefore computed over exactly those four. Profiles are
 * created through the facade, job history and session rows are inserted with SQL, and the facade's
 * reports are compared with expected strings.
 */
package com.ca.mimenex.edge.app.base.webservice.slaprofile;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.mimenex.edge.app.base.appdaos.BarChartDaoData;
import com.ca.mimenex.edge.app.base.appdaos.ChartData;
import com.ca.mimenex.edge.app.base.appdaos.ColumnDaoData;
import com.ca.mimenex.edge.app.base.appdaos.NodeDetailDaoData;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.common.PagingConfig;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.model.RTOStatusSummary;
import com.ca.mimenex.edge.app.base.webservice.contract.model.SLAProfileAssignedNodeCount;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo.ScheduleIntervalUnit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SLA profiles and the RTO / RPO dashboard from the console's start, through
 * the facade on the real database.
 */
public class SLAProfileDashboardTest {

    private static final GatewayId GATEWAY = new GatewayId(1);
    /**
     * The format has minute precision. It parses the report bounds and formats backup dates in the
     * expected strings, which therefore carry no seconds.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static EdgeWebServiceImpl facade;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        facade = new EdgeWebServiceImpl();
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    @Before
    public void clean() throws Exception {
        for (String table : new String[] { "as_edge_slaProfile", "as_edge_rtoInfo", "as_edge_d2dJobHistory",
                "as_edge_session_details", "as_edge_host" }) {
            sql("DELETE FROM " + table);
        }
        // Fixed ids let the tests assign profiles by node id. The "of 4 nodes" titles rely on
        // exactly these four hosts.
        for (int id = 5; id <= 8; id++) {
            sql("INSERT INTO as_edge_host (RHOSTID, RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE) "
                + "VALUES (?, ?, 1, 0, 0)", id, "n" + id);
        }
    }

    private static SLAProfileInfo profile(String name, String mode, int fsRto, ScheduleIntervalUnit fsUnit) {
        SLAProfileInfo info = new SLAProfileInfo();
        info.setProfileName(name);
        info.setMode(mode);
        info.setFsRestoreRTOValue(fsRto);
        info.setFsRestRTOIntervalUnit(fsUnit);
        return info;
    }

    private static List<String> names(List<SLAProfileInfo> profiles) {
        List<String> result = new ArrayList<String>();
        for (SLAProfileInfo info : profiles) {
            result.add(info.getProfileName());
        }
        return result;
    }

    private static PagingConfig page(int start, int count, PagingConfig.OrderType order) {
        PagingConfig config = new PagingConfig();
        config.setStartIndex(start);
        config.setCount(count);
        config.setOrderType(order);
        return config;
    }

    /** Create, refuse the same name, read, compare, modify, page and delete. */
    @Test
    public void slaProfiles() throws Exception {
        SLAProfileInfo p1 = profile("P1", "Create", 30, ScheduleIntervalUnit.Minutes);
        // Creating the profile returns its new id and links node 5.
        int id = facade.createNewSLAProfile(GATEWAY, p1, new int[] { 5 });
        assertTrue(id > 0);
        // A second profile with an existing name is refused with -1, even for a different node.
        assertEquals(-1, facade.createNewSLAProfile(GATEWAY, p1, new int[] { 6 }));
        assertEquals(Arrays.asList(5), facade.getNodesBySLAProfileId(id));
        // Profile RTO values are copied per node into as_edge_rtoInfo. Job type 101 holds the
        // file-system restore value.
        assertEquals("30", sql("SELECT rtoValue FROM as_edge_rtoInfo WHERE nodeId = 5 AND rtoJobType = 101"));
        SLAProfileInfo stored = facade.getSLAProfileById(id).get(0);
        assertEquals("P1", stored.getProfileName());
        assertEquals(30, stored.getFsRestoreRTOValue());
        // The stored profile matches p1. A profile that differs only in the unit (hours instead of
        // minutes) does not match.
        assertTrue(facade.getSLAProfileByTime(id, p1));
        assertFalse(facade.getSLAProfileByTime(id, profile("P1", "Create", 30, ScheduleIntervalUnit.Hours)));

        // P2 has no nodes, so deleting it later removes no RTO rows.
        int p2 = facade.createNewSLAProfile(GATEWAY, profile("P2", "Create", 10, ScheduleIntervalUnit.Minutes), new int[0]);
        SLAProfileInfo modify = profile("P1", "Modify", 1, ScheduleIntervalUnit.Hours);
        modify.setId(id);
        // With an id and mode "Modify", the call updates the profile in place, returns the same id
        // and replaces its node list.
        assertEquals(id, facade.createNewSLAProfile(GATEWAY, modify, new int[] { 5, 6 }));
        assertEquals(Arrays.asList(5, 6), facade.getNodesBySLAProfileId(id));
        // One hour is stored as 60, so RTO values are kept in minutes: 1 × 60 = 60.
        assertEquals("60", sql("SELECT rtoValue FROM as_edge_rtoInfo WHERE nodeId = 6 AND rtoJobType = 101"));
        SLAProfileInfo rename = profile("P2", "Modify", 2, ScheduleIntervalUnit.Hours);
        rename.setId(id);
        // Renaming P1 to P2, a name that is taken, returns -1 and leaves the stored name
        // unchanged.
        assertEquals(-1, facade.createNewSLAProfile(GATEWAY, rename, new int[] { 5, 6 }));
        assertEquals("P1", facade.getSLAProfileById(id).get(0).getProfileName());

        facade.createNewSLAProfile(GATEWAY, profile("P3", "Create", 1, ScheduleIntervalUnit.Days), new int[] { 7 });
        // In ascending order, index 0 with count 2 gives P1 and P2, and index 2 gives the
        // remaining P3. In descending order the first page is P3 and P2.
        assertEquals(Arrays.asList("P1", "P2"),
                names(facade.getAllSLAProfiles(page(0, 2, PagingConfig.OrderType.ASC), 1).getData()));
        assertEquals(Arrays.asList("P3"),
                names(facade.getAllSLAProfiles(page(2, 2, PagingConfig.OrderType.ASC), 1).getData()));
        assertEquals(Arrays.asList("P3", "P2"),
                names(facade.getAllSLAProfiles(page(0, 2, PagingConfig.OrderType.DESC), 1).getData()));

        // Deleting P1 and P2 removes their node links and RTO rows. Only node 7's row from P3
        // remains, so the count is 1.
        facade.deleteSLAProfiles(new int[] { id, p2 });
        assertTrue(facade.getSLAProfileById(id).isEmpty());
        assertTrue(facade.getNodesBySLAProfileId(id).isEmpty());
        assertEquals("1", sql("SELECT COUNT(*) FROM as_edge_rtoInfo"));
    }

    /**
     * The end time is the start plus the given minutes (via TIMESTAMPADD), which sets the job's
     * duration. The node id is used as both agent and server id.
     */
    private static void recoveryJob(int node, int jobType, String start, int minutes) throws Exception {
        sql("INSERT INTO as_edge_d2dJobHistory (AGENTID, ISMSP, JOBID, JOBSTATUS, JOBTYPE, SERVERID, JOBUTCSTARTTIME, "
            + "JOBUTCENDTIME) VALUES (?, 0, 1, 1, ?, ?, ?, TIMESTAMPADD(MINUTE, ?, ?))", node, jobType, node, start,
            minutes, start);
    }

    /**
     * Each kind is written as job type, a colon, then four counts joined with no separator. The
     * string is readable only while every count is below 10.
     */
    private static String counts(List<RTOStatusSummary> report) {
        StringBuilder text = new StringBuilder();
        for (RTOStatusSummary s : report) {
            text.append(s.getJobType()).append(':').append(s.getRtoMet()).append(s.getRtoNotMet())
                .append(s.getRtoNotDefined()).append(s.getRtoNotTested()).append(' ');
        }
        return text.toString().trim();
    }

    /** No profile gives no report; then met / not met / not defined / not tested a kind, and node counts. */
    @Test
    public void rtoDashboard() throws Exception {
        recoveryJob(5, 101, "2026-01-10 10:00:00", 20);
        // With job history but no profile, the RTO report is null. The node count still answers "0
        // of 4 nodes, 0%".
        assertNull(facade.queryRTOStatusReport());
        SLAProfileAssignedNodeCount none = facade.queryNodeCountsForRTO();
        assertEquals("0 of 4 nodes, 0%", none.getTitle());

        // PA sets 30 minutes for file restore and 2 hours for VM recovery on nodes 5 and 6. PB
        // sets no file-restore value and 1 hour of BMR on node 7. Node 8 has no profile.
        SLAProfileInfo pa = profile("PA", "Create", 30, ScheduleIntervalUnit.Minutes);
        pa.setVmRecoveryRTOValue(2);
        pa.setVmRecRTOIntervalUnit(ScheduleIntervalUnit.Hours);
        facade.createNewSLAProfile(GATEWAY, pa, new int[] { 5, 6 });
        SLAProfileInfo pb = profile("PB", "Create", 0, ScheduleIntervalUnit.Minutes);
        pb.setBmrRTOValue(1);
        pb.setBmrRTOIntervalUnit(ScheduleIntervalUnit.Hours);
        facade.createNewSLAProfile(GATEWAY, pb, new int[] { 7 });
        // Node 6 gets file-restore jobs of 10 and 45 minutes. The expected first kind "1110" then
        // reads: node 5's 20-minute job is within PA's 30 (met), node 6 exceeds it (not met), and
        // node 7 has no file-restore value under PB (not defined).
        recoveryJob(6, 101, "2026-01-10 10:00:00", 10);
        recoveryJob(6, 101, "2026-01-11 10:00:00", 45);
        recoveryJob(6, 102, "2026-01-12 10:00:00", 90);
        recoveryJob(5, 103, "2026-01-12 10:00:00", 10);

        // kind: met, not met, not defined, not tested (nodes 5, 6, 7)
        assertEquals("1:1110 2:1011 3:0021 4:0030 5:0030", counts(facade.queryRTOStatusReport()));
        SLAProfileAssignedNodeCount count = facade.queryNodeCountsForRTO();
        assertEquals(4, count.getConsoleNodeCount());
        assertEquals(3, count.getSlaCount());
        // Nodes 5, 6 and 7 have profiles out of the four hosts: 3 / 4 = 75%.
        assertEquals("3 of 4 nodes, 75%", count.getTitle());
    }

    private static void session(int node, String plan, String session, String time) throws Exception {
        // Month and year come from the same time value as SESSIONTIME, so the monthly column
        // groups sessions by that time.
        sql("INSERT INTO as_edge_session_details (NODEID, NODENAME, POLICYNAME, DESTNODEID, SESSIONID, SESSIONTIME, "
            + "SESSIONMONTH, SESSIONYEAR, JOBTYPE) VALUES (?, ?, ?, 0, ?, ?, MONTH(?), YEAR(?), 0)", node, "n" + node,
            plan, session, time, time, time);
    }

    private static String bars(List<BarChartDaoData> rows) {
        List<String> text = new ArrayList<String>();
        for (BarChartDaoData row : rows) {
            text.add(row.getNodeId() + " " + row.getNewSession() + " " + TIME.format(row.getBackupDate()));
        }
        return text.toString();
    }

    /** Each RPO report over January-February 2026 gives the rows of the sessions stored then. */
    @Test
    public void rpoDashboard() throws Exception {
        // Of the six sessions, one falls before the range and one after it. That leaves four in
        // range: three on node 5 and one on node 6. Node 7's only session is outside the range.
        session(5, "planA", "S1", "2026-01-10 08:00:00");
        session(5, "planA", "S2", "2026-01-20 08:00:00");
        session(5, "planA", "S3", "2026-02-05 08:00:00");
        session(6, "planB", "S4", "2026-02-10 08:00:00");
        session(7, "planB", "S0", "2025-12-01 08:00:00");
        session(6, "planB", "S5", "2026-03-02 08:00:00");
        java.util.Date from = TIME.parse("2026-01-01 00:00");
        java.util.Date to = TIME.parse("2026-02-28 23:59");

        // The pie data has two status groups, and the assert reads each as status:count.
        List<ChartData> pie = facade.queryRPONodeReportPieChartData(from, to, "", 0, 0, 0, 0, "", 0, -1, -1, 0, -1, 0, "", 0);
        assertEquals("1:2 0:1", pie.get(0).getMostRecentStatus() + ":" + pie.get(0).getSCount() + " "
                                + pie.get(1).getMostRecentStatus() + ":" + pie.get(1).getSCount());
        assertEquals("[5 S1 2026-01-10 08:00, 5 S2 2026-01-20 08:00, 5 S3 2026-02-05 08:00, 6 S4 2026-02-10 08:00]",
                bars(facade.queryRPONodeReportBarHistoryData(from, to, "", 0, 0, 0, 0, "", 0, -1, -1, 0, -1, 0, "", 0)));
        // With 1 and 2 in the fourth and fifth arguments, the query returns only the last two of
        // the four in-range rows.
        assertEquals("[5 S3 2026-02-05 08:00, 6 S4 2026-02-10 08:00]",
                bars(facade.queryRPONodeReportBarHistoryData(from, to, "", 1, 2, 0, 0, "", 0, -1, -1, 0, -1, 0, "", 0)));
        // The latest-backup column gives one row per node, each with its newest session in range,
        // sorted here by backupDate with the newest first.
        assertEquals("[6 S4 2026-02-10 08:00, 5 S3 2026-02-05 08:00]",
                bars(facade.queryRpoLatestBackupColumn(from, to, "", 0, "backupDate", 1, "", "", 0, -1, -1, -1, 0, "", 0)));
        // Filtering the oldest-backup column to planA leaves node 5's first session only.
        assertEquals("[5 S1 2026-01-10 08:00]",
                bars(facade.queryRpoOldestBackupColumn(from, to, "", 0, "nodeName", 0, "planA", "", 0, -1, -1, -1, 0, "", 0)));
        // Two in-range sessions fall in each month, so both months count 2.
        List<ColumnDaoData> months = facade.getRpoMonthlySessionColumn(from, to, "", 0, "", 0, "", "", 0, -1, -1, -1, 0, "", 0);
        assertEquals("1/2026:2 2/2026:2", months.get(0).getMonthJobRan() + "/" + months.get(0).getYearJobRan() + ":"
            + months.get(0).getsCount() + " " + months.get(1).getMonthJobRan() + "/" + months.get(1).getYearJobRan()
            + ":" + months.get(1).getsCount());
        // The "n*" pattern matches n5 and n6. Node 5 has three in-range sessions, hence retention
        // count 3, and its newest and oldest sessions bound them. The "x*" pattern matches no node
        // and returns an empty list.
        List<NodeDetailDaoData> nodes = facade.getRPONodeWiseDetailList(from, to, 0, "n*", 0, "retentionCount", 1, "", "",
                0, -1, -1, -1, 0, "", 0);
        assertEquals(2, nodes.size());
        NodeDetailDaoData n5 = nodes.get(0);
        assertEquals("n5 planA 2026-02-05 08:00 2026-01-10 08:00 3", n5.getNodeName() + " " + n5.getPolicyName() + " "
            + TIME.format(n5.getLatestSession()) + " " + TIME.format(n5.getOldestSession()) + " " + n5.getRetentionCount());
        assertEquals("n6", nodes.get(1).getNodeName());
        assertEquals(Collections.emptyList(), facade.getRPONodeWiseDetailList(from, to, 0, "x*", 0, "", 0, "", "",
                0, -1, -1, -1, 0, "", 0));
    }
}
