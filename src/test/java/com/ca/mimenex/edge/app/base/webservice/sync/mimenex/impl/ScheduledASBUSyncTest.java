/*
 * Tests the ASBU sync schedule that the console registers at start. The test inserts two servers,
 * a schedule and a disabled sync setting before ConsoleMain.start, because the setting rows must
 * exist when the console starts. It then captures SyncMimenexIncJob's log messages and polls the
 * sync tables while changing the setting and the server's jobs. The server with the wrong account
 * must fail without keeping the other server's records out. After each test, stop() deletes the
 * setting rows so that later console starts register no schedule.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ca.arcflash.standin.StandInServers;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.mimenex.jpa.JpaTestSupport;

import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Test;

/**
 * The scheduled ASBU sync the console's start registers: the global schedule fires every 2 s; disabled, the run
 * syncs nothing; enabled, it brings the stand-in ASBU server's jobs and media into the console's tables, and later
 * runs bring only what changed (added, ended, deleted jobs). A server whose account is wrong fails alone.
 */
public class ScheduledASBUSyncTest {

    private static final String USER = "caroot";
    private static final String PASSWORD = "asbu-secret";
    private static final int ASBU_PORT = 18180;

    /**
     * The scheduler's thread adds messages while awaitLog iterates over the list. The
     * copy-on-write list lets both happen without a ConcurrentModificationException.
     */
    private final List<String> log = new CopyOnWriteArrayList<String>();
    private StandInServers servers;

    @After
    public void stop() throws Exception {
        ConsoleMain.stop();
        // later starts of the console register no sync schedule
        sql("DELETE FROM as_edge_asdatasync_setting");
        // servers stays null if the test failed before starting them.
        if (servers != null) {
            servers.stop();
        }
    }

    /**
     * Each call adds a separate loopback host whose connect info points at ASBU_PORT with the
     * password encrypted. Only the account given here differs between the two servers.
     */
    private static int addAsbuServer(String password) throws Exception {
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES ('127.0.0.1', 1, 0, 0, 0)");
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        sql("INSERT INTO as_edge_mimenex_connect_info (HOSTID, UUID, USERNAME, PASSWORD, PROTOCOL, PORT, TYPE, AUTHMODE, "
            + "MANAGED) VALUES (?, UUID(), ?, ?, 1, ?, 0, 0, 1)", id, USER, new NativeFacadeImpl().AFEncryptString(password),
                ASBU_PORT);
        return id;
    }

    /** Waits up to 15 s for the query to give the value; returns what it gives then. */
    private static String await(String value, String query, Object... args) throws Exception {
        // Polls every 100 ms, up to 150 times (about 15 s), then queries once more and returns
        // that result, so a failed assert shows the actual value.
        for (int i = 0; i < 150 && !value.equals(sql(query, args)); i++) {
            Thread.sleep(100);
        }
        return sql(query, args);
    }

    /**
     * Every pass scans all messages gathered so far. A message logged before the wait began still
     * counts.
     */
    private boolean awaitLog(String text) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            for (String line : log) {
                if (line.contains(text)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void scheduledSyncBringsTheServersRecordsThenOnlyWhatChanged() throws Exception {
        JpaTestSupport.init("as_edge_host", "as_edge_connect_info", "as_edge_mimenex_connect_info",
                "as_edge_asdatasync_setting", "as_edge_schedule", "as_edge_asbu_sync_job", "as_edge_asbu_sync_media");
        // The ASBU server is started on ASBU_PORT, the port that addAsbuServer writes into the
        // connect info.
        servers = StandInServers.start(USER, PASSWORD, 0, 0, 0).startASBU(ASBU_PORT);
        int asbu = addAsbuServer(PASSWORD);
        int wrongAccount = addAsbuServer("wrong");
        // The schedule starts 3 s from now and repeats every 2 s, so runs keep coming while the
        // test changes data.
        sql("INSERT INTO as_edge_schedule (STARTTIME, REPEATINTERVAL) VALUES (?, 2)",
                new Timestamp(System.currentTimeMillis() + 3000));
        String schedule = sql("SELECT MAX(ID) FROM as_edge_schedule");
        // STATUS 2 is the disabled state the first run reports. BRANCHID 0 is the row that the
        // later UPDATE enables.
        sql("INSERT INTO as_edge_asdatasync_setting (SCHEDULEID, RETRYINTERVAL, RETRYTIMES, STATUS, SYNCFILEPATH, BRANCHID) "
            + "VALUES (?, 0, 0, 2, ?, 0)", schedule, Files.createTempDirectory("asbu-sync").toString());

        ConsoleMain.start(new ConsoleAppConfigurations());
        // Attached after the console starts. It keeps only each event's rendered message, so
        // awaitLog matches on message text.
        Logger.getLogger(SyncMimenexIncJob.class).addAppender(new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                log.add(event.getRenderedMessage());
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }

            @Override
            public void close() {
            }
        });

        // disabled: the run returns at once
        assertTrue(awaitLog("Global sync schedule was disabled"));
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_asbu_sync_job"));

        // enabled: the server's two jobs and its medium (the wrong account's server fails alone)
        sql("UPDATE as_edge_asdatasync_setting SET STATUS = 1 WHERE BRANCHID = 0");
        // The medium row is awaited first, and the job count is read right after it.
        assertEquals("Täglich-01|A00107|800000000000|0", await("Täglich-01|A00107|800000000000|0", "SELECT CONCAT_WS('|', "
                + "medianame, serialno, capacity, writeprotected) FROM as_edge_asbu_sync_media WHERE hostid = ? AND mediaid = 7", asbu));
        assertEquals("2", sql("SELECT COUNT(*) FROM as_edge_asbu_sync_job WHERE hostid = ?", asbu));
        assertEquals("Full backup of SALES01|1|2023-11-14 22:13:20",
                sql("SELECT CONCAT_WS('|', jobname, status, starttime) FROM as_edge_asbu_sync_job WHERE jobid = 101"));
        // Job 102 has no end time yet. The server ends it further down, and the next run must
        // bring that end.
        assertEquals(null, sql("SELECT endtime FROM as_edge_asbu_sync_job WHERE jobid = 102"));
        assertTrue(awaitLog("Error encounted when synchronizing ASBU data. Host ID: " + wrongAccount));
        // The failing server gets its own error line and no job rows.
        assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_asbu_sync_job WHERE hostid = ?", wrongAccount));

        // what changed on the server comes; job 101, unchanged there, is not sent again
        sql("UPDATE as_edge_asbu_sync_job SET jobname = 'kept' WHERE jobid = 101");
        servers.getAsbuServer().endJob(102, 1, new Date(1700090000000L));
        servers.getAsbuServer().addJob(103, "Full backup of SALES02", 0, new Date(1700100000000L), null);
        assertEquals("1", await("1", "SELECT COUNT(*) FROM as_edge_asbu_sync_job WHERE jobid = 103"));
        assertEquals("1|2023-11-15 23:13:20", await("1|2023-11-15 23:13:20",
                "SELECT CONCAT_WS('|', status, endtime) FROM as_edge_asbu_sync_job WHERE jobid = 102"));
        assertEquals("kept", sql("SELECT jobname FROM as_edge_asbu_sync_job WHERE jobid = 101"));
        servers.getAsbuServer().deleteJob(103);
        // Deleting job 103 on the server removes its row, which leaves jobs 101 and 102.
        assertEquals("0", await("0", "SELECT COUNT(*) FROM as_edge_asbu_sync_job WHERE jobid = 103"));
        assertEquals("2", sql("SELECT COUNT(*) FROM as_edge_asbu_sync_job"));
    }
}
