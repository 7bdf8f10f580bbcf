/*
 * Checks how RPO session reports are kept in as_edge_session_details on the real database. start
 * launches the console, empties the tables involved and seeds a node on plan 301, a recovery point
 * server and its data store. handle builds an event from tab-separated lines joined by '$$$' and
 * passes it to whichever handler the factory returns for it. The second test calls RPOSyncHandler
 * directly, and logged captures a class's log4j output so the tests can check why a line was
 * skipped.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ca.arcflash.listener.service.event.SessionReportEvent;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.webservice.jobhistory.RPOSyncHandler;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * RPO session reports from the console's start: an event handed to the factory's handler (as the agent web
 * service's D2DEdgeServiceImpl.handleRPODataSyncEvent would) keeps as_edge_session_details, on the real database.
 */
public class RPOSessionReportTest {

    /**
     * Host ids of the seeded node and RPS, compared with the stored NODEID and DESTNODEID.
     */
    private static int nodeId;

    private static int rpsId;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_policy",
                "as_edge_policy_hostPolicyMap", "as_edge_rps_datastore_setting", "as_edge_session_details" }) {
            sql("DELETE FROM " + table);
        }
        nodeId = addNode("node1.example", 1, "agent-uuid-1");
        rpsId = addNode("rps1.example", 4, "rps-uuid-1");
        // Plan 301 with UUID p-301; the factory path stores the UUID in POLICYID, while
        // RPOSyncHandler stores the id 301.
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS) VALUES (301, 'plan301', '<plan/>', 0, 0, '1', 'p-301', 'p-301', NOW(), NOW(), 0)");
        sql("INSERT INTO as_edge_policy_hostPolicyMap (HOSTID, POLICYTYPE, POLICYID, DEPLOYSTATUS, DEPLOYREASON, "
            + "DEPLOYFLAGS, TRYCOUNT, NODEDEPLOYTYPE) VALUES (?, 6, 301, 3, 0, 0, 0, 0)", nodeId);
        // Data store ds-guid-1 on the RPS, named DataStore1, the name the factory path writes to
        // BACKUPDEST.
        sql("INSERT INTO as_edge_rps_datastore_setting (datastore_setting, last_updated, datastore_name, node_id, "
            + "datastore_uuid) VALUES ('<ds/>', NOW(), 'DataStore1', ?, 'ds-guid-1')", rpsId);
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    /** A node with its connect info (the agent's or server's UUID); protection type 4 is a recovery point server. */
    private static int addNode(String name, int protectionType, String uuid) throws Exception {
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES (?, 1, 0, ?, 0)",
                name, protectionType);
        // The id is read as MAX(RHOSTID) right after the insert, which holds because start cleared
        // the table.
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, UUID) VALUES (?, 1, 8014, 1, 0, ?)",
                id, uuid);
        return id;
    }

    private static SessionReportEvent event(String records) {
        SessionReportEvent.SessionReport report = new SessionReportEvent.SessionReport();
        report.setSessionReportRecord(records);
        SessionReportEvent.EventArg arg = new SessionReportEvent.EventArg();
        arg.setSessionReport(report);
        SessionReportEvent event = new SessionReportEvent();
        event.setEventArg(arg);
        return event;
    }

    /** Hands the event to the handler the factory gives for it. */
    private static int handle(String records) {
        SessionReportEvent event = event(records);
        return DataSyncForRPOEventHandlerFactory.getDataRPOSyncEventHandler(event).saveDataRecord(event);
    }

    /** operation, node name, node UUID, session, session time (s), RPS UUID, data store GUID, destination. */
    private static String record(String operation, String session) {
        // Eight fields, with the session time given as 1700000000 seconds.
        return operation + "\tnode1.example\tagent-uuid-1\t" + session + "\t1700000000\trps-uuid-1\tds-guid-1\t\\\\rps1\\ds1";
    }

    private static String sessions() throws Exception {
        // Only sessions starting with S, so the R rows of the other test stay out; ordering makes
        // adding S1 and S2 read 'S1,S2'.
        return sql("SELECT GROUP_CONCAT(SESSIONID ORDER BY SESSIONID) FROM as_edge_session_details WHERE SESSIONID LIKE 'S%'");
    }

    /** Captures what the class logs while the action runs. */
    private static String logged(Class<?> type, Runnable action) {
        StringWriter out = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), out);
        Logger.getLogger(type).addAppender(appender);
        try {
            action.run();
        } finally {
            // Removing the appender in finally keeps later logging out of the StringWriter even
            // when the action throws.
            Logger.getLogger(type).removeAppender(appender);
        }
        return out.toString();
    }

    @Test
    public void addDeleteAndDeleteAllKeepTheSessionDetails() throws Exception {
        // Two records joined by '$$$' in one event add two rows.
        assertEquals(0, handle(record("Add", "S1") + "$$$" + record("Add", "S2")));
        assertEquals("S1,S2", sessions());
        assertEquals(nodeId + " p-301 " + rpsId + " rps1.example DataStore1 2023-11-14 22:13:20",
                sql("SELECT CONCAT_WS(' ', NODEID, POLICYID, DESTNODEID, DESTNODENAME, BACKUPDEST, SESSIONTIME) "
                    + "FROM as_edge_session_details WHERE SESSIONID = 'S1'"));

        assertEquals(0, handle(record("Delete", "S1")));
        assertEquals("S2", sessions());

        // A four-field line is logged and skipped, yet the call still returns 0 and adds nothing.
        String log = logged(RPODataSyncHandler.class, () -> assertEquals(0, handle("Add\tnode1.example\tagent-uuid-1\tS3")));
        assertTrue(log, log.contains("cannot split line into required number of fields") && log.contains("parsed length: 4"));
        assertEquals("S2", sessions());

        // An unknown operation in the second record makes the call return 1, and the valid S4 is
        // not kept either.
        assertEquals(1, handle(record("Add", "S4") + "$$$" + record("Bogus", "S5")));
        assertEquals("S2", sessions());

        // DeleteAll with an empty session empties the whole table, not just the S rows.
        assertEquals(0, handle(record("DeleteAll", "")));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_session_details"));
    }

    @Test
    public void saveRPORecordStoresALineOf19FieldsOnly() throws Exception {
        // The 8 fields of record plus 10 make 18, one short of what saveRPORecord accepts; it
        // logs, returns 0 and stores nothing.
        String fields18 = record("Add", "R18") + "\tdetail\t1\t2\t3\t4\t5\t6\t7\t8\t9";
        String log = logged(RPOSyncHandler.class, () -> assertEquals(0, new RPOSyncHandler().saveRPORecord(event(fields18))));
        assertTrue(log, log.contains("cannot split line into 19 fields") && log.contains("parsed length: 18"));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_session_details WHERE SESSIONID = 'R18'"));

        // 8 plus 11 make 19 fields; this path stores the plan id 301 and the raw destination path
        // instead of the data store name.
        assertEquals(0, new RPOSyncHandler().saveRPORecord(event(record("Add", "R19") + "\tdetail\t1\t2\t3\t4\t5\t6\t7\t8\t9\t10")));
        assertEquals(nodeId + " 301 \\\\rps1\\ds1", sql("SELECT CONCAT_WS(' ', NODEID, POLICYID, BACKUPDEST) "
                + "FROM as_edge_session_details WHERE SESSIONID = 'R19'"));
    }
}
