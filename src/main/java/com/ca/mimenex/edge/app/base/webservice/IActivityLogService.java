package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.LogAddEntity;

/**
 * Writes entries of the console's activity log (table as_edge_log).
 */
public interface IActivityLogService {

    /**
     * Adds the entry; returns the id of the new log row.
     */
    long addLog(ActivityLog log) throws EdgeServiceFault;

    /**
     * Adds an entry of the unified log (job, target node, severity, message);
     * returns the id of the new log row.
     */
    long addUnifiedLog(LogAddEntity log) throws EdgeServiceFault;
}
