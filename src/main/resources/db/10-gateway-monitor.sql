-- Cloud Linux backup server sync (activity log record ids, the cloud nodes to sync) and the
-- ASBU job monitor. MariaDB; applied after db/01..06.

-- The id of the server's record an activity log row was synced from (Linux backup servers' incremental sync).
ALTER TABLE as_edge_log ADD COLUMN IF NOT EXISTS AGENTRECORDID INTEGER;

DELIMITER //

-- IEdgeLogDao.as_edge_log_get_max_sync_id (QueryCloudJobInfoThread): the server's record id of the last activity log
-- row synced from the server (SERVERHOSTID), 0 when none was.
CREATE OR REPLACE PROCEDURE as_edge_log_get_max_sync_id(IN p_serverId INT, OUT p_maxId INT)
BEGIN
    SELECT IFNULL(MAX(AGENTRECORDID), 0) INTO p_maxId FROM as_edge_log WHERE SERVERHOSTID = p_serverId;
END //

-- IEdgeLogDao.as_edge_log_update_agent_record_id (QueryCloudJobInfoThread, after the rows pulled from the server are
-- stored): the server's rows not yet marked are synced up to the server's record id.
CREATE OR REPLACE PROCEDURE as_edge_log_update_agent_record_id(IN p_serverHostId INT, IN p_agentRecordId INT)
BEGIN
    UPDATE as_edge_log SET AGENTRECORDID = p_agentRecordId
    WHERE SERVERHOSTID = p_serverHostId AND AGENTRECORDID IS NULL;
END //

-- IEdgeHostMgrDao.as_edge_host_list_cloud_need_sync (NodeServiceImpl.getCloudHostsNeedToBeSync): the visible cloud
-- nodes (cloud type set) that the console manages, with their connect info.
CREATE OR REPLACE PROCEDURE as_edge_host_list_cloud_need_sync()
BEGIN
    SELECT h.RHOSTID AS rhostid, h.RHOSTNAME AS rhostname, h.NODEDESCRIPTION AS nodeDescription,
           h.OSDESC AS osdesc, h.RHOSTTYPE AS rhostType, h.PROTECTIONTYPE AS protectionTypeBitmap,
           c.UUID AS d2DUUID, c.AUTHUUID AS authUUID, c.USERNAME AS username, c.PASSWORD AS password,
           c.PORT AS d2dPort, c.PROTOCOL AS d2dProtocol
    FROM as_edge_host h JOIN as_edge_connect_info c ON c.HOSTID = h.RHOSTID
    WHERE IFNULL(h.CLOUDTYPE, 0) <> 0 AND IFNULL(h.ISVISIBLE, 1) = 1 AND c.MANAGED = 1
    ORDER BY h.RHOSTID;
END //

-- IEdgeJobHistoryDao.as_edge_asbu_sync_job_list_running (ASBUJobMonitorReader): the ASBU server's jobs that run
-- (status 0) as its last sync left them, as job monitors of the server.
CREATE OR REPLACE PROCEDURE as_edge_asbu_sync_job_list_running(IN p_hostId INT)
BEGIN
    SELECT jobid AS jobId, status AS jobStatus, hostid AS nodeId, hostid AS runningServerId
    FROM as_edge_asbu_sync_job WHERE hostid = p_hostId AND status = 0 ORDER BY jobid;
END //

DELIMITER ;
