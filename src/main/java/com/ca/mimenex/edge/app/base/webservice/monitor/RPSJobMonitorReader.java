/*
 * Supplies the two server calls of ServerJobMonitorReader for a recovery point server. Each call
 * opens a connection to the detail's server in try-with-resources, so the connection is closed
 * even when the call throws, makes one service call and returns its result.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.common.connection.RPSConnection;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;

import java.util.List;

/**
 * The jobs of a recovery point server, read and cancelled on its web service.
 */
public class RPSJobMonitorReader extends ServerJobMonitorReader {

    @Override
    protected List<FlashJobMonitor> readJobs(JobDetail jobDetail) throws EdgeServiceFault {
        try (RPSConnection connection = connectionFactory().createRPSConnection(jobDetail.getServerId())) {
            // nodeUuid gives null for node 0 or less, so the server is asked for all its jobs. A
            // node id with no host row throws before any call is made.
            return connection.getService().getJobMonitors(nodeUuid(jobDetail));
        }
    }

    @Override
    protected boolean cancel(JobDetail jobDetail) throws EdgeServiceFault {
        try (RPSConnection connection = connectionFactory().createRPSConnection(jobDetail.getServerId())) {
            // A return code of 0 counts as cancelled. Any other code yields false, which cancelJob
            // logs as not running.
            return connection.getService().cancelJob(jobDetail.getJobId()) == 0;
        }
    }
}
