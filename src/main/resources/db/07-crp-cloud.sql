-- Copy recovery point: stored cloud accounts (ICloudAccountDao), the ad hoc copy settings
-- (IEdgePolicyDao.as_edge_add_adhoc_crp), the version of a node's agent (IEdgeConnectInfoDao).

-- Cloud accounts: DETAILS is the account's ArchiveCloudDestInfo as XML, its password elements encrypted.
CREATE TABLE IF NOT EXISTS as_edge_cloud_account (
    ID INTEGER AUTO_INCREMENT NOT NULL,
    NAME VARCHAR(255) NOT NULL,
    DETAILS LONGTEXT NOT NULL,
    PRIMARY KEY (ID)
);

-- Ad hoc copies of a node's recovery point: CRPTYPE 0 copy to a folder, 1 upload to a cloud, 2 download from a cloud
-- (CopyRecoveryPointModel.Type); CLOUDTYPE / CLOUDSUBTYPE the cloud vendor (-1 none); DETAILS the request as XML,
-- its passwords, keys and UUIDs masked.
CREATE TABLE IF NOT EXISTS as_edge_adhoc_crp (
    ID INTEGER AUTO_INCREMENT NOT NULL,
    NODENAME VARCHAR(255),
    CRPTYPE INTEGER NOT NULL,
    CLOUDTYPE INTEGER NOT NULL,
    CLOUDSUBTYPE INTEGER NOT NULL,
    DETAILS LONGTEXT,
    CREATETIME DATETIME NOT NULL,
    PRIMARY KEY (ID)
);

-- The agent's version beyond its major version (the copy recovery point checks need 6.5.1).
ALTER TABLE as_edge_connect_info ADD COLUMN IF NOT EXISTS MINORVERSION VARCHAR(255);
ALTER TABLE as_edge_connect_info ADD COLUMN IF NOT EXISTS UPDATEVERSIONNUMBER VARCHAR(255);

DELIMITER //

-- ICloudAccountDao: all cloud accounts, by id.
CREATE OR REPLACE PROCEDURE as_edge_cloud_getAllCloudAccountsList()
BEGIN
    SELECT ID AS id, NAME AS name, DETAILS AS details FROM as_edge_cloud_account ORDER BY ID;
END //

-- IEdgePolicyDao: keeps the settings of an ad hoc copy of a node's recovery point.
CREATE OR REPLACE PROCEDURE as_edge_add_adhoc_crp(IN p_nodeName VARCHAR(255), IN p_crpType INT, IN p_cloudType INT,
                                                 IN p_cloudSubType INT, IN p_details LONGTEXT)
BEGIN
    INSERT INTO as_edge_adhoc_crp (NODENAME, CRPTYPE, CLOUDTYPE, CLOUDSUBTYPE, DETAILS, CREATETIME)
    VALUES (p_nodeName, p_crpType, p_cloudType, p_cloudSubType, p_details, NOW());
END //

-- IEdgeConnectInfoDao: the version of the node's agent (none or one row).
CREATE OR REPLACE PROCEDURE as_edge_connect_info_version(IN p_hostId INT)
BEGIN
    SELECT MAJORVERSION AS majorversion, MINORVERSION AS minorversion, UPDATEVERSIONNUMBER AS updateversionnumber
    FROM as_edge_connect_info WHERE HOSTID = p_hostId;
END //

DELIMITER ;
