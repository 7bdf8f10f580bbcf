-- Node status checks: RPS nodes and their managed status (IRpsNodeDao, IEdgeConnectInfoDao),
-- ASBU server connect info (IEdgeConnectInfoDao, EdgeMimenexConnectInfo), the Linux backup servers and the status the
-- periodic query found (IEdgeHostMgrDao). Managed values are NodeManagedStatus ordinals (0 unmanaged, 1 managed);
-- protection type 4 is an RPS, 2 a Linux backup server.

-- What the periodic status query found for a node (D2DStatusForQueryJob: 0 online, 1 unreachable, 2 not managed,
-- 3 managed by another console) and when.
ALTER TABLE as_edge_host_d2dStatusInfo ADD COLUMN IF NOT EXISTS QUERYSTATUS INTEGER;
ALTER TABLE as_edge_host_d2dStatusInfo ADD COLUMN IF NOT EXISTS QUERYTIME DATETIME;

-- How the console reaches an ASBU server: its sync service's account (password encrypted), protocol (1 http, 2 https)
-- and port, the server's type (ABFuncServerType), the authentication mode (ABFuncAuthMode) and whether the console
-- manages it.
ALTER TABLE as_edge_mimenex_connect_info ADD COLUMN IF NOT EXISTS USERNAME VARCHAR(255);
ALTER TABLE as_edge_mimenex_connect_info ADD COLUMN IF NOT EXISTS PASSWORD VARCHAR(255);
ALTER TABLE as_edge_mimenex_connect_info ADD COLUMN IF NOT EXISTS PROTOCOL INTEGER NOT NULL DEFAULT 1;
ALTER TABLE as_edge_mimenex_connect_info ADD COLUMN IF NOT EXISTS PORT INTEGER NOT NULL DEFAULT 0;
ALTER TABLE as_edge_mimenex_connect_info ADD COLUMN IF NOT EXISTS TYPE INTEGER NOT NULL DEFAULT 0;
ALTER TABLE as_edge_mimenex_connect_info ADD COLUMN IF NOT EXISTS AUTHMODE INTEGER NOT NULL DEFAULT 0;
ALTER TABLE as_edge_mimenex_connect_info ADD COLUMN IF NOT EXISTS MANAGED INTEGER NOT NULL DEFAULT 1;

-- A schedule of the settings (ScheduleData, read by SchedulerHelp for EdgeDBIDMapper): it fires first at STARTTIME,
-- then every REPEATINTERVAL seconds (never again for 0).
ALTER TABLE as_edge_schedule ADD COLUMN IF NOT EXISTS STARTTIME DATETIME;
ALTER TABLE as_edge_schedule ADD COLUMN IF NOT EXISTS REPEATINTERVAL INTEGER NOT NULL DEFAULT 0;

DELIMITER //

-- The RPS node with the id, or every visible RPS node for 0, with its connect info.
CREATE OR REPLACE PROCEDURE as_edge_rps_node_list(IN p_hostId INT)
BEGIN
    SELECT h.RHOSTID AS node_id, h.RHOSTNAME AS node_name, c.UUID AS uuid, c.USERNAME AS username,
           c.PASSWORD AS password, c.PROTOCOL AS protocol, c.PORT AS port, c.MANAGED AS manage
    FROM as_edge_host h JOIN as_edge_connect_info c ON c.HOSTID = h.RHOSTID
    WHERE (h.PROTECTIONTYPE & 4) <> 0 AND IFNULL(h.ISVISIBLE, 1) = 1 AND (p_hostId = 0 OR h.RHOSTID = p_hostId)
    ORDER BY h.RHOSTID;
END //

-- Sets whether the console manages the node in its connect info.
CREATE OR REPLACE PROCEDURE as_edge_connect_rps_update_managedStatus(IN p_hostId INT, IN p_managed INT)
BEGIN
    UPDATE as_edge_connect_info SET MANAGED = p_managed WHERE HOSTID = p_hostId;
END //

-- Stores what the periodic status query found for the node; p_statusTime is milliseconds since 1970 (UTC), 0 now.
CREATE OR REPLACE PROCEDURE as_edge_update_D2D_status(IN p_hostId INT, IN p_status INT, IN p_statusTime BIGINT)
BEGIN
    DECLARE v_time DATETIME DEFAULT IF(p_statusTime > 0, FROM_UNIXTIME(p_statusTime / 1000), NOW());
    INSERT INTO as_edge_host_d2dStatusInfo (HOSTID, QUERYSTATUS, QUERYTIME) VALUES (p_hostId, p_status, v_time)
    ON DUPLICATE KEY UPDATE QUERYSTATUS = p_status, QUERYTIME = v_time;
END //

-- The visible Linux backup servers the console manages, with their connect info (the columns of as_edge_host_list).
CREATE OR REPLACE PROCEDURE as_edge_linux_d2d_server_list()
BEGIN
    SELECT h.RHOSTID AS rhostid, h.RHOSTNAME AS rhostname, h.NODEDESCRIPTION AS nodeDescription,
           h.OSDESC AS osdesc, h.RHOSTTYPE AS rhostType, h.PROTECTIONTYPE AS protectionTypeBitmap,
           c.UUID AS d2DUUID, c.AUTHUUID AS authUUID, c.USERNAME AS username, c.PASSWORD AS password,
           c.PORT AS d2dPort, c.PROTOCOL AS d2dProtocol
    FROM as_edge_host h JOIN as_edge_connect_info c ON c.HOSTID = h.RHOSTID
    WHERE (h.PROTECTIONTYPE & 2) <> 0 AND IFNULL(h.ISVISIBLE, 1) = 1 AND c.MANAGED = 1
    ORDER BY h.RHOSTID;
END //

-- The connect info of the ASBU server with the id, or of every visible ASBU server for 0.
CREATE OR REPLACE PROCEDURE as_edge_mimenex_connect_info_list(IN p_hostId INT)
BEGIN
    SELECT m.HOSTID AS hostid, h.RHOSTNAME AS hostname, m.UUID AS uuid, m.USERNAME AS username,
           m.PASSWORD AS password, m.PROTOCOL AS protocol, m.PORT AS port, m.TYPE AS type, m.AUTHMODE AS authMode,
           m.MANAGED AS managed
    FROM as_edge_mimenex_connect_info m JOIN as_edge_host h ON h.RHOSTID = m.HOSTID
    WHERE (p_hostId = 0 AND IFNULL(h.ISVISIBLE, 1) = 1) OR m.HOSTID = p_hostId
    ORDER BY m.HOSTID;
END //

-- The connect info of the visible ASBU servers of an ASBU domain (as_edge_asbu_server_ext), of all of them for 0.
CREATE OR REPLACE PROCEDURE as_edge_asbu_server_list(IN p_domainId INT)
BEGIN
    SELECT m.HOSTID AS hostid, h.RHOSTNAME AS hostname, m.UUID AS uuid, m.USERNAME AS username,
           m.PASSWORD AS password, m.PROTOCOL AS protocol, m.PORT AS port, m.TYPE AS type, m.AUTHMODE AS authMode,
           m.MANAGED AS managed
    FROM as_edge_mimenex_connect_info m JOIN as_edge_host h ON h.RHOSTID = m.HOSTID
    LEFT JOIN as_edge_asbu_server_ext x ON x.server_id = m.HOSTID
    WHERE IFNULL(h.ISVISIBLE, 1) = 1 AND (p_domainId = 0 OR x.domain_id = p_domainId)
    ORDER BY m.HOSTID;
END //

-- Sets whether the console manages the ASBU server; a null p_uuid keeps its UUID.
CREATE OR REPLACE PROCEDURE as_edge_mimenex_connect_update_managedStatus(IN p_hostId INT, IN p_managed INT,
                                                                         IN p_uuid VARCHAR(255))
BEGIN
    UPDATE as_edge_mimenex_connect_info SET MANAGED = p_managed, UUID = IFNULL(p_uuid, UUID) WHERE HOSTID = p_hostId;
END //

-- The schedule with the id (none or one row).
CREATE OR REPLACE PROCEDURE as_edge_schedule_list(IN p_scheduleId INT)
BEGIN
    SELECT ID AS scheduleID, STARTTIME AS startTime, REPEATINTERVAL AS `interval` FROM as_edge_schedule
    WHERE ID = p_scheduleId;
END //

DELIMITER ;

-- Scheduled ASBU sync.

-- What the ASBU sync brings from each ASBU server (SyncFileImportTask writes only tables named as_edge_asbu_sync_...
-- with a hostid column and a primary key): the server's jobs and media, keyed by the console's host id of the server.
CREATE TABLE IF NOT EXISTS as_edge_asbu_sync_job (
    hostid INTEGER NOT NULL,
    jobid INTEGER NOT NULL,
    jobname VARCHAR(255),
    status INTEGER,
    starttime DATETIME,
    endtime DATETIME,
    PRIMARY KEY (hostid, jobid)
);

CREATE TABLE IF NOT EXISTS as_edge_asbu_sync_media (
    hostid INTEGER NOT NULL,
    mediaid INTEGER NOT NULL,
    medianame VARCHAR(255),
    serialno VARCHAR(64),
    capacity BIGINT,
    writeprotected TINYINT(1),
    PRIMARY KEY (hostid, mediaid)
);

DELIMITER //

-- The managed, visible ASBU servers that sync on the schedule: those whose own sync setting (as_edge_asdatasync_setting
-- with BRANCHID = the host id) has the schedule, and, when the schedule is the global setting's (BRANCHID 0), those
-- without an own setting or whose own setting says to use the global one (STATUS 3).
CREATE OR REPLACE PROCEDURE as_edge_mimenex_connect_info_list_byschedid(IN p_scheduleId INT)
BEGIN
    SELECT m.HOSTID AS hostid, h.RHOSTNAME AS hostname, m.UUID AS uuid, m.USERNAME AS username,
           m.PASSWORD AS password, m.PROTOCOL AS protocol, m.PORT AS port, m.TYPE AS type, m.AUTHMODE AS authMode,
           m.MANAGED AS managed
    FROM as_edge_mimenex_connect_info m
    JOIN as_edge_host h ON h.RHOSTID = m.HOSTID
    LEFT JOIN as_edge_asdatasync_setting s ON s.BRANCHID = m.HOSTID AND s.BRANCHID <> 0
    WHERE IFNULL(h.ISVISIBLE, 1) = 1 AND m.MANAGED = 1
      AND ((s.SCHEDULEID = p_scheduleId AND s.STATUS <> 3)
           OR ((s.SCHEDULEID IS NULL OR s.STATUS = 3)
               AND EXISTS (SELECT 1 FROM as_edge_asdatasync_setting g WHERE g.BRANCHID = 0 AND g.SCHEDULEID = p_scheduleId)))
    ORDER BY m.HOSTID;
END //

DELIMITER ;

-- RPO session reports.
-- The recovery points (sessions) reported by agents / recovery point servers (IEdgeJobHistoryDao),
-- and the plan of a node (IEdgePolicyDao.as_edge_policy_list_by_host, PolicyManagementServiceImpl.getEdgePolicyByHostId).

-- One row a reported session: the node (UUID, id, name), its plan (global UUID, name), the destination
-- recovery point server (id, name), the destination (data store name or path), the session and its time.
CREATE TABLE IF NOT EXISTS as_edge_session_details (
    ID BIGINT AUTO_INCREMENT NOT NULL,
    NODEUUID VARCHAR(255),
    NODEID INTEGER NOT NULL,
    NODENAME VARCHAR(255),
    POLICYID VARCHAR(255),
    POLICYNAME VARCHAR(255),
    DESTNODEID INTEGER NOT NULL,
    DESTNODENAME VARCHAR(255),
    BACKUPDEST VARCHAR(1024),
    SESSIONID VARCHAR(255),
    SESSIONTIME DATETIME,
    SESSIONMONTH INTEGER,
    SESSIONYEAR INTEGER,
    JOBTYPE INTEGER,
    UPDATEDTIME DATETIME,
    PRIMARY KEY (ID)
);

-- Nodes that the procedures add (as_edge_host_update) get the JPA discriminator of EdgeHostJpa, so the JPA
-- entities that join a host (DatastoreSettingInfo.node, ...) can load them.
ALTER TABLE as_edge_host ALTER COLUMN DTYPE SET DEFAULT 'EdgeHost';

DELIMITER //

-- IEdgeJobHistoryDao.as_edge_session_details_insert (RPODataSyncHandler / RPOSyncHandler): adds a reported session.
CREATE OR REPLACE PROCEDURE as_edge_session_details_insert(
    IN p_nodeUUId VARCHAR(255), IN p_nodeId INT, IN p_nodeName VARCHAR(255), IN p_policyId VARCHAR(255),
    IN p_policyName VARCHAR(255), IN p_destNodeId INT, IN p_destNodeName VARCHAR(255), IN p_backupDest VARCHAR(1024),
    IN p_sessionID VARCHAR(255), IN p_sessionTime DATETIME, IN p_month INT, IN p_year INT, IN p_jobType INT,
    IN p_updatedTime DATETIME)
BEGIN
    INSERT INTO as_edge_session_details (NODEUUID, NODEID, NODENAME, POLICYID, POLICYNAME, DESTNODEID, DESTNODENAME,
        BACKUPDEST, SESSIONID, SESSIONTIME, SESSIONMONTH, SESSIONYEAR, JOBTYPE, UPDATEDTIME)
    VALUES (p_nodeUUId, p_nodeId, p_nodeName, p_policyId, p_policyName, p_destNodeId, p_destNodeName,
        p_backupDest, p_sessionID, p_sessionTime, p_month, p_year, p_jobType, p_updatedTime);
END //

-- IEdgeJobHistoryDao.as_edge_session_details_delete_unique: removes the node's session at the destination.
CREATE OR REPLACE PROCEDURE as_edge_session_details_delete_unique(
    IN p_nodeId INT, IN p_sessionID VARCHAR(255), IN p_backupDest VARCHAR(1024))
BEGIN
    DELETE FROM as_edge_session_details
    WHERE NODEID = p_nodeId AND SESSIONID = p_sessionID AND BACKUPDEST = p_backupDest;
END //

-- IEdgeJobHistoryDao.as_edge_session_details_delete: removes all the sessions.
CREATE OR REPLACE PROCEDURE as_edge_session_details_delete()
BEGIN
    DELETE FROM as_edge_session_details;
END //

-- IEdgePolicyDao.as_edge_policy_list_by_host: the unified plan the node is assigned to (none or one row).
CREATE OR REPLACE PROCEDURE as_edge_policy_list_by_host(IN p_hostId INT)
BEGIN
    SELECT p.ID AS id, p.NAME AS name, p.UUID AS uuid, p.GLOBALUUID AS globalUuid, p.contentflag AS contentFlag,
           p.STATUS AS status, p.TYPE AS type, p.VERSION AS version, IFNULL(p.enablestatus, 0) AS enableStatus
    FROM as_edge_policy p
    JOIN as_edge_policy_hostPolicyMap m ON m.POLICYID = p.ID AND m.POLICYTYPE = 6
    WHERE m.HOSTID = p_hostId;
END //

DELIMITER ;
