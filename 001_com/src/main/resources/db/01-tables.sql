-- Tables of the Edge console (MariaDB). Applied by bin/setup-db.sh; safe to apply again.

-- Backup configuration XML that an agent reports, by agent GUID (IEdgeD2DDao).
CREATE TABLE IF NOT EXISTS as_edge_d2d_backupconfig (
    destDeviceId     VARCHAR(128) NOT NULL PRIMARY KEY,
    d2dDisplayName   VARCHAR(256),
    d2dSessionName   VARCHAR(256),
    sgwDeviceId      VARCHAR(128),
    xmlConfiguration LONGTEXT,
    lastUpdate       DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- SLA (RTO) profiles and the RTO of each node under one (ISLAProfileDao, IRTONodeDao).
CREATE TABLE IF NOT EXISTS as_edge_slaProfile (
    profileId        INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    profileName      VARCHAR(256) NOT NULL,
    rtoTimeValuesXML LONGTEXT
);

CREATE TABLE IF NOT EXISTS as_edge_rtoInfo (
    nodeId       INT NOT NULL,
    rtoJobType   INT NOT NULL,
    rtoValue     INT NOT NULL,
    slaProfileId INT NOT NULL,
    PRIMARY KEY (nodeId, rtoJobType),
    KEY (slaProfileId)
);
