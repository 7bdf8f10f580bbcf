-- Nodes: node rows and their connect info (IEdgeHostMgrDao, IEdgeConnectInfoDao), the
-- virtual standby roles of a node (IEdgeVSBDao), plans by proxy, by node and by UUID (IEdgePolicyDao) and the
-- gateway bindings (IEdgeGatewayDao).

DELIMITER //

-- Hides (0) or shows (1) a node; the node delete hides it while its delete checks run.
CREATE OR REPLACE PROCEDURE as_edge_host_set_visible(IN p_hostId INT, IN p_visible INT)
BEGIN
    UPDATE as_edge_host SET ISVISIBLE = p_visible WHERE RHOSTID = p_hostId;
END //

-- Adds or updates a node and gives back its id. p_hostId > 0 updates that node; -1 adds a new node; 0 updates the
-- visible node of that host name and host type, or adds one when there is none. p_productType, p_linuxOption and
-- p_natHostName have no column here.
CREATE OR REPLACE PROCEDURE as_edge_host_update(
    IN p_hostId INT, IN p_lastUpdated DATETIME, IN p_hostName VARCHAR(255), IN p_domainName VARCHAR(255),
    IN p_ipAddress VARCHAR(255), IN p_osDesc VARCHAR(255), IN p_osType VARCHAR(255), IN p_productType INT,
    IN p_linuxOption INT, IN p_natHostName VARCHAR(255), IN p_hostType INT, IN p_protectionType INT,
    IN p_fqdnNames VARCHAR(255), OUT p_id INT)
BEGIN
    SET p_id = IF(p_hostId > 0, p_hostId, 0);
    IF p_hostId = 0 AND IFNULL(p_hostName, '') <> '' THEN
        SELECT IFNULL(MIN(RHOSTID), 0) INTO p_id FROM as_edge_host
        WHERE RHOSTNAME = p_hostName AND IFNULL(RHOSTTYPE, 0) = IFNULL(p_hostType, 0) AND IFNULL(ISVISIBLE, 1) = 1;
    END IF;
    IF p_id > 0 THEN
        UPDATE as_edge_host SET LASTUPDATED = p_lastUpdated, RHOSTNAME = p_hostName, domainname = p_domainName,
               IPADDRESS = p_ipAddress, OSDESC = p_osDesc, OSTYPE = p_osType, RHOSTTYPE = p_hostType,
               PROTECTIONTYPE = p_protectionType, FQDNNAMES = p_fqdnNames, ISVISIBLE = 1
        WHERE RHOSTID = p_id;
    ELSE
        INSERT INTO as_edge_host (LASTUPDATED, RHOSTNAME, domainname, IPADDRESS, OSDESC, OSTYPE, RHOSTTYPE,
                                  PROTECTIONTYPE, FQDNNAMES, ISVISIBLE, MACHINETYPE)
        VALUES (p_lastUpdated, p_hostName, p_domainName, p_ipAddress, p_osDesc, p_osType, p_hostType,
                p_protectionType, p_fqdnNames, 1, 0);
        SET p_id = LAST_INSERT_ID();
    END IF;
END //

-- The node of a Hyper-V or vSphere VM by the VM's instance UUID; 0 when there is none.
CREATE OR REPLACE PROCEDURE as_edge_host_vm_by_instanceUUID(IN p_uuid VARCHAR(255), OUT p_hostId INT)
BEGIN
    SELECT IFNULL(MIN(hostid), 0) INTO p_hostId FROM as_edge_hyperv_host_map WHERE VMINSTANCEUUID = p_uuid;
    IF p_hostId = 0 THEN
        SELECT IFNULL(MIN(m.HOSTID), 0) INTO p_hostId
        FROM as_edge_vsphere_entity_host_map m JOIN as_edge_esx e ON e.ID = m.ENTITYID WHERE e.UUID = p_uuid;
    END IF;
END //

-- Sets the connect info of a node (its agent's protocol, port, account and UUID; p_managed 1 managed by this
-- console). The build number has no column here; MINORVERSION is added in 07-crp-cloud.sql.
CREATE OR REPLACE PROCEDURE as_edge_connect_info_update(
    IN p_hostId INT, IN p_username VARCHAR(255), IN p_password VARCHAR(255), IN p_uuid VARCHAR(255),
    IN p_protocol INT, IN p_port INT, IN p_type INT, IN p_majorVersion VARCHAR(255), IN p_minorVersion VARCHAR(255),
    IN p_buildNumber VARCHAR(255), IN p_authUuid VARCHAR(255), IN p_managed INT)
BEGIN
    INSERT INTO as_edge_connect_info (HOSTID, USERNAME, PASSWORD, UUID, PROTOCOL, PORT, TYPE, MAJORVERSION,
                                      MINORVERSION, AUTHUUID, MANAGED)
    VALUES (p_hostId, p_username, p_password, p_uuid, p_protocol, p_port, p_type, p_majorVersion, p_minorVersion,
            p_authUuid, p_managed)
    ON DUPLICATE KEY UPDATE USERNAME = p_username, PASSWORD = p_password, UUID = p_uuid, PROTOCOL = p_protocol,
                            PORT = p_port, TYPE = p_type, MAJORVERSION = p_majorVersion, MINORVERSION = p_minorVersion,
                            AUTHUUID = p_authUuid, MANAGED = p_managed;
END //

-- The names of the nodes whose virtual standby converter is the node (as_edge_vsb_converter by host name).
CREATE OR REPLACE PROCEDURE as_edge_vsb_converter_hosts(IN p_hostId INT)
BEGIN
    SELECT DISTINCT h.RHOSTNAME AS value
    FROM as_edge_host n
    JOIN as_edge_vsb_converter c ON c.HOSTNAME = n.RHOSTNAME
    JOIN as_edge_host_converter_map m ON m.CONVERTERID = c.ID
    JOIN as_edge_host h ON h.RHOSTID = m.HOSTID
    WHERE n.RHOSTID = p_hostId AND h.RHOSTID <> p_hostId;
END //

-- The names of the nodes whose virtual standby monitor is the node (as_edge_vsb_monitor by the agent's UUID).
CREATE OR REPLACE PROCEDURE as_edge_vsb_monitor_hosts(IN p_hostId INT)
BEGIN
    SELECT DISTINCT h.RHOSTNAME AS value
    FROM as_edge_connect_info ci
    JOIN as_edge_vsb_monitor v ON v.UUID = ci.UUID
    JOIN as_edge_host_monitor_map m ON m.MONITORID = v.ID
    JOIN as_edge_host h ON h.RHOSTID = m.HOSTID
    WHERE ci.HOSTID = p_hostId AND h.RHOSTID <> p_hostId;
END //

-- The plans the node is a proxy of (as_edge_policy_d2dRole_map).
CREATE OR REPLACE PROCEDURE as_edge_policy_list_by_proxy(IN p_proxyId INT)
BEGIN
    SELECT p.ID AS id, p.NAME AS name, p.UUID AS uuid, p.GLOBALUUID AS globalUuid, p.contentflag AS contentFlag,
           p.STATUS AS status, p.TYPE AS type, p.VERSION AS version, IFNULL(p.enablestatus, 0) AS enableStatus
    FROM as_edge_policy p
    WHERE p.ID IN (SELECT policyId FROM as_edge_policy_d2dRole_map WHERE hostId = p_proxyId)
    ORDER BY p.ID;
END //

-- The node's assignment to a unified plan (as_edge_policy_hostPolicyMap), if it has one.
CREATE OR REPLACE PROCEDURE as_edge_hostPolicyMap_by_host(IN p_hostId INT)
BEGIN
    SELECT HOSTID AS hostid, POLICYTYPE AS policytype, POLICYID AS policyid, DEPLOYSTATUS AS deploystatus,
           DEPLOYREASON AS deployreason, DEPLOYFLAGS AS deployflags, TRYCOUNT AS trycount,
           LASTSUCCDEPLOY AS lastsuccdeploy, LASTUPDATE AS lastupdate, IFNULL(ENABLESTATUS, 0) AS enablestatus,
           NODEDEPLOYTYPE AS nodeDeployType
    FROM as_edge_policy_hostPolicyMap WHERE HOSTID = p_hostId AND POLICYTYPE = 6;
END //

-- A plan by its UUID or global UUID: the plan itself, else a version of it kept in as_edge_policy_history.
CREATE OR REPLACE PROCEDURE as_edge_policy_history_by_uuid(IN p_uuid VARCHAR(255))
BEGIN
    SELECT ID AS id, NAME AS name, UUID AS uuid, GLOBALUUID AS globalUuid, contentflag AS contentFlag, TYPE AS type,
           VERSION AS version, STATUS AS status, IFNULL(enablestatus, 0) AS enableStatus,
           creationtime AS createdTime, modifiedtime AS modifiedTime
    FROM (SELECT 0 AS ord, ID, NAME, UUID, GLOBALUUID, contentflag, TYPE, VERSION, STATUS, enablestatus,
                 creationtime, modifiedtime
          FROM as_edge_policy WHERE UUID = p_uuid OR GLOBALUUID = p_uuid
          UNION ALL
          SELECT 1, ID, NAME, UUID, GLOBALUUID, contentflag, TYPE, VERSION, STATUS, enablestatus,
                 creationtime, modifiedtime
          FROM as_edge_policy_history WHERE UUID = p_uuid OR GLOBALUUID = p_uuid) plans
    ORDER BY ord, modifiedtime DESC
    LIMIT 1;
END //

-- Binds an entity (entity type as in EntityType: 0 node, 3 Hyper-V server, 12 Hyper-V entity) to a gateway.
CREATE OR REPLACE PROCEDURE as_edge_gateway_entity_map_bind(IN p_gatewayId INT, IN p_entityId INT,
                                                            IN p_entityType INT)
BEGIN
    INSERT INTO as_edge_gateway_entity_map (entityType, ENTITYID, GATEWAYID)
    VALUES (CAST(p_entityType AS CHAR), p_entityId, p_gatewayId)
    ON DUPLICATE KEY UPDATE GATEWAYID = p_gatewayId;
END //

-- The id of the node of this host type whose host name or IP address is the given one; 0 when there is none.
-- p_gatewayId 0 looks through all gateways, else only at the nodes bound to that gateway; p_isVisible 1 looks only
-- at visible nodes.
CREATE OR REPLACE PROCEDURE as_edge_host_getIdByHostnameIp(
    IN p_gatewayId INT, IN p_hostName VARCHAR(255), IN p_ipAddress VARCHAR(255), IN p_isVisible INT,
    IN p_hostType INT, OUT p_id INT)
BEGIN
    SELECT IFNULL(MIN(h.RHOSTID), 0) INTO p_id FROM as_edge_host h
    LEFT JOIN as_edge_gateway_entity_map m ON m.ENTITYID = h.RHOSTID AND m.entityType = '0'
    WHERE (h.RHOSTNAME = p_hostName OR (IFNULL(p_ipAddress, '') <> '' AND h.IPADDRESS = p_ipAddress))
      AND IFNULL(h.RHOSTTYPE, 0) = IFNULL(p_hostType, 0)
      AND (p_isVisible <> 1 OR IFNULL(h.ISVISIBLE, 1) = 1)
      AND (IFNULL(p_gatewayId, 0) = 0 OR m.GATEWAYID = p_gatewayId);
END //

-- The node whose agent has the UUID (as_edge_connect_info.UUID), its host name, protocol and port; 0 and nulls when
-- there is none.
CREATE OR REPLACE PROCEDURE as_edge_GetConnInfoByUUID(IN p_uuid VARCHAR(255), OUT p_hostId INT,
                                                      OUT p_hostName VARCHAR(255), OUT p_protocol INT, OUT p_port INT)
BEGIN
    SET p_hostId = 0, p_hostName = NULL, p_protocol = 0, p_port = 0;
    SELECT c.HOSTID, h.RHOSTNAME, c.PROTOCOL, c.PORT INTO p_hostId, p_hostName, p_protocol, p_port
    FROM as_edge_connect_info c JOIN as_edge_host h ON h.RHOSTID = c.HOSTID
    WHERE c.UUID = p_uuid
    ORDER BY c.HOSTID
    LIMIT 1;
END //

DELIMITER ;

-- The batch save of a hypervisor tree (BatchSaveHypervisorEntityHandler) inserts host rows without MACHINETYPE and
-- Hyper-V host map rows without HYPERVSOCKETCOUNT.
ALTER TABLE as_edge_host ALTER COLUMN MACHINETYPE SET DEFAULT 0;
ALTER TABLE as_edge_hyperv_host_map ALTER COLUMN HYPERVSOCKETCOUNT SET DEFAULT 0;
