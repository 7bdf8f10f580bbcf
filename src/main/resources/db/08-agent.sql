-- The agent web service: protocol changes, application status, a proxy's VMs and a VM's hypervisor.
-- Protocols as connect infos store them: 1 http, 2 https.

DELIMITER //

-- IEdgeConnectInfoDao.as_edge_connect_info_update_protocol (EdgeNotifyServiceImpl.flashChangeToProtocol):
-- the node's agent is now reached with the protocol.
CREATE OR REPLACE PROCEDURE as_edge_connect_info_update_protocol(IN p_hostId INT, IN p_protocol INT)
BEGIN
    UPDATE as_edge_connect_info SET PROTOCOL = p_protocol WHERE HOSTID = p_hostId;
END //

-- IEdgeHostMgrDao.as_edge_host_set_appStatus (VSphereServiceImpl.setVMApplicationStatus): sets the bits of
-- p_mask in the node's application bitmap to those of p_bits, keeping the others.
CREATE OR REPLACE PROCEDURE as_edge_host_set_appStatus(IN p_hostId INT, IN p_mask INT, IN p_bits INT)
BEGIN
    UPDATE as_edge_host SET APPSTATUS = (IFNULL(APPSTATUS, 0) & ~p_mask) | (p_bits & p_mask)
    WHERE RHOSTID = p_hostId;
END //

-- IEdgeEsxDao.as_edge_vm_list_by_proxy (VSphereServiceImpl.getManagedVMbyProxy): the instance UUIDs of the
-- visible VM nodes (Hyper-V and vSphere) assigned to a plan that the node is a proxy of (as_edge_policy_d2dRole_map).
CREATE OR REPLACE PROCEDURE as_edge_vm_list_by_proxy(IN p_proxyId INT)
BEGIN
    SELECT DISTINCT vm.uuid AS value
    FROM (SELECT hm.hostid AS hostId, hm.VMINSTANCEUUID AS uuid FROM as_edge_hyperv_host_map hm
          UNION ALL
          SELECT m.HOSTID, e.UUID FROM as_edge_vsphere_entity_host_map m JOIN as_edge_esx e ON e.ID = m.ENTITYID) vm
    JOIN as_edge_host h ON h.RHOSTID = vm.hostId AND h.ISVISIBLE = 1
    JOIN as_edge_policy_hostPolicyMap pm ON pm.HOSTID = vm.hostId
    WHERE vm.uuid IS NOT NULL
      AND pm.POLICYID IN (SELECT policyId FROM as_edge_policy_d2dRole_map WHERE hostId = p_proxyId)
    ORDER BY vm.uuid;
END //

-- IEdgeEsxDao.as_edge_hypervisor_list_by_vm (VSphereServiceImpl.getHypervisors): the hypervisor server of the VM
-- node, as VirtualCenter rows: p_hypervisorType 0 the vCenter/ESX server at the top of the VM's vSphere entity tree,
-- 1 the Hyper-V server of the VM. The password stays encrypted.
CREATE OR REPLACE PROCEDURE as_edge_hypervisor_list_by_vm(IN p_hostId INT, IN p_hypervisorType INT)
BEGIN
    IF p_hypervisorType = 0 THEN
        SELECT s.HOSTNAME AS vcName, s.USERNAME AS username, s.PASSWORD AS password,
               CASE s.PROTOCOL WHEN 1 THEN 'http' WHEN 2 THEN 'https' ELSE '' END AS protocol, s.PORT AS port
        FROM as_edge_vsphere_entity_host_map m
        JOIN as_edge_view_vsphere_entity_server_map v ON v.entityId = m.ENTITYID
        JOIN as_edge_esx s ON s.ID = v.serverId
        WHERE m.HOSTID = p_hostId;
    ELSE
        SELECT s.HOSTNAME AS vcName, s.USERNAME AS username, s.PASSWORD AS password,
               CASE s.PROTOCOL WHEN 1 THEN 'http' WHEN 2 THEN 'https' ELSE '' END AS protocol, s.PORT AS port
        FROM as_edge_hyperv_host_map m JOIN as_edge_hyperv s ON s.ID = m.hypervid
        WHERE m.hostid = p_hostId AND p_hypervisorType = 1;
    END IF;
END //

DELIMITER ;

-- Agent login, backup configuration XML, agent data sync. Caller: D2DEdgeServiceImpl through IEdgeD2DSyncDao (appdaos).

-- A data sync of an agent, D2DStartSync .. D2DEndSync: its id is the entity id the agent sends with each part.
CREATE TABLE IF NOT EXISTS as_edge_d2d_sync (
    ID BIGINT AUTO_INCREMENT NOT NULL,
    HOSTID INTEGER NOT NULL,
    FULLSYNC INTEGER NOT NULL,
    STARTTIME DATETIME NOT NULL,
    ENDTIME DATETIME,
    RESULT INTEGER,
    PRIMARY KEY (ID)
);

-- The sessions (recovery points) of a node as its agent's BackupCache lists them (BackupRecord UniqueID, BackupDetail),
-- with the data sync that stored them.
CREATE TABLE IF NOT EXISTS as_edge_d2d_backup_session (
    HOSTID INTEGER NOT NULL,
    UNIQUEID VARCHAR(255) NOT NULL,
    SYNCID BIGINT NOT NULL,
    SESSIONNO BIGINT,
    JOBID BIGINT,
    SESSGUID VARCHAR(255),
    BACKUPTYPE VARCHAR(64),
    SESSIONDATE VARCHAR(64),
    SESSIONTIME VARCHAR(64),
    DATASIZEKB BIGINT,
    CATALOGSIZEB BIGINT,
    COMPRESSTYPE INTEGER,
    ENCRYPTTYPE INTEGER,
    BMRFLAG INTEGER,
    BACKUPDEST VARCHAR(1024),
    NODENAME VARCHAR(255),
    POLICYNAME VARCHAR(255),
    TARGETRPS VARCHAR(255),
    TARGETDATASTORENAME VARCHAR(255),
    LASTUPDATE DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (HOSTID, UNIQUEID)
);

-- The other documents of an agent's data sync, one row a document: VM info, temporary VM host, archive, VCM.
CREATE TABLE IF NOT EXISTS as_edge_d2d_sync_data (
    ID BIGINT AUTO_INCREMENT NOT NULL,
    HOSTID INTEGER NOT NULL,
    DATATYPE VARCHAR(32) NOT NULL,
    SYNCID BIGINT NOT NULL,
    XMLDATA LONGTEXT NOT NULL,
    LASTUPDATE DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (ID),
    KEY (HOSTID, DATATYPE)
);

-- Activity log records an agent syncs keep the data sync that stored them (a full sync replaces the others).
ALTER TABLE as_edge_log ADD COLUMN IF NOT EXISTS SYNCID BIGINT;

DELIMITER //

-- IEdgeD2DSyncDao.as_edge_connect_info_by_authuuid (validateUserByUUID): the node whose connect info has the auth
-- UUID, 0 when none.
CREATE OR REPLACE PROCEDURE as_edge_connect_info_by_authuuid(IN p_authUuid VARCHAR(255), OUT p_hostId INT)
BEGIN
    SET p_hostId = 0;
    SELECT HOSTID INTO p_hostId FROM as_edge_connect_info
    WHERE AUTHUUID = p_authUuid AND p_authUuid IS NOT NULL AND p_authUuid <> ''
    ORDER BY HOSTID LIMIT 1;
END //

-- IEdgeD2DSyncDao.as_edge_connect_info_managed_by_uuid (isManagedByEdge, checkUserByUUID): the node whose agent has
-- the UUID (0 when none) and whether the console manages it (connect info MANAGED, 1 managed).
CREATE OR REPLACE PROCEDURE as_edge_connect_info_managed_by_uuid(IN p_uuid VARCHAR(255), OUT p_hostId INT,
                                                                 OUT p_managed INT)
BEGIN
    SET p_hostId = 0, p_managed = 0;
    SELECT HOSTID, MANAGED INTO p_hostId, p_managed FROM as_edge_connect_info
    WHERE UUID = p_uuid AND p_uuid IS NOT NULL AND p_uuid <> ''
    ORDER BY HOSTID LIMIT 1;
END //

-- IEdgeD2DSyncDao.as_edge_d2d_sync_start (D2DStartSync): opens a data sync of the node; gives back its id.
CREATE OR REPLACE PROCEDURE as_edge_d2d_sync_start(IN p_hostId INT, IN p_fullSync INT, OUT p_syncId BIGINT)
BEGIN
    INSERT INTO as_edge_d2d_sync (HOSTID, FULLSYNC, STARTTIME) VALUES (p_hostId, p_fullSync, UTC_TIMESTAMP());
    SET p_syncId = LAST_INSERT_ID();
END //

-- IEdgeD2DSyncDao.as_edge_d2d_sync_is_open (each D2DSync... part): 1 when the sync is the node's and not ended, else 0.
CREATE OR REPLACE PROCEDURE as_edge_d2d_sync_is_open(IN p_syncId BIGINT, IN p_hostId INT, OUT p_open INT)
BEGIN
    SELECT COUNT(*) INTO p_open FROM as_edge_d2d_sync
    WHERE ID = p_syncId AND HOSTID = p_hostId AND ENDTIME IS NULL;
END //

-- IEdgeD2DSyncDao.as_edge_d2d_sync_end (D2DEndSync): ends the node's open sync with its result (1 succeeded);
-- p_ended 1, or 0 when there is no such open sync.
CREATE OR REPLACE PROCEDURE as_edge_d2d_sync_end(IN p_syncId BIGINT, IN p_hostId INT, IN p_result INT, OUT p_ended INT)
BEGIN
    UPDATE as_edge_d2d_sync SET ENDTIME = UTC_TIMESTAMP(), RESULT = p_result
    WHERE ID = p_syncId AND HOSTID = p_hostId AND ENDTIME IS NULL;
    SET p_ended = ROW_COUNT();
END //

-- IEdgeD2DSyncDao.as_edge_d2d_sync_replace (a full D2DSync... part): removes what other syncs of the node stored of
-- the data type (BackupCache: the sessions; ActivityLog: the agent's activity log rows of the product type
-- p_productType; any other type: its documents), so that the full sync's parts replace them.
CREATE OR REPLACE PROCEDURE as_edge_d2d_sync_replace(IN p_hostId INT, IN p_dataType VARCHAR(32), IN p_syncId BIGINT,
                                                     IN p_productType INT)
BEGIN
    IF p_dataType = 'BackupCache' THEN
        DELETE FROM as_edge_d2d_backup_session WHERE HOSTID = p_hostId AND SYNCID <> p_syncId;
    ELSEIF p_dataType = 'ActivityLog' THEN
        DELETE FROM as_edge_log
        WHERE SERVERHOSTID = p_hostId AND PRODUCTTYPE = p_productType AND (SYNCID IS NULL OR SYNCID <> p_syncId);
    ELSE
        DELETE FROM as_edge_d2d_sync_data WHERE HOSTID = p_hostId AND DATATYPE = p_dataType AND SYNCID <> p_syncId;
    END IF;
END //

-- IEdgeD2DSyncDao.as_edge_d2d_backup_session_update (BackupRecord ADD / MODIFY): adds or updates the node's session.
CREATE OR REPLACE PROCEDURE as_edge_d2d_backup_session_update(
    IN p_hostId INT, IN p_uniqueId VARCHAR(255), IN p_syncId BIGINT, IN p_sessionNo BIGINT, IN p_jobId BIGINT,
    IN p_sessGuid VARCHAR(255), IN p_backupType VARCHAR(64), IN p_sessionDate VARCHAR(64),
    IN p_sessionTime VARCHAR(64), IN p_dataSizeKB BIGINT, IN p_catalogSizeB BIGINT, IN p_compressType INT,
    IN p_encryptType INT, IN p_bmrFlag INT, IN p_backupDest VARCHAR(1024), IN p_nodeName VARCHAR(255),
    IN p_policyName VARCHAR(255), IN p_targetRps VARCHAR(255), IN p_targetDataStoreName VARCHAR(255))
BEGIN
    INSERT INTO as_edge_d2d_backup_session (HOSTID, UNIQUEID, SYNCID, SESSIONNO, JOBID, SESSGUID, BACKUPTYPE,
        SESSIONDATE, SESSIONTIME, DATASIZEKB, CATALOGSIZEB, COMPRESSTYPE, ENCRYPTTYPE, BMRFLAG, BACKUPDEST, NODENAME,
        POLICYNAME, TARGETRPS, TARGETDATASTORENAME)
    VALUES (p_hostId, p_uniqueId, p_syncId, p_sessionNo, p_jobId, p_sessGuid, p_backupType, p_sessionDate,
        p_sessionTime, p_dataSizeKB, p_catalogSizeB, p_compressType, p_encryptType, p_bmrFlag, p_backupDest,
        p_nodeName, p_policyName, p_targetRps, p_targetDataStoreName)
    ON DUPLICATE KEY UPDATE SYNCID = p_syncId, SESSIONNO = p_sessionNo, JOBID = p_jobId, SESSGUID = p_sessGuid,
        BACKUPTYPE = p_backupType, SESSIONDATE = p_sessionDate, SESSIONTIME = p_sessionTime,
        DATASIZEKB = p_dataSizeKB, CATALOGSIZEB = p_catalogSizeB, COMPRESSTYPE = p_compressType,
        ENCRYPTTYPE = p_encryptType, BMRFLAG = p_bmrFlag, BACKUPDEST = p_backupDest, NODENAME = p_nodeName,
        POLICYNAME = p_policyName, TARGETRPS = p_targetRps, TARGETDATASTORENAME = p_targetDataStoreName;
END //

-- IEdgeD2DSyncDao.as_edge_d2d_backup_session_delete (BackupRecord DELETE): removes the node's session.
CREATE OR REPLACE PROCEDURE as_edge_d2d_backup_session_delete(IN p_hostId INT, IN p_uniqueId VARCHAR(255))
BEGIN
    DELETE FROM as_edge_d2d_backup_session WHERE HOSTID = p_hostId AND UNIQUEID = p_uniqueId;
END //

-- IEdgeD2DSyncDao.as_edge_d2d_log_add (D2DSyncActiveLogXML, a LogRec): adds an agent's activity log record about its
-- own node (server and target host), with the sync that stored it.
CREATE OR REPLACE PROCEDURE as_edge_d2d_log_add(
    IN p_hostId INT, IN p_syncId BIGINT, IN p_productType INT, IN p_logUtcTime DATETIME, IN p_severity INT,
    IN p_jobId BIGINT, IN p_messageText LONGTEXT)
BEGIN
    INSERT INTO as_edge_log (PRODUCTTYPE, TIME, SEVERITY, JOBID, SERVERHOSTID, HOSTID, MESSAGE, SYNCID)
    VALUES (p_productType, p_logUtcTime, p_severity, p_jobId, p_hostId, p_hostId, p_messageText, p_syncId);
END //

-- IEdgeD2DSyncDao.as_edge_d2d_sync_data_add (D2DSyncVMInfo, D2DSyncTempVMHost, D2DSyncArchive, D2DSyncVCM): stores a
-- document of the node's data sync.
CREATE OR REPLACE PROCEDURE as_edge_d2d_sync_data_add(IN p_hostId INT, IN p_dataType VARCHAR(32), IN p_syncId BIGINT,
                                                      IN p_xml LONGTEXT)
BEGIN
    INSERT INTO as_edge_d2d_sync_data (HOSTID, DATATYPE, SYNCID, XMLDATA) VALUES (p_hostId, p_dataType, p_syncId, p_xml);
END //

-- IEdgeD2DSyncDao.as_edge_d2d_job_status_update (D2DSyncJobStatus, JobStatus2Edge): the job of the node's agent in the
-- job history (added, or its status updated), and the node's last job of that type.
CREATE OR REPLACE PROCEDURE as_edge_d2d_job_status_update(
    IN p_hostId INT, IN p_jobId BIGINT, IN p_jobType INT, IN p_jobStatus INT, IN p_jobUtcStartTime DATETIME,
    IN p_planUuid VARCHAR(255))
BEGIN
    IF EXISTS (SELECT 1 FROM as_edge_d2dJobHistory
               WHERE AGENTID = p_hostId AND SERVERID = p_hostId AND JOBID = p_jobId AND JOBTYPE = p_jobType) THEN
        UPDATE as_edge_d2dJobHistory SET JOBSTATUS = p_jobStatus, JOBUTCSTARTTIME = p_jobUtcStartTime,
            PLANUUID = p_planUuid
        WHERE AGENTID = p_hostId AND SERVERID = p_hostId AND JOBID = p_jobId AND JOBTYPE = p_jobType;
    ELSE
        INSERT INTO as_edge_d2dJobHistory (AGENTID, SERVERID, JOBID, JOBTYPE, JOBSTATUS, JOBUTCSTARTTIME, PLANUUID, ISMSP)
        VALUES (p_hostId, p_hostId, p_jobId, p_jobType, p_jobStatus, p_jobUtcStartTime, p_planUuid, 0);
    END IF;
    DELETE FROM as_edge_d2dLastJobHistory WHERE AGENTID = p_hostId AND SERVERID = p_hostId AND JOBTYPE = p_jobType;
    INSERT INTO as_edge_d2dLastJobHistory (AGENTID, SERVERID, JOBID, JOBTYPE, JOBSTATUS, JOBUTCSTARTTIME, PLANUUID)
    VALUES (p_hostId, p_hostId, p_jobId, p_jobType, p_jobStatus, p_jobUtcStartTime, p_planUuid);
END //

DELIMITER ;

-- Job and status sync, events, plan-status checks.
-- Caller: D2DEdgeServiceImpl through IEdgeD2DJobDao (appdaos). The node statuses go through the JPA DAOs of
-- as_edge_host_d2dStatusInfo / as_edge_host_vsb_status, the plan checks through the existing plan procedures.

-- A running job as its agent last reported it (syncBackupJobsStatus, syncConversionJobInfo, syncMergeJob,
-- handleJobEvent): phase, start time, progress and the destination besides the columns of EdgeJobMonitor.
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS JOBPHASE INTEGER;
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS JOBUTCSTARTTIME DATETIME;
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS ELAPSEDTIME BIGINT;
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS PROGRESS INTEGER;
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS TOTALSIZE BIGINT;
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS TRANSFERREDSIZE BIGINT;
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS RPSID INTEGER;
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS DATASTOREUUID VARCHAR(255);
ALTER TABLE as_edge_d2dJobMonitor ADD COLUMN IF NOT EXISTS LASTUPDATE DATETIME;

-- The status a recovery point server reports for its data store (handleDatastoreStatusChangeEvent).
ALTER TABLE as_edge_rps_datastore_setting ADD COLUMN IF NOT EXISTS datastore_status INTEGER;

-- The network adapters of a node's machine as its agent sends them for virtual standby (syncADRConfigureToVCM).
ALTER TABLE as_edge_vcm_source_machine_adapter ADD COLUMN IF NOT EXISTS MACADDRESS VARCHAR(64);
ALTER TABLE as_edge_vcm_source_machine_adapter ADD COLUMN IF NOT EXISTS DHCP INTEGER;
ALTER TABLE as_edge_vcm_source_machine_adapter ADD COLUMN IF NOT EXISTS IPADDRESS VARCHAR(64);
ALTER TABLE as_edge_vcm_source_machine_adapter ADD COLUMN IF NOT EXISTS SUBNETMASK VARCHAR(64);
ALTER TABLE as_edge_vcm_source_machine_adapter ADD COLUMN IF NOT EXISTS GATEWAY VARCHAR(64);
ALTER TABLE as_edge_vcm_source_machine_adapter ADD COLUMN IF NOT EXISTS DNS VARCHAR(255);

DELIMITER //

-- IEdgeD2DJobDao.as_edge_d2dJobMonitor_update: the job of the agent (node) run by the server (node) is kept while it
-- runs (p_running 1: added, or updated with what was sent) and removed when it has ended (p_running 0).
CREATE OR REPLACE PROCEDURE as_edge_d2dJobMonitor_update(
    IN p_agentId INT, IN p_serverId INT, IN p_jobId BIGINT, IN p_jobType INT, IN p_jobStatus INT, IN p_running INT,
    IN p_jobPhase INT, IN p_planUuid VARCHAR(255), IN p_jobUtcStartTime DATETIME, IN p_elapsedTime BIGINT,
    IN p_progress INT, IN p_totalSize BIGINT, IN p_transferredSize BIGINT, IN p_rpsId INT,
    IN p_dataStoreUuid VARCHAR(255))
BEGIN
    DELETE FROM as_edge_d2dJobMonitor
    WHERE AGENTID = p_agentId AND SERVERID = p_serverId AND JOBID = p_jobId AND JOBTYPE = p_jobType;
    IF p_running = 1 THEN
        INSERT INTO as_edge_d2dJobMonitor (AGENTID, SERVERID, JOBID, JOBTYPE, JOBSTATUS, JOBPHASE, PLANUUID,
            JOBUTCSTARTTIME, ELAPSEDTIME, PROGRESS, TOTALSIZE, TRANSFERREDSIZE, RPSID, DATASTOREUUID, LASTUPDATE)
        VALUES (p_agentId, p_serverId, p_jobId, p_jobType, p_jobStatus, p_jobPhase, p_planUuid, p_jobUtcStartTime,
            p_elapsedTime, p_progress, p_totalSize, p_transferredSize, p_rpsId, p_dataStoreUuid, UTC_TIMESTAMP());
    END IF;
END //

-- IEdgeD2DJobDao.as_edge_d2dJobHistory_add (handleJobHistoryEvent, handleDataSyncEvent): the finished job in the job
-- history (added, or updated when the agent sends it again) and as the node's last job of its type.
CREATE OR REPLACE PROCEDURE as_edge_d2dJobHistory_add(
    IN p_agentId INT, IN p_serverId INT, IN p_jobId BIGINT, IN p_jobType INT, IN p_jobStatus INT,
    IN p_jobUtcStartTime DATETIME, IN p_sourceRpsId INT, IN p_targetRpsId INT, IN p_sourceDataStoreUuid VARCHAR(255),
    IN p_targetDataStoreUuid VARCHAR(255), IN p_planUuid VARCHAR(255), IN p_groupName VARCHAR(255))
BEGIN
    DELETE FROM as_edge_d2dJobHistory
    WHERE AGENTID = p_agentId AND SERVERID = p_serverId AND JOBID = p_jobId AND JOBTYPE = p_jobType;
    INSERT INTO as_edge_d2dJobHistory (AGENTID, SERVERID, JOBID, JOBTYPE, JOBSTATUS, JOBUTCSTARTTIME, SOURCERPSID,
        TARGETRPSID, SOURCEDATASTOREUUID, TARGETDATASTOREUUID, PLANUUID, GROUPNAME, ISMSP)
    VALUES (p_agentId, p_serverId, p_jobId, p_jobType, p_jobStatus, p_jobUtcStartTime, p_sourceRpsId, p_targetRpsId,
        p_sourceDataStoreUuid, p_targetDataStoreUuid, p_planUuid, p_groupName, 0);
    DELETE FROM as_edge_d2dLastJobHistory WHERE AGENTID = p_agentId AND JOBTYPE = p_jobType;
    INSERT INTO as_edge_d2dLastJobHistory (AGENTID, SERVERID, JOBID, JOBTYPE, JOBSTATUS, JOBUTCSTARTTIME, PLANUUID)
    VALUES (p_agentId, p_serverId, p_jobId, p_jobType, p_jobStatus, p_jobUtcStartTime, p_planUuid);
END //

-- IEdgeD2DJobDao.as_edge_rps_datastore_update_status (handleDatastoreStatusChangeEvent): the status (and name) of the
-- recovery point server's data store; a data store the console does not know yet is added with an empty setting.
CREATE OR REPLACE PROCEDURE as_edge_rps_datastore_update_status(IN p_nodeId INT, IN p_uuid VARCHAR(255),
                                                                IN p_name VARCHAR(255), IN p_status INT)
BEGIN
    IF EXISTS (SELECT 1 FROM as_edge_rps_datastore_setting WHERE node_id = p_nodeId AND datastore_uuid = p_uuid) THEN
        UPDATE as_edge_rps_datastore_setting
        SET datastore_status = p_status, datastore_name = IFNULL(p_name, datastore_name), last_updated = UTC_TIMESTAMP()
        WHERE node_id = p_nodeId AND datastore_uuid = p_uuid;
    ELSE
        INSERT INTO as_edge_rps_datastore_setting (node_id, datastore_uuid, datastore_name, datastore_setting,
                                                   last_updated, datastore_status)
        VALUES (p_nodeId, p_uuid, IFNULL(p_name, p_uuid), '', UTC_TIMESTAMP(), p_status);
    END IF;
END //

-- IEdgeD2DJobDao.as_edge_vcm_source_machine_adapter_delete / _add (syncADRConfigureToVCM): the node's source machine
-- adapters are replaced by those its agent sent.
CREATE OR REPLACE PROCEDURE as_edge_vcm_source_machine_adapter_delete(IN p_hostId INT)
BEGIN
    DELETE FROM as_edge_vcm_source_machine_adapter WHERE HOSTID = p_hostId;
END //

CREATE OR REPLACE PROCEDURE as_edge_vcm_source_machine_adapter_add(
    IN p_hostId INT, IN p_macAddress VARCHAR(64), IN p_dhcp INT, IN p_ipAddress VARCHAR(64),
    IN p_subnetMask VARCHAR(64), IN p_gateway VARCHAR(64), IN p_dns VARCHAR(255))
BEGIN
    INSERT INTO as_edge_vcm_source_machine_adapter (HOSTID, MACADDRESS, DHCP, IPADDRESS, SUBNETMASK, GATEWAY, DNS)
    VALUES (p_hostId, p_macAddress, p_dhcp, p_ipAddress, p_subnetMask, p_gateway, p_dns);
END //

-- IEdgeD2DJobDao.as_edge_rps_archive_summary_by_plan (getRpsArchiveConfiguationSummary): the recovery point servers
-- and data stores of the plan's RPS policies: those with the plan's UUID, and the one the plan row names (rpspolicyid).
CREATE OR REPLACE PROCEDURE as_edge_rps_archive_summary_by_plan(IN p_planUuid VARCHAR(255))
BEGIN
    SELECT p_planUuid AS planUUID, c.UUID AS rpsNodeUuid, h.RHOSTNAME AS rpsHostName,
           d.datastore_uuid AS dataStoreUUID, s.datastore_name AS dataStoreName
    FROM as_edge_rps_policy_basic r
    JOIN as_edge_rps_datastore_map d ON d.policy_id = r.policy_id
    LEFT JOIN as_edge_host h ON h.RHOSTID = r.node_id
    LEFT JOIN as_edge_connect_info c ON c.HOSTID = r.node_id
    LEFT JOIN as_edge_rps_datastore_setting s ON s.datastore_uuid = d.datastore_uuid AND s.node_id = r.node_id
    WHERE r.policy_uuid = p_planUuid
       OR r.policy_id IN (SELECT rpspolicyid FROM as_edge_policy WHERE UUID = p_planUuid OR GLOBALUUID = p_planUuid)
    ORDER BY r.policy_id, d.datastore_map_id;
END //

DELIMITER ;
