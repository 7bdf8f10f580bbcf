-- Plan deployment: nodes (IEdgeHostMgrDao) and plans with their node assignments (IEdgePolicyDao).
-- Deploy statuses of as_edge_policy_hostPolicyMap (PolicyManagementServiceImpl): 1 waiting, 2 deploying,
-- 3 deployed, 4 failed. Deploy reason 2: the plan is to be removed from the node. Policy type 6: unified plan.

-- The activity log's severity (Information 0, Warning 1, Error 2).
ALTER TABLE as_edge_log ADD COLUMN IF NOT EXISTS SEVERITY INTEGER;

DELIMITER //

-- IEdgeLogDao.as_edge_log_add, as ActivityLogServiceImpl calls it: adds a row to the activity log and gives back its id.
CREATE OR REPLACE PROCEDURE as_edge_log_add(
    IN p_version VARCHAR(64), IN p_productType INT, IN p_logUtcTime DATETIME, IN p_logLocalTime DATETIME,
    IN p_severity INT, IN p_jobId BIGINT, IN p_jobType INT, IN p_serverHostId INT, IN p_targetHostId INT,
    IN p_sourceRpsHostId INT, IN p_targetRpsHostId INT, IN p_sourceDataStoreUUID VARCHAR(128),
    IN p_targetDataStoreUUID VARCHAR(128), IN p_planUUID VARCHAR(128), IN p_targetPlanUUID VARCHAR(128),
    IN p_messageText LONGTEXT, IN p_agentRecordId INT, OUT p_logId BIGINT)
BEGIN
    INSERT INTO as_edge_log (PRODUCTTYPE, TIME, SEVERITY, JOBID, SERVERHOSTID, HOSTID, MESSAGE)
    VALUES (p_productType, p_logUtcTime, p_severity, p_jobId, p_serverHostId, p_targetHostId, p_messageText);
    SET p_logId = LAST_INSERT_ID();
END //

-- A node with its connect info and its plan; p_isVisible 1 skips hidden nodes.
CREATE OR REPLACE PROCEDURE as_edge_host_list(IN p_hostId INT, IN p_isVisible INT)
BEGIN
    SELECT h.RHOSTID AS rhostid, h.RHOSTNAME AS rhostname, h.NODEDESCRIPTION AS nodeDescription,
           h.OSDESC AS osdesc, h.RHOSTTYPE AS rhostType, h.PROTECTIONTYPE AS protectionTypeBitmap,
           c.UUID AS d2DUUID, c.AUTHUUID AS authUUID, c.USERNAME AS username, c.PASSWORD AS password,
           c.PORT AS d2dPort, c.PROTOCOL AS d2dProtocol, m.POLICYID AS policyId, p.NAME AS policyName
    FROM as_edge_host h
    LEFT JOIN as_edge_connect_info c ON c.HOSTID = h.RHOSTID
    LEFT JOIN as_edge_policy_hostPolicyMap m ON m.HOSTID = h.RHOSTID AND m.POLICYTYPE = 6
    LEFT JOIN as_edge_policy p ON p.ID = m.POLICYID
    WHERE (p_hostId = 0 OR h.RHOSTID = p_hostId) AND (p_isVisible = 0 OR IFNULL(h.ISVISIBLE, 1) = 1)
    ORDER BY h.RHOSTID;
END //

CREATE OR REPLACE PROCEDURE as_edge_host_remove(IN p_hostId INT)
BEGIN
    DELETE FROM as_edge_policy_hostPolicyMap WHERE HOSTID = p_hostId;
    DELETE FROM as_edge_policy_deploy_warning_error WHERE hostid = p_hostId;
    DELETE FROM as_edge_connect_info WHERE HOSTID = p_hostId;
    DELETE FROM as_edge_gateway_entity_map WHERE entityType = '0' AND ENTITYID = p_hostId;
    DELETE FROM as_edge_rtoInfo WHERE nodeId = p_hostId;
    DELETE FROM as_edge_host WHERE RHOSTID = p_hostId;
END //

CREATE OR REPLACE PROCEDURE as_edge_policy_list(IN p_policyId INT)
BEGIN
    SELECT ID AS id, NAME AS name, UUID AS uuid, GLOBALUUID AS globalUuid, policyxml AS policyXml,
           contentflag AS contentFlag, STATUS AS status, IFNULL(enablestatus, 0) AS enableStatus
    FROM as_edge_policy WHERE ID = p_policyId;
END //

-- Deletes the plan with its node assignments, proxies and deployment messages.
CREATE OR REPLACE PROCEDURE as_edge_policy_remove(IN p_policyId INT)
BEGIN
    DELETE FROM as_edge_policy_deploy_warning_error
    WHERE hostid IN (SELECT HOSTID FROM as_edge_policy_hostPolicyMap WHERE POLICYID = p_policyId);
    DELETE FROM as_edge_policy_hostPolicyMap WHERE POLICYID = p_policyId;
    DELETE FROM as_edge_policy_d2dRole_map WHERE policyId = p_policyId;
    DELETE FROM as_edge_policy WHERE ID = p_policyId;
END //

CREATE OR REPLACE PROCEDURE as_edge_policy_update_status(IN p_policyId INT, IN p_status INT)
BEGIN
    UPDATE as_edge_policy SET STATUS = p_status, modifiedtime = UTC_TIMESTAMP() WHERE ID = p_policyId;
END //

-- Node assignments of a plan (0: all plans) in a deploy status (-1: any), with the plan's content flag.
CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_list(IN p_policyId INT, IN p_deployStatus INT)
BEGIN
    SELECT m.HOSTID AS hostId, m.POLICYID AS policyId, p.contentflag AS contentFlag, m.DEPLOYSTATUS AS deployStatus,
           m.DEPLOYREASON AS deployReason, m.DEPLOYFLAGS AS deployFlags, IFNULL(m.ENABLESTATUS, 0) AS enableStatus
    FROM as_edge_policy_hostPolicyMap m JOIN as_edge_policy p ON p.ID = m.POLICYID
    WHERE m.POLICYTYPE = 6 AND (p_policyId = 0 OR m.POLICYID = p_policyId)
      AND (p_deployStatus = -1 OR m.DEPLOYSTATUS = p_deployStatus)
    ORDER BY m.POLICYID, m.HOSTID;
END //

-- Assigns the node to the plan; it waits for the deployment (or the removal, reason 2) from now on.
CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_assign(IN p_hostId INT, IN p_policyId INT, IN p_deployReason INT,
                                                         IN p_deployFlags INT)
BEGIN
    INSERT INTO as_edge_policy_hostPolicyMap (POLICYTYPE, HOSTID, POLICYID, DEPLOYSTATUS, DEPLOYREASON, DEPLOYFLAGS,
                                              ENABLESTATUS, NODEDEPLOYTYPE, TRYCOUNT, LASTUPDATE)
    VALUES (6, p_hostId, p_policyId, 1, p_deployReason, p_deployFlags, 1, 0, 0, UTC_TIMESTAMP())
    ON DUPLICATE KEY UPDATE POLICYID = p_policyId, DEPLOYSTATUS = 1, DEPLOYREASON = p_deployReason,
                            DEPLOYFLAGS = p_deployFlags, LASTUPDATE = UTC_TIMESTAMP();
END //

-- Sets the deploy status only where the node is still deploying.
CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_finish(IN p_hostId INT, IN p_policyId INT, IN p_deployStatus INT)
BEGIN
    UPDATE as_edge_policy_hostPolicyMap
    SET DEPLOYSTATUS = p_deployStatus, LASTUPDATE = UTC_TIMESTAMP(),
        LASTSUCCDEPLOY = IF(p_deployStatus = 3, UTC_TIMESTAMP(), LASTSUCCDEPLOY)
    WHERE POLICYTYPE = 6 AND HOSTID = p_hostId AND POLICYID = p_policyId AND DEPLOYSTATUS = 2;
END //

CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_update_deployStatus(IN p_hostId INT, IN p_policyId INT,
                                                                      IN p_deployStatus INT)
BEGIN
    UPDATE as_edge_policy_hostPolicyMap SET DEPLOYSTATUS = p_deployStatus, LASTUPDATE = UTC_TIMESTAMP()
    WHERE POLICYTYPE = 6 AND HOSTID = p_hostId AND POLICYID = p_policyId;
END //

CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_update_enableStatus(IN p_hostId INT, IN p_policyId INT,
                                                                      IN p_enableStatus INT)
BEGIN
    UPDATE as_edge_policy_hostPolicyMap SET ENABLESTATUS = p_enableStatus, LASTUPDATE = UTC_TIMESTAMP()
    WHERE POLICYTYPE = 6 AND HOSTID = p_hostId AND POLICYID = p_policyId;
END //

CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_remove(IN p_hostId INT, IN p_policyId INT)
BEGIN
    DELETE FROM as_edge_policy_hostPolicyMap WHERE POLICYTYPE = 6 AND HOSTID = p_hostId AND POLICYID = p_policyId;
    DELETE FROM as_edge_policy_deploy_warning_error WHERE policytype = 6 AND hostid = p_hostId;
END //

-- The proxies of a plan, as hostId rows.
CREATE OR REPLACE PROCEDURE as_edge_policy_d2dRole_list(IN p_policyId INT)
BEGIN
    SELECT DISTINCT hostId, policyId FROM as_edge_policy_d2dRole_map WHERE policyId = p_policyId ORDER BY hostId;
END //

CREATE OR REPLACE PROCEDURE as_edge_policy_d2dRole_add(IN p_policyId INT, IN p_hostId INT, IN p_d2dRole INT,
                                                       IN p_planTaskUUID VARCHAR(255))
BEGIN
    DELETE FROM as_edge_policy_d2dRole_map
    WHERE policyId = p_policyId AND d2dRole = p_d2dRole AND planTaskUUID = IFNULL(p_planTaskUUID, '');
    INSERT INTO as_edge_policy_d2dRole_map (d2dRole, policyId, hostId, planTaskUUID)
    VALUES (p_d2dRole, p_policyId, p_hostId, IFNULL(p_planTaskUUID, ''));
END //

CREATE OR REPLACE PROCEDURE as_edge_policy_d2dRole_delete_by_task(IN p_planTaskUUID VARCHAR(255))
BEGIN
    DELETE FROM as_edge_policy_d2dRole_map WHERE planTaskUUID = p_planTaskUUID;
END //

-- A node's deployment result of a plan task (warning and error texts) and the node's deploy status.
CREATE OR REPLACE PROCEDURE as_edge_policy_deploy_warning_error_set(IN p_hostId INT, IN p_policyType INT,
    IN p_taskUUID VARCHAR(255), IN p_warning LONGTEXT, IN p_error LONGTEXT, IN p_deployStatus INT,
    IN p_taskType INT, IN p_hostDeployStatus INT)
BEGIN
    INSERT INTO as_edge_policy_deploy_warning_error (policytype, hostid, taskuuid, deploystatus, ERROR, tasktype,
                                                     WARNING, WARNINGACKNOWLEDGED)
    VALUES (p_policyType, p_hostId, IFNULL(p_taskUUID, ''), p_deployStatus, p_error, p_taskType, p_warning, 0)
    ON DUPLICATE KEY UPDATE deploystatus = p_deployStatus, ERROR = p_error, tasktype = p_taskType,
                            WARNING = p_warning, WARNINGACKNOWLEDGED = 0;
    UPDATE as_edge_policy_hostPolicyMap
    SET DEPLOYSTATUS = p_hostDeployStatus, LASTUPDATE = UTC_TIMESTAMP(),
        LASTSUCCDEPLOY = IF(p_hostDeployStatus = 3, UTC_TIMESTAMP(), LASTSUCCDEPLOY)
    WHERE POLICYTYPE = p_policyType AND HOSTID = p_hostId AND DEPLOYSTATUS IN (2, 3);
END //

DELIMITER ;

DELIMITER //

-- The node whose agent UUID (as_edge_connect_info.UUID) is the given one.
CREATE OR REPLACE PROCEDURE as_edge_host_list_by_uuid(IN p_uuid VARCHAR(255))
BEGIN
    DECLARE v_hostId INT DEFAULT -1; -- no node has id -1 (0 would list every node)
    SELECT HOSTID INTO v_hostId FROM as_edge_connect_info WHERE UUID = p_uuid LIMIT 1;
    CALL as_edge_host_list(v_hostId, 0);
END //

-- How the node came to the plan (NODEDEPLOYTYPE: 0 assigned itself, 1 through a protected vSphere container,
-- 2 through a protected Hyper-V container; PolicyDeployNodeType).
CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_update_nodeDeployType(IN p_hostId INT, IN p_policyId INT,
                                                                        IN p_nodeDeployType INT)
BEGIN
    UPDATE as_edge_policy_hostPolicyMap SET NODEDEPLOYTYPE = p_nodeDeployType
    WHERE POLICYTYPE = 6 AND HOSTID = p_hostId AND POLICYID = p_policyId;
END //

DELIMITER ;
