package com.ca.mimenex.edge.app.base.webservice.alert;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeAlertDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * The console's alerts, kept in as_edge_alert.
 */
public class AlertManager {

    private static Logger logger = Logger.getLogger(AlertManager.class);

    /**
     * Created eagerly, so there is one instance per class loader.
     */
    private static final AlertManager instance = new AlertManager();

    private AlertManager() {
    }

    public static AlertManager getInstance() {
        return instance;
    }

    /**
     * Records an alert: the server that raises it, the node it is about, the
     * job (-1 for none), the event type and product type (codes of
     * CommonEmailInformation), subject, content and time.
     */
    public void saveAlertToDB(String serverName, String nodeName, long jobId, long eventType, String subject,
            String content, Date time, long productType) {
        // Only the subject is logged; the content goes to the table alone.
        logger.info("saveAlertToDB(): [server=" + serverName + ", node=" + nodeName + ", jobId=" + jobId
                    + ", eventType=" + eventType + "] " + subject);
        // The DAO is looked up on every call. A DAO failure propagates to the caller, and no alert
        // is kept.
        DaoFactory.getDao(IEdgeAlertDao.class).as_edge_alert_add(serverName, nodeName, jobId, eventType, subject, content,
                time, productType);
    }
}
