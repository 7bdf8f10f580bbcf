-- SLA profiles, the RTO and RPO dashboards.
-- Tables as_edge_slaProfile / as_edge_rtoInfo are in 01-tables.sql, as_edge_add_slaProfile and
-- as_edge_getslaProfiles_by_paging in 02-procedures.sql, the sessions (as_edge_session_details) in 06-data-sync.sql.

-- The end of a job in the job history: recovery jobs are measured against their node's RTO by their time
-- from start to end (the agent reports it with the job; JPA does not map it).
ALTER TABLE as_edge_d2dJobHistory ADD COLUMN IF NOT EXISTS JOBUTCENDTIME DATETIME;

DELIMITER //

-- ISLAProfileDao (SLAProfileServiceImpl). Parameters in the order the service passes them.

-- as_edge_add_rtoInfo, as called: (node id, job type, RTO in minutes, profile id). A node has one RTO a job type.
CREATE OR REPLACE PROCEDURE as_edge_add_rtoInfo(
    IN p_nodeId INT, IN p_rtoJobType INT, IN p_rtoValue INT, IN p_slaProfileId INT)
BEGIN
    INSERT INTO as_edge_rtoInfo (nodeId, rtoJobType, rtoValue, slaProfileId)
    VALUES (p_nodeId, p_rtoJobType, p_rtoValue, p_slaProfileId)
    ON DUPLICATE KEY UPDATE rtoValue = p_rtoValue, slaProfileId = p_slaProfileId;
END //

-- Removes the profile and the RTOs it gave its nodes.
CREATE OR REPLACE PROCEDURE as_edge_deleteslaProfile(IN p_profileId INT)
BEGIN
    DELETE FROM as_edge_rtoInfo WHERE slaProfileId = p_profileId;
    DELETE FROM as_edge_slaProfile WHERE profileId = p_profileId;
END //

CREATE OR REPLACE PROCEDURE as_edge_getslaProfiles_by_id(IN p_profileId INT)
BEGIN
    SELECT profileId AS id, profileId, profileName, rtoTimeValuesXML FROM as_edge_slaProfile
    WHERE profileId = p_profileId;
END //

CREATE OR REPLACE PROCEDURE as_edge_delete_rtoInfoByProfileId(IN p_profileId INT)
BEGIN
    DELETE FROM as_edge_rtoInfo WHERE slaProfileId = p_profileId;
END //

-- The nodes the profile gives RTOs, by id (SLAProfileServiceImpl compares them with the ids it is given).
CREATE OR REPLACE PROCEDURE as_edge_getnodeIds_by_profileId(IN p_profileId INT)
BEGIN
    SELECT DISTINCT nodeId AS id FROM as_edge_rtoInfo WHERE slaProfileId = p_profileId ORDER BY nodeId;
END //

CREATE OR REPLACE PROCEDURE as_edge_delete_rtoInfo_By_NodeId(IN p_nodeId INT)
BEGIN
    DELETE FROM as_edge_rtoInfo WHERE nodeId = p_nodeId;
END //

CREATE OR REPLACE PROCEDURE as_edge_getslaprofile_by_name(IN p_profileName VARCHAR(256))
BEGIN
    SELECT profileId AS id, profileId, profileName, rtoTimeValuesXML FROM as_edge_slaProfile
    WHERE profileName = p_profileName;
END //

-- IRTONodeDao (RTOReportHelper).

-- The RTO status of each node with an SLA profile, for each kind of recovery (RTOJobType: the kind as
-- recoveryJobType, its job type in the job history as jobType): 1 met (its latest finished recovery job of
-- that type took no longer than the RTO), 2 not met, 3 not defined (its profile has no RTO for the kind),
-- 4 not tested (an RTO, but no finished recovery job). The helper asks for the current status of all nodes
-- (both dates now, no filters, no paging): the filter and paging parameters are not applied.
CREATE OR REPLACE PROCEDURE as_edge_dashboard_getRtoReportPieChartData(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_nodeName VARCHAR(255), IN p_pageIndex INT,
    IN p_pageSize INT, IN p_sortColumn INT, IN p_sortOrder INT, IN p_planName VARCHAR(255), IN p_groupId INT,
    IN p_minRto INT, IN p_maxRto INT, IN p_statusFilter INT, IN p_defaultRecoverPointTypeStr VARCHAR(255),
    IN p_timeZoneOffset INT, IN p_categoryId INT, IN p_locale VARCHAR(32), IN p_languageId INT,
    OUT p_totalCount INT)
BEGIN
    CREATE OR REPLACE TEMPORARY TABLE tmp_rto_status AS
    SELECT n.nodeId, t.jobType, t.recoveryJobType,
           CASE WHEN r.rtoValue IS NULL THEN 3
                WHEN j.ID IS NULL THEN 4
                WHEN TIMESTAMPDIFF(SECOND, j.JOBUTCSTARTTIME, j.JOBUTCENDTIME) <= r.rtoValue * 60 THEN 1
                ELSE 2 END AS status
    FROM (SELECT DISTINCT nodeId FROM as_edge_rtoInfo) n
    CROSS JOIN (SELECT 101 AS jobType, 1 AS recoveryJobType UNION ALL SELECT 102, 2 UNION ALL SELECT 103, 3
                UNION ALL SELECT 104, 4 UNION ALL SELECT 105, 5) t
    LEFT JOIN as_edge_rtoInfo r ON r.nodeId = n.nodeId AND r.rtoJobType = t.jobType
    LEFT JOIN as_edge_d2dJobHistory j ON j.ID = (
        SELECT h.ID FROM as_edge_d2dJobHistory h
        WHERE h.AGENTID = n.nodeId AND h.JOBTYPE = t.jobType AND h.JOBUTCENDTIME IS NOT NULL
        ORDER BY h.JOBUTCSTARTTIME DESC, h.ID DESC LIMIT 1);
    SELECT COUNT(*) INTO p_totalCount FROM tmp_rto_status;
    SELECT nodeId, jobType, recoveryJobType, status FROM tmp_rto_status ORDER BY nodeId, recoveryJobType;
    DROP TEMPORARY TABLE tmp_rto_status;
END //

-- As RTOReportHelper.queryNodeCountsForRTO reads them: the console's nodes, then those with an SLA profile.
CREATE OR REPLACE PROCEDURE as_edge_getNodeCountsForRTO(OUT p_consoleNodeCount INT, OUT p_slaNodeCount INT)
BEGIN
    SELECT COUNT(*) INTO p_consoleNodeCount FROM as_edge_host WHERE IFNULL(ISVISIBLE, 1) = 1;
    SELECT COUNT(DISTINCT r.nodeId) INTO p_slaNodeCount
    FROM as_edge_rtoInfo r JOIN as_edge_host h ON h.RHOSTID = r.nodeId AND IFNULL(h.ISVISIBLE, 1) = 1;
END //

-- IRPONodeDao (the RPO dashboard operations of EdgeWebServiceImpl): reports over the recovery points (sessions)
-- of as_edge_session_details. Common to all: the sessions whose time lies in [startDate, endDate]; nodeName a
-- LIKE pattern and planName a plan name, each empty for all; pageSize > 0 gives the page pageIndex (from 0) of
-- that size, else all rows; sortOrder 1 sorts descending; totalCount counts the rows before paging.
-- The console keeps no node groups, categories or RPO targets of nodes: the group, category, RPO bounds,
-- status filter, time zone and language parameters are not applied.

-- The sessions in the range that the filters let through (siteId > 0: only nodes of the site's gateway), into
-- tmp_rpo_sessions, each with its node's newest / oldest rank, oldest time and session count in the range.
CREATE OR REPLACE PROCEDURE as_edge_dashboard_rpoSessions(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_nodeName VARCHAR(255), IN p_planName VARCHAR(255),
    IN p_siteId INT)
BEGIN
    CREATE OR REPLACE TEMPORARY TABLE tmp_rpo_sessions AS
    SELECT NODEID AS nodeId, NODENAME AS nodeName, POLICYNAME AS policyName, SESSIONID AS sessionId,
           SESSIONTIME AS sessionTime, SESSIONMONTH AS sessionMonth, SESSIONYEAR AS sessionYear,
           ROW_NUMBER() OVER (PARTITION BY NODEID ORDER BY SESSIONTIME DESC, ID DESC) AS newestRank,
           ROW_NUMBER() OVER (PARTITION BY NODEID ORDER BY SESSIONTIME, ID) AS oldestRank,
           MIN(SESSIONTIME) OVER (PARTITION BY NODEID) AS oldestTime,
           COUNT(*) OVER (PARTITION BY NODEID) AS sessionCount
    FROM as_edge_session_details
    WHERE SESSIONTIME BETWEEN p_startDate AND p_endDate
      AND (IFNULL(p_nodeName, '') = '' OR NODENAME LIKE p_nodeName)
      AND (IFNULL(p_planName, '') = '' OR POLICYNAME = p_planName)
      AND (IFNULL(p_siteId, 0) <= 0 OR NODEID IN (SELECT m.ENTITYID FROM as_edge_gateway_entity_map m
           JOIN as_edge_site s ON s.GATEWAYID = m.GATEWAYID WHERE m.entityType = '0' AND s.ID = p_siteId));
END //

-- Pie: the nodes with sessions up to endDate, counted by the status of their most recent one: 1 in the range,
-- 0 before it (no recovery point in the range).
CREATE OR REPLACE PROCEDURE as_edge_dashboard_getRpoReportPieChartData(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_nodeName VARCHAR(255), IN p_pageIndex INT,
    IN p_pageSize INT, IN p_sortColumn INT, IN p_sortOrder INT, IN p_planName VARCHAR(255), IN p_groupId INT,
    IN p_minRpo INT, IN p_maxRpo INT, IN p_timeZoneOffset INT, IN p_statusFilter INT, IN p_categoryId INT,
    IN p_locale VARCHAR(32), IN p_languageId INT, OUT p_totalCount INT)
BEGIN
    CREATE OR REPLACE TEMPORARY TABLE tmp_rpo_pie AS
    SELECT IF(MAX(SESSIONTIME) >= p_startDate, 1, 0) AS mostRecentStatus
    FROM as_edge_session_details
    WHERE SESSIONTIME <= p_endDate
      AND (IFNULL(p_nodeName, '') = '' OR NODENAME LIKE p_nodeName)
      AND (IFNULL(p_planName, '') = '' OR POLICYNAME = p_planName)
    GROUP BY NODEID;
    SELECT COUNT(DISTINCT mostRecentStatus) INTO p_totalCount FROM tmp_rpo_pie;
    SELECT mostRecentStatus, COUNT(*) AS sCount FROM tmp_rpo_pie GROUP BY mostRecentStatus
    ORDER BY mostRecentStatus DESC;
    DROP TEMPORARY TABLE tmp_rpo_pie;
END //

-- Bar history: each session in the range (session id, node, time); sortColumn 1 by node name, else by time.
CREATE OR REPLACE PROCEDURE as_edge_dashboard_getRpoReportBarChartData(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_nodeName VARCHAR(255), IN p_pageIndex INT,
    IN p_pageSize INT, IN p_sortColumn INT, IN p_sortOrder INT, IN p_planName VARCHAR(255), IN p_groupId INT,
    IN p_minRpo INT, IN p_maxRpo INT, IN p_timeZoneOffset INT, IN p_statusFilter INT, IN p_categoryId INT,
    IN p_locale VARCHAR(32), IN p_languageId INT, OUT p_totalCount INT)
BEGIN
    DECLARE v_offset INT DEFAULT IF(p_pageSize > 0, p_pageIndex * p_pageSize, 0);
    DECLARE v_count INT DEFAULT IF(p_pageSize > 0, p_pageSize, 2147483647);
    CALL as_edge_dashboard_rpoSessions(p_startDate, p_endDate, p_nodeName, p_planName, 0);
    SELECT COUNT(*) INTO p_totalCount FROM tmp_rpo_sessions;
    SELECT sessionId AS newSession, nodeId, sessionTime AS backupDate FROM tmp_rpo_sessions
    ORDER BY CASE WHEN p_sortOrder <> 1 THEN IF(p_sortColumn = 1, nodeName, sessionTime) END ASC,
             CASE WHEN p_sortOrder = 1 THEN IF(p_sortColumn = 1, nodeName, sessionTime) END DESC, sessionTime
    LIMIT v_offset, v_count;
    DROP TEMPORARY TABLE tmp_rpo_sessions;
END //

-- Latest backup column: each node's newest session in the range; sortColumn 'nodeName' by node name, else by time.
CREATE OR REPLACE PROCEDURE as_edge_dashboard_getRpoLatestBackupColumn(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_nodeName VARCHAR(255), IN p_pageIndex INT,
    IN p_sortColumn VARCHAR(64), IN p_sortOrder INT, IN p_planName VARCHAR(255), IN p_groupName VARCHAR(255),
    IN p_timeZoneOffset INT, IN p_minRpo INT, IN p_maxRpo INT, IN p_statusFilter INT, IN p_pageSize INT,
    IN p_locale VARCHAR(32), IN p_languageId INT, OUT p_totalCount INT)
BEGIN
    DECLARE v_offset INT DEFAULT IF(p_pageSize > 0, p_pageIndex * p_pageSize, 0);
    DECLARE v_count INT DEFAULT IF(p_pageSize > 0, p_pageSize, 2147483647);
    CALL as_edge_dashboard_rpoSessions(p_startDate, p_endDate, p_nodeName, p_planName, 0);
    SELECT COUNT(*) INTO p_totalCount FROM tmp_rpo_sessions WHERE newestRank = 1;
    SELECT sessionId AS newSession, nodeId, sessionTime AS backupDate FROM tmp_rpo_sessions WHERE newestRank = 1
    ORDER BY CASE WHEN p_sortOrder <> 1 THEN IF(p_sortColumn = 'nodeName', nodeName, sessionTime) END ASC,
             CASE WHEN p_sortOrder = 1 THEN IF(p_sortColumn = 'nodeName', nodeName, sessionTime) END DESC, nodeId
    LIMIT v_offset, v_count;
    DROP TEMPORARY TABLE tmp_rpo_sessions;
END //

-- Oldest backup column: each node's oldest session in the range, sorted as the latest backup column.
CREATE OR REPLACE PROCEDURE as_edge_dashboard_getRpoOldestBackupColumn(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_nodeName VARCHAR(255), IN p_pageIndex INT,
    IN p_sortColumn VARCHAR(64), IN p_sortOrder INT, IN p_planName VARCHAR(255), IN p_groupName VARCHAR(255),
    IN p_timeZoneOffset INT, IN p_minRpo INT, IN p_maxRpo INT, IN p_statusFilter INT, IN p_pageSize INT,
    IN p_locale VARCHAR(32), IN p_languageId INT, OUT p_totalCount INT)
BEGIN
    DECLARE v_offset INT DEFAULT IF(p_pageSize > 0, p_pageIndex * p_pageSize, 0);
    DECLARE v_count INT DEFAULT IF(p_pageSize > 0, p_pageSize, 2147483647);
    CALL as_edge_dashboard_rpoSessions(p_startDate, p_endDate, p_nodeName, p_planName, 0);
    SELECT COUNT(*) INTO p_totalCount FROM tmp_rpo_sessions WHERE oldestRank = 1;
    SELECT sessionId AS newSession, nodeId, sessionTime AS backupDate FROM tmp_rpo_sessions WHERE oldestRank = 1
    ORDER BY CASE WHEN p_sortOrder <> 1 THEN IF(p_sortColumn = 'nodeName', nodeName, sessionTime) END ASC,
             CASE WHEN p_sortOrder = 1 THEN IF(p_sortColumn = 'nodeName', nodeName, sessionTime) END DESC, nodeId
    LIMIT v_offset, v_count;
    DROP TEMPORARY TABLE tmp_rpo_sessions;
END //

-- Monthly session column: the sessions in the range counted a month, by month.
CREATE OR REPLACE PROCEDURE as_edge_dashboard_getRpoMonthlySessionColumn(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_nodeName VARCHAR(255), IN p_pageIndex INT,
    IN p_sortColumn VARCHAR(64), IN p_sortOrder INT, IN p_planName VARCHAR(255), IN p_groupName VARCHAR(255),
    IN p_timeZoneOffset INT, IN p_minRpo INT, IN p_maxRpo INT, IN p_statusFilter INT, IN p_pageSize INT,
    IN p_locale VARCHAR(32), IN p_languageId INT, OUT p_totalCount INT)
BEGIN
    DECLARE v_offset INT DEFAULT IF(p_pageSize > 0, p_pageIndex * p_pageSize, 0);
    DECLARE v_count INT DEFAULT IF(p_pageSize > 0, p_pageSize, 2147483647);
    CALL as_edge_dashboard_rpoSessions(p_startDate, p_endDate, p_nodeName, p_planName, 0);
    SELECT COUNT(DISTINCT sessionYear, sessionMonth) INTO p_totalCount FROM tmp_rpo_sessions;
    SELECT sessionMonth AS monthJobRan, sessionYear AS yearJobRan, COUNT(*) AS sCount FROM tmp_rpo_sessions
    GROUP BY sessionYear, sessionMonth
    ORDER BY CASE WHEN p_sortOrder <> 1 THEN sessionYear * 100 + sessionMonth END ASC,
             CASE WHEN p_sortOrder = 1 THEN sessionYear * 100 + sessionMonth END DESC
    LIMIT v_offset, v_count;
    DROP TEMPORARY TABLE tmp_rpo_sessions;
END //

-- Node-wise details: each node with sessions in the range: its name, the plan of its newest session, its newest
-- and oldest session time and how many sessions it has there. sortColumn policyName, latestSession,
-- oldestSession or retentionCount, else by node name.
CREATE OR REPLACE PROCEDURE as_edge_dashboard_getRPONodeWiseDetailList(
    IN p_startDate DATETIME, IN p_endDate DATETIME, IN p_siteId INT, IN p_nodeName VARCHAR(255),
    IN p_pageIndex INT, IN p_sortColumn VARCHAR(64), IN p_sortOrder INT, IN p_planName VARCHAR(255),
    IN p_groupName VARCHAR(255), IN p_timeZoneOffset INT, IN p_minRpo INT, IN p_maxRpo INT, IN p_statusFilter INT,
    IN p_pageSize INT, IN p_locale VARCHAR(32), IN p_languageId INT, OUT p_totalCount INT)
BEGIN
    DECLARE v_offset INT DEFAULT IF(p_pageSize > 0, p_pageIndex * p_pageSize, 0);
    DECLARE v_count INT DEFAULT IF(p_pageSize > 0, p_pageSize, 2147483647);
    CALL as_edge_dashboard_rpoSessions(p_startDate, p_endDate, p_nodeName, p_planName, p_siteId);
    SELECT COUNT(*) INTO p_totalCount FROM tmp_rpo_sessions WHERE newestRank = 1;
    CREATE OR REPLACE TEMPORARY TABLE tmp_rpo_nodes AS
    SELECT nodeName, policyName, sessionTime AS latestSession, oldestTime AS oldestSession,
           sessionCount AS retentionCount,
           CASE p_sortColumn WHEN 'policyName' THEN policyName
                             WHEN 'latestSession' THEN CAST(sessionTime AS CHAR)
                             WHEN 'oldestSession' THEN CAST(oldestTime AS CHAR)
                             WHEN 'retentionCount' THEN LPAD(sessionCount, 11, '0')
                             ELSE nodeName END AS sortKey
    FROM tmp_rpo_sessions WHERE newestRank = 1;
    SELECT nodeName, policyName, latestSession, oldestSession, retentionCount FROM tmp_rpo_nodes
    ORDER BY CASE WHEN p_sortOrder <> 1 THEN sortKey END ASC, CASE WHEN p_sortOrder = 1 THEN sortKey END DESC,
             nodeName
    LIMIT v_offset, v_count;
    DROP TEMPORARY TABLE tmp_rpo_nodes;
    DROP TEMPORARY TABLE tmp_rpo_sessions;
END //

DELIMITER ;

-- Restore parameters and assured recovery: the share folders kept as destinations
-- (IEdgeShareFolderDao), the session passwords kept for a node (IEdgeHostMgrDao), the recovery point server of a
-- node's plan (IEdgeHostMgrDao). The version of a proxy's agent (EdgeCommonUtil.compareWithMinRquiredVersionByTaskType)
-- is read with as_edge_connect_info_version of db/07-crp-cloud.sql, not repeated here.

-- Share folders kept as backup and restore destinations; PASSWORD encrypted (NativeFacadeImpl.AFEncryptString).
CREATE TABLE IF NOT EXISTS as_edge_sharefolder (
    ID INTEGER AUTO_INCREMENT NOT NULL,
    PATH VARCHAR(1024) NOT NULL,
    USERNAME VARCHAR(255),
    PASSWORD VARCHAR(1024),
    PRIMARY KEY (ID)
);

-- Session (recovery point encryption) passwords kept for a node, e.g. those of a node imported from a customer's
-- replicated recovery point server; PASSWORD encrypted.
CREATE TABLE IF NOT EXISTS as_edge_host_session_password (
    ID INTEGER AUTO_INCREMENT NOT NULL,
    HOSTID INTEGER NOT NULL,
    PASSWORD VARCHAR(1024) NOT NULL,
    PRIMARY KEY (ID)
);

DELIMITER //

-- IEdgeShareFolderDao: the share folder with the id and its account (none or one row).
CREATE OR REPLACE PROCEDURE as_edge_sharefolder_list(IN p_id INT)
BEGIN
    SELECT ID AS id, PATH AS path, USERNAME AS userName, PASSWORD AS password FROM as_edge_sharefolder WHERE ID = p_id;
END //

-- IEdgeHostMgrDao: the session passwords kept for the node, oldest first.
CREATE OR REPLACE PROCEDURE as_edge_host_session_password_list(IN p_hostId INT)
BEGIN
    SELECT PASSWORD AS password FROM as_edge_host_session_password WHERE HOSTID = p_hostId ORDER BY ID;
END //

-- IEdgeHostMgrDao: the recovery point server of the node's unified plan (the server that holds the plan's RPS policy,
-- as_edge_policy.rpspolicyid -> as_edge_rps_policy_basic.node_id) with its connect info, as as_edge_host_list gives
-- a node; none or one row.
CREATE OR REPLACE PROCEDURE as_edge_policy_rps_node_by_host(IN p_hostId INT)
BEGIN
    SELECT h.RHOSTID AS rhostid, h.RHOSTNAME AS rhostname, h.NODEDESCRIPTION AS nodeDescription,
           h.OSDESC AS osdesc, h.RHOSTTYPE AS rhostType, h.PROTECTIONTYPE AS protectionTypeBitmap,
           c.UUID AS d2DUUID, c.AUTHUUID AS authUUID, c.USERNAME AS username, c.PASSWORD AS password,
           c.PORT AS d2dPort, c.PROTOCOL AS d2dProtocol
    FROM as_edge_policy_hostPolicyMap m
    JOIN as_edge_policy p ON p.ID = m.POLICYID
    JOIN as_edge_rps_policy_basic r ON r.policy_id = p.rpspolicyid
    JOIN as_edge_host h ON h.RHOSTID = r.node_id AND IFNULL(h.ISVISIBLE, 1) = 1
    JOIN as_edge_connect_info c ON c.HOSTID = h.RHOSTID
    WHERE m.HOSTID = p_hostId AND m.POLICYTYPE = 6
    LIMIT 1;
END //


DELIMITER ;
