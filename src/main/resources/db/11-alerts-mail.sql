-- The alerts the console raises (AlertManager.saveAlertToDB: failed plan deployments, alerts agents promote)
-- and the mail settings EdgeEmailService reads (EmailServerSettingJpa, EmailTemplateSettingJpa). MariaDB; applied
-- after db/01..10.

-- An alert: the server that raised it, the node it is about, the job (-1 none), the event and product type codes
-- (CommonEmailInformation), subject, content and time.
CREATE TABLE IF NOT EXISTS as_edge_alert (
    ID BIGINT AUTO_INCREMENT NOT NULL,
    SERVERNAME VARCHAR(255),
    NODENAME VARCHAR(255),
    JOBID BIGINT NOT NULL,
    EVENTTYPE BIGINT NOT NULL,
    PRODUCTTYPE BIGINT NOT NULL,
    SUBJECT VARCHAR(1024),
    CONTENT TEXT,
    ALERTTIME DATETIME NOT NULL,
    PRIMARY KEY (ID)
);

-- The SMTP server the console's mails go through and the address they are sent from (one row).
ALTER TABLE as_edge_email_server_setting ADD COLUMN IF NOT EXISTS HOST VARCHAR(255);
ALTER TABLE as_edge_email_server_setting ADD COLUMN IF NOT EXISTS PORT INTEGER NOT NULL DEFAULT 25;
ALTER TABLE as_edge_email_server_setting ADD COLUMN IF NOT EXISTS SENDER VARCHAR(255);

-- Per template (ID: the template id, 3 the console's plan deployment alerts): recipients (separated by commas), subject.
ALTER TABLE as_edge_email_template_setting ADD COLUMN IF NOT EXISTS RECIPIENTS VARCHAR(1024);
ALTER TABLE as_edge_email_template_setting ADD COLUMN IF NOT EXISTS SUBJECT VARCHAR(1024);

DELIMITER //

-- IEdgeAlertDao.as_edge_alert_add (AlertManager.saveAlertToDB).
CREATE OR REPLACE PROCEDURE as_edge_alert_add(IN p_serverName VARCHAR(255), IN p_nodeName VARCHAR(255),
                                              IN p_jobId BIGINT, IN p_eventType BIGINT, IN p_subject VARCHAR(1024),
                                              IN p_content TEXT, IN p_time DATETIME, IN p_productType BIGINT)
BEGIN
    INSERT INTO as_edge_alert (SERVERNAME, NODENAME, JOBID, EVENTTYPE, PRODUCTTYPE, SUBJECT, CONTENT, ALERTTIME)
    VALUES (p_serverName, p_nodeName, p_jobId, p_eventType, p_productType, p_subject, p_content, p_time);
END //

DELIMITER ;
