/*
 * readJobs and cancel each open a connection to the job detail's server id, make one web service
 * call, and close the connection through try-with-resources, even when the call throws. readJobs
 * passes the result of nodeUuid(jobDetail) to the agent. cancel reports success only when the
 * agent's cancelJob returns 0.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;

import java.util.List;

/**
 * The jobs of a Windows agent (or of the proxy that runs them), read and
 * cancelled on its web service.
 */
public class D2DJobMonitorReader extends ServerJobMonitorReader {

    @Override
    protected List<FlashJobMonitor> readJobs(JobDetail jobDetail) throws EdgeServiceFault {
        try (D2DConnection connection = connectionFactory().createD2DConnection(jobDetail.getServerId())) {
            return connection.getService().getJobMonitors(nodeUuid(jobDetail));
        }
    }

    @Override
    protected boolean cancel(JobDetail jobDetail) throws EdgeServiceFault {
        try (D2DConnection connection = connectionFactory().createD2DConnection(jobDetail.getServerId())) {
            return connection.getService().cancelJob(jobDetail.getJobId()) == 0;
        }
    }
}
