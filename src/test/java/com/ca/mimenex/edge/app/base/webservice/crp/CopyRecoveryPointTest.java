package com.ca.mimenex.edge.app.base.webservice.crp;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.standin.BackupStorage;
import com.ca.arcflash.standin.StandInServers;
import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.arcflash.webservice.data.export.ScheduledExportConfiguration;
import com.ca.arcflash.webservice.data.restore.CopyJob;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.arcflash.webservice.data.restore.RestoreJob;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.CRPDestinationInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.CopyRecoveryPointModel;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.DestinationDetailInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.RecoveryPointGroupModel;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.RpsDetailInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PlanDestinationType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Copy recovery point from the console's start, through
 * the facade on the real database; the node's agent, the recovery point server
 * and the storage they reach are the stand-ins.
 */
public class CopyRecoveryPointTest {

    private static final int AGENT_PORT = 18190;
    private static final int RPS_PORT = 18191;
    private static final String USER = "administrator";
    private static final String PASSWORD = "agent-secret";
    private static final String SHARE = "\\\\nas\\backups\\node1";
    /**
     * One day in milliseconds; the long literal keeps days times DAY in long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * A fixed instant from which every recovery point time is an offset in whole days.
     */
    private static final Date T0 = new Date(1700000000000L);

    private static StandInServers servers;
    private static EdgeWebServiceImpl facade;
    private static int nodeId;
    private static int rpsId;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        for (String table : new String[] { "as_edge_host", "as_edge_connect_info", "as_edge_policy", "as_edge_cloud_account",
                "as_edge_adhoc_crp" }) {
            sql("DELETE FROM " + table);
        }
        servers = StandInServers.start(USER, PASSWORD, AGENT_PORT, RPS_PORT, 0);
        nodeId = addNode(AGENT_PORT, "node-1");
        rpsId = addNode(RPS_PORT, "rps-1");
        BackupStorage storage = servers.getStorage();
        // Sessions 1 to 4 sit at days 0, 2, 1 and 9 and are added out of order, so the
        // newest-first order asserted later comes from the service; session 4 lies outside the
        // five-day window the first query uses.
        storage.addShare(SHARE, "NAS\\backup", "nas-pw", rp(1, 0), rp(3, 2), rp(2, 1), rp(4, 9));
        storage.addShare("\\\\nas\\copies", "NAS\\copy", "copy-pw");
        // Sessions 7 and 8 live in the data store's folder, and registerToDataStore ties node-1 to
        // that folder and account, which populateDestinationInfo later reads back through the RPS.
        storage.addShare("\\\\rps\\ds1\\node1", "rpsuser", "rps-pw", rp(7, 5), rp(8, 6));
        storage.registerToDataStore("ds-1", "node-1", "node1", "\\\\rps\\ds1\\node1", "rpsuser", "rps-pw");
        // Cloud copies 5, 6 and 9 at days 3, 4 and 8; the browse groups split at day 5, so 5 and 6
        // fall early and 9 late.
        storage.addCloudCopies("crp-bucket", "node1", rp(5, 3), rp(6, 4), rp(9, 8));
        facade = new EdgeWebServiceImpl();
    }

    @AfterClass
    public static void stop() {
        servers.stop();
        ConsoleMain.stop();
    }

    private static int addNode(int port, String uuid) throws Exception {
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES ('127.0.0.1', 1, 0, 0, 0)");
        int id = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        sql("INSERT INTO as_edge_connect_info (HOSTID, MANAGED, PORT, PROTOCOL, TYPE, USERNAME, PASSWORD, UUID, MAJORVERSION, "
            + "MINORVERSION) VALUES (?, 1, ?, 1, 0, ?, ?, ?, '6', '5')", id, port, USER,
                new NativeFacadeImpl().AFEncryptString(PASSWORD), uuid);
        return id;
    }

    /** Session id, taken days after T0, its session password "rp-secret". */
    private static RecoveryPoint rp(long session, int days) {
        // rp(3, 2), for example, gives session 3 at T0 plus two days with path SHARE followed by
        // "\S3"; the stored password hash is what validateRecoveryPointPasswordForCRP checks
        // against.
        RecoveryPoint point = new RecoveryPoint();
        point.setSessionID(session);
        point.setPath(SHARE + "\\S" + session);
        point.setTime(new Date(T0.getTime() + days * DAY));
        point.setEncryptPasswordHash(BackupStorage.passwordHash("rp-secret"));
        return point;
    }

    private static List<Long> sessions(List<RecoveryPoint> points) {
        // Reduces a result to its session ids in order, so the list assertions check ordering as
        // well as content.
        List<Long> ids = new ArrayList<Long>();
        for (RecoveryPoint point : points) {
            ids.add(point.getSessionID());
        }
        return ids;
    }

    private static ArchiveCloudDestInfo cloud(long vendor, String region) {
        // The vendor code is passed through as given; the bucket name has a leading space, which
        // the restore job in the download test no longer has.
        ArchiveCloudDestInfo cloud = new ArchiveCloudDestInfo();
        cloud.setcloudVendorType(vendor);
        cloud.setcloudBucketRegionName(region);
        cloud.setcloudBucketName(" CRP-Bucket");
        cloud.setcloudVendorUserName("key-id");
        cloud.setcloudVendorPassword("key-secret");
        return cloud;
    }

    private static CopyRecoveryPointModel model(CopyRecoveryPointModel.Type type, TaskType backupType) {
        CopyRecoveryPointModel model = new CopyRecoveryPointModel();
        model.setCrpType(type);
        model.setBackUpType(backupType);
        model.setNodeId(nodeId);
        model.setNodeName("node1");
        model.setNodeUUID("node-1");
        DestinationDetailInfo share = new DestinationDetailInfo();
        share.setFullBackupPath(SHARE);
        share.setUserName("NAS\\backup");
        share.setPassword("nas-pw");
        CRPDestinationInfo backups = new CRPDestinationInfo();
        backups.setDestType(PlanDestinationType.SharedFolder);
        backups.setDestInfo(share);
        model.setCrpDestInfo(backups);
        ScheduledExportConfiguration copy = new ScheduledExportConfiguration();
        copy.setDestination("\\\\nas\\copies");
        copy.setDestUserName("NAS\\copy");
        copy.setDestPassword("copy-pw");
        copy.setEncryptionAlgorithm(1);
        copy.setEncryptionKey("copy-key");
        model.setExportConfig(copy);
        return model;
    }

    private static CopyRecoveryPointModel upload(ArchiveCloudDestInfo cloud) {
        // The cloud target goes on the export config with copyToCloud set; the browse and download
        // tests put cloud info on the model itself instead.
        CopyRecoveryPointModel model = model(CopyRecoveryPointModel.Type.UPLOAD_TO_CLOUD, TaskType.BackUP);
        model.getExportConfig().setCopyToCloud(true);
        model.getExportConfig().setCloudInfo(cloud);
        return model;
    }

    private static void assertRefused(String code, CopyRecoveryPointModel model) throws Exception {
        // Each call must throw EdgeServiceFault with the code; a call that returns reaches fail,
        // whose AssertionError the catch does not take.
        try {
            facade.checkIfCopyRecoveryPointSupported(model);
            fail("no fault " + code);
        } catch (EdgeServiceFault e) {
            assertEquals(code, e.getFaultInfo().getCode());
        }
        try {
            facade.validateCRPSettings(model);
            fail("no fault " + code);
        } catch (EdgeServiceFault e) {
            assertEquals(code, e.getFaultInfo().getCode());
        }
    }

    @Test
    public void cloudAccountsAndCopySettings() throws Exception {
        ArchiveCloudDestInfo stored = cloud(0, "US_West");
        // The stored account holds the password encrypted, and getCloudInfo must return it
        // decrypted, with the site name from NAME and the id from the ID column.
        stored.setcloudVendorPassword(new NativeFacadeImpl().AFEncryptString("key-secret"));
        sql("INSERT INTO as_edge_cloud_account (NAME, DETAILS) VALUES ('S3 account', ?)", CommonUtil.marshal(stored));
        List<ArchiveCloudDestInfo> accounts = facade.getCloudInfo();
        assertEquals(1, accounts.size());
        assertEquals("S3 account", accounts.get(0).getSiteName());
        assertEquals("key-secret", accounts.get(0).getcloudVendorPassword());
        assertEquals(sql("SELECT ID FROM as_edge_cloud_account"), String.valueOf(accounts.get(0).getId()));

        // agent 6.5.0: no Azure, no S3 region of update 1; 6.5.1: both, and the agent takes the settings
        assertRefused(EdgeServiceErrorCode.policyManagement_CRP_AZURE_NotSupportedForLowerVersion, upload(cloud(1, null)));
        assertRefused(EdgeServiceErrorCode.policyManagement_AWS_REGION_NotSupportedForLowerVersionNodes,
                upload(cloud(0, "EU_London")));
        // With update 1 the node counts as 6.5.1, and both cloud targets now pass;
        // validateCRPSettings returns null on success.
        sql("UPDATE as_edge_connect_info SET UPDATEVERSIONNUMBER = '1' WHERE HOSTID = ?", nodeId);
        facade.checkIfCopyRecoveryPointSupported(upload(cloud(1, null)));
        assertNull(facade.validateCRPSettings(upload(cloud(1, null))));
        assertNull(facade.validateCRPSettings(upload(cloud(0, "EU_London"))));
        // 10.0 is newer than 6.5.1
        sql("UPDATE as_edge_connect_info SET MAJORVERSION = '10', MINORVERSION = '0', UPDATEVERSIONNUMBER = '0' "
            + "WHERE HOSTID = ?", nodeId);
        // The check passes although "10" sorts before "6" as text, so the major version is
        // compared as a number.
        facade.checkIfCopyRecoveryPointSupported(upload(cloud(1, null)));

        // a copy to a folder the agent can not open: the agent's message
        CopyRecoveryPointModel folder = model(CopyRecoveryPointModel.Type.COPY_TO_FOLDER, TaskType.BackUP);
        // On failure validateCRPSettings returns a message instead of throwing, here the agent's
        // access error for the changed copy password.
        assertNull(facade.validateCRPSettings(folder));
        folder.getExportConfig().setDestPassword("wrong");
        assertTrue(facade.validateCRPSettings(folder).contains("Can not access \\\\nas\\copies"));
    }

    @Test
    public void recoveryPointsFromShareDataStoreAndCloudNewestFirst() throws Exception {
        CopyRecoveryPointModel model = model(CopyRecoveryPointModel.Type.COPY_TO_FOLDER, TaskType.BackUP);
        // The window from T0 to T0 plus five days keeps days 0, 1 and 2 and drops session 4 at day
        // 9; newest first gives 3, 2, 1.
        assertEquals(Arrays.asList(3L, 2L, 1L),
                sessions(facade.getRecoveryPointsForNode(model, T0, new Date(T0.getTime() + 5 * DAY))));
        // A wrong source password surfaces as a RuntimeException carrying the storage's message,
        // not as an EdgeServiceFault.
        model.getCrpDestInfo().getDestInfo().setPassword("wrong");
        try {
            facade.getRecoveryPointsForNode(model, null, null);
            fail("wrong share password taken");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("Can not access"));
        }

        // the data store folder and its account come from the recovery point server
        RpsDetailInfo rps = new RpsDetailInfo();
        rps.setRpsHostId(rpsId);
        rps.setRpsDataStore("ds-1");
        // The RPS path and account start empty; populateDestinationInfo fills them from the RPS
        // node's data store.
        model.getCrpDestInfo().setDestType(PlanDestinationType.RPS);
        model.getCrpDestInfo().setNodeId(rpsId);
        model.getCrpDestInfo().setRpsInfo(rps);
        facade.populateDestinationInfo(model);
        assertEquals("\\\\rps\\ds1\\node1", rps.getPath());
        assertEquals("rps-pw", rps.getRpsPassword());
        // Null dates apply no time filter; the data store holds 8 at day 6 and 7 at day 5, newest
        // first.
        assertEquals(Arrays.asList(8L, 7L), sessions(facade.getRecoveryPointsForNode(model, null, null)));

        // copies in the cloud bucket, in the groups they fall in
        model.setCloudInfo(cloud(0, "US_West"));
        RecoveryPointGroupModel early = new RecoveryPointGroupModel();
        early.setStartDate(T0);
        early.setEndDate(new Date(T0.getTime() + 5 * DAY));
        RecoveryPointGroupModel late = new RecoveryPointGroupModel();
        late.setStartDate(new Date(T0.getTime() + 5 * DAY));
        late.setEndDate(new Date(T0.getTime() + 10 * DAY));
        // Each copy goes into the group whose range covers its time: 6 and 5 in the early group, 9
        // in the late one; both groups share the day-5 boundary, and no copy falls on it.
        List<RecoveryPointGroupModel> groups = facade.browseRecoveryPoint(model, Arrays.asList(early, late));
        assertEquals(Arrays.asList(6L, 5L), sessions(groups.get(0).getChildren()));
        assertEquals(Arrays.asList(9L), sessions(groups.get(1).getChildren()));
    }

    @Test
    public void recoveryPointsOfTheStorageFileInTheEdgeHome() throws Exception {
        CopyRecoveryPointModel model = model(CopyRecoveryPointModel.Type.COPY_TO_FOLDER, TaskType.BackUP);
        model.getCrpDestInfo().getDestInfo().setFullBackupPath("\\\\127.0.0.1\\edgeshare\\backups");
        model.getCrpDestInfo().getDestInfo().setUserName("edgecifs");
        model.getCrpDestInfo().getDestInfo().setPassword("edge-cifs-secret");
        // Null dates apply no filter, so the list is every session at that location, newest first.
        assertEquals(Arrays.asList(3L, 2L, 1L), sessions(facade.getRecoveryPointsForNode(model, null, null)));

        model.setNodeName("node1.example");
        model.setCloudInfo(cloud(0, "US_West"));
        model.getCloudInfo().setcloudBucketName("edge-copies");
        RecoveryPointGroupModel all = new RecoveryPointGroupModel();
        // From epoch to Long.MAX_VALUE covers any time, so the one group takes every copy in the
        // bucket for the changed node name.
        all.setStartDate(new Date(0));
        all.setEndDate(new Date(Long.MAX_VALUE));
        assertEquals(Arrays.asList(2L, 1L), sessions(facade.browseRecoveryPoint(model, Arrays.asList(all)).get(0).getChildren()));
    }

    @Test
    public void adhocCopyAndDownloadGoToTheAgent() throws Exception {
        UnifiedPolicy plan = new UnifiedPolicy();
        plan.setBackupConfiguration(new BackupConfiguration());
        String uuid = UUID.randomUUID().toString();
        // A random UUID keeps the global UUID unique; runAdhocCRP resolves planUUID to this row,
        // and the job must carry its global UUID.
        sql("INSERT INTO as_edge_policy (ID, NAME, policyxml, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, "
            + "modifiedtime, STATUS, enablestatus) VALUES (141, 'crp plan', ?, 1, 0, '1', ?, ?, NOW(), NOW(), 0, 1)",
                PolicyManagementServiceImpl.toXml(plan), uuid, "global-" + uuid);

        CopyRecoveryPointModel copy = model(CopyRecoveryPointModel.Type.COPY_TO_FOLDER, TaskType.BackUP);
        copy.setPlanUUID(uuid);
        copy.setRecoveryPoint(rp(3, 2));
        copy.setSessionPassword("rp-secret");
        // The session password is checked against the hash set by rp, so only the matching one
        // passes.
        assertTrue(facade.validateRecoveryPointPasswordForCRP(copy));
        copy.setSessionPassword("wrong");
        assertFalse(facade.validateRecoveryPointPasswordForCRP(copy));
        copy.setSessionPassword("rp-secret");
        facade.runAdhocCRP(copy);
        CopyJob job = servers.getAgentStore().getCopyJobs().get(0);
        assertEquals(3, job.getSessionNumber());
        assertEquals(SHARE, job.getSessionPath());
        assertEquals("\\\\nas\\copies", job.getDestinationPath());
        assertEquals("global-" + uuid, job.getPlanGlobalUUID());
        assertEquals(0L, job.getJobLauncher());
        String details = sql("SELECT DETAILS FROM as_edge_adhoc_crp WHERE NODENAME = 'node1' AND CRPTYPE = 0");
        // The stored ad hoc row masks the session password and keeps none of the share or
        // encryption secrets of the model.
        assertTrue(details.contains("<sessionPassword>********</sessionPassword>"));
        assertFalse(details.contains("copy-pw") || details.contains("copy-key") || details.contains("nas-pw"));

        CopyRecoveryPointModel download = model(CopyRecoveryPointModel.Type.DOWNLOAD_FROM_CLOUD, TaskType.VSphereBackUP);
        download.setCloudInfo(cloud(1, null));
        download.setRecoveryPoint(rp(9, 8));
        download.setSessionPassword("rp-secret");
        // The download becomes a restore job on the agent, flagged as a CRP restore, with session
        // 9 as its sub-session.
        facade.downloadRecoveryPointFromCloud(download);
        RestoreJob restore = servers.getAgentStore().getRestoreJobs().get(0);
        assertTrue(restore.isCrpRestore());
        assertEquals(1L, restore.getJobLauncher());
        assertEquals("CRP-Bucket", restore.getCloudInfo().getcloudBucketName());
        assertEquals(9, restore.getNodes().get(0).getJobItems()[0].getSubSessionNum());
        // The stored row keeps the vendor code passed to cloud for this download.
        assertEquals("1", sql("SELECT CLOUDTYPE FROM as_edge_adhoc_crp WHERE CRPTYPE = 2"));

        // an unknown node: the console's fault
        copy.setNodeId(rpsId + 1000);
        try {
            facade.runAdhocCRP(copy);
            fail("copy for an unknown node");
        } catch (EdgeServiceFault e) {
            assertEquals(EdgeServiceErrorCode.Common_Service_General, e.getFaultInfo().getCode());
        }
    }
}
