package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.Date;

/**
 * The console's alerts (as_edge_alert).
 */
public interface IEdgeAlertDao {

    /** Stores an alert: server, node, job (-1 none), event type, subject, content, time and product type. */
    @StoredProcedure(name = "dbo.as_edge_alert_add")
    void as_edge_alert_add(String serverName, String nodeName, long jobId, long eventType, String subject,
                           String content, Date time, long productType);
}
