-- Stored procedures of the Edge console (MariaDB), run by DaoFactory.getDao(...) as {call name(?,...)}.
-- A DAO method that returns a value gets it from the procedure's first parameter (OUT p_return);
-- then come the method's parameters in order, but for the @ResultSet lists, which are the result sets.

DELIMITER //

-- IEdgeD2DDao.reportBackupConfigurationXML: stores an agent's backup configuration; returns 0.
CREATE OR REPLACE PROCEDURE reportBackupConfigurationXML(
    OUT p_return INT,
    IN p_destDeviceId VARCHAR(128),
    IN p_d2dDisplayName VARCHAR(256),
    IN p_d2dSessionName VARCHAR(256),
    IN p_xmlConfiguration LONGTEXT,
    IN p_sgwDeviceId VARCHAR(128))
BEGIN
    INSERT INTO as_edge_d2d_backupconfig (destDeviceId, d2dDisplayName, d2dSessionName, sgwDeviceId, xmlConfiguration)
    VALUES (p_destDeviceId, p_d2dDisplayName, p_d2dSessionName, p_sgwDeviceId, p_xmlConfiguration)
    ON DUPLICATE KEY UPDATE d2dDisplayName = p_d2dDisplayName, d2dSessionName = p_d2dSessionName,
                            sgwDeviceId = p_sgwDeviceId, xmlConfiguration = p_xmlConfiguration;
    SET p_return = 0;
END //

-- IEdgeD2DDao.getBackupConfigurationXML: an agent's stored configuration; returns 0, or 1 when none is stored.
CREATE OR REPLACE PROCEDURE getBackupConfigurationXML(
    OUT p_return INT,
    IN p_destDeviceId VARCHAR(128),
    IN p_d2dDisplayName VARCHAR(256),
    IN p_d2dSessionName VARCHAR(256),
    IN p_sgwDeviceId VARCHAR(128),
    OUT p_xmlConfiguration LONGTEXT)
BEGIN
    SET p_xmlConfiguration = NULL;
    SELECT xmlConfiguration INTO p_xmlConfiguration FROM as_edge_d2d_backupconfig
    WHERE destDeviceId = p_destDeviceId;
    SET p_return = IF(p_xmlConfiguration IS NULL, 1, 0);
END //

-- ISLAProfileDao.as_edge_add_slaProfile, as SLAProfileServiceImpl calls it: (profileId, name, RTO XML, OUT id).
-- Updates the profile when profileId names one, else adds it; gives back its id.
CREATE OR REPLACE PROCEDURE as_edge_add_slaProfile(
    IN p_profileId INT,
    IN p_profileName VARCHAR(256),
    IN p_rtoTimeValuesXML LONGTEXT,
    OUT p_newProfileId INT)
BEGIN
    IF p_profileId > 0 AND EXISTS (SELECT 1 FROM as_edge_slaProfile WHERE profileId = p_profileId) THEN
        UPDATE as_edge_slaProfile SET profileName = p_profileName, rtoTimeValuesXML = p_rtoTimeValuesXML
        WHERE profileId = p_profileId;
        SET p_newProfileId = p_profileId;
    ELSE
        INSERT INTO as_edge_slaProfile (profileName, rtoTimeValuesXML) VALUES (p_profileName, p_rtoTimeValuesXML);
        SET p_newProfileId = LAST_INSERT_ID();
    END IF;
END //

-- ISLAProfileDao.as_edge_getslaProfiles_by_paging, as SLAProfileServiceImpl calls it:
-- (page size, start index, sort order ASC/DESC, sort column profileId/profileName, gateway id, OUT total).
-- SLA profiles belong to the whole console, so the gateway does not filter them.
CREATE OR REPLACE PROCEDURE as_edge_getslaProfiles_by_paging(
    IN p_count INT,
    IN p_startIndex INT,
    IN p_sortOrder VARCHAR(16),
    IN p_sortColumn VARCHAR(64),
    IN p_gatewayId INT,
    OUT p_totalCount INT)
BEGIN
    SELECT COUNT(*) INTO p_totalCount FROM as_edge_slaProfile;
    SELECT profileId AS id, profileId, profileName, rtoTimeValuesXML
    FROM as_edge_slaProfile
    ORDER BY
        CASE WHEN UPPER(p_sortOrder) NOT LIKE 'DESC%' THEN
            IF(p_sortColumn = 'profileName', profileName, LPAD(profileId, 11, '0')) END ASC,
        CASE WHEN UPPER(p_sortOrder) LIKE 'DESC%' THEN
            IF(p_sortColumn = 'profileName', profileName, LPAD(profileId, 11, '0')) END DESC
    LIMIT p_startIndex, p_count;
END //

DELIMITER ;
