/*
 * readJobs pulls the server's whole sync job list over a connection it opens and closes itself. It
 * keeps the jobs of the detail's node and converts each into a FlashJobMonitor. cancel sends the
 * job id and reports success only when the server returns 0. Both close their connection through
 * try-with-resources, even when the call throws.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of a Linux backup server, read (its running jobs, of the detail's
 * node) and cancelled on its web service.
 */
public class LinuxD2DJobMonitorReader extends ServerJobMonitorReader {

    @Override
    protected List<FlashJobMonitor> readJobs(JobDetail jobDetail) throws EdgeServiceFault {
        String nodeUuid = nodeUuid(jobDetail);
        List<FlashJobMonitor> monitors = new ArrayList<FlashJobMonitor>();
        try (LinuxD2DConnection connection = connectionFactory().createLinuxD2DConnection(jobDetail.getServerId())) {
            for (SyncJobMonitor job : connection.getService().getSyncJobMonitorList()) {
                // A null node UUID keeps every job of the server. Otherwise only jobs whose node
                // UUID equals it are kept, so a job without a node UUID is dropped.
                if (nodeUuid == null || nodeUuid.equals(job.getNodeUUID())) {
                    FlashJobMonitor monitor = new FlashJobMonitor();
                    monitor.setJobId(job.getJobID());
                    monitor.setJobType(job.getJobType());
                    monitor.setJobStatus(job.getJobStatus());
                    // Only id, type, status and node UUID are copied; the other FlashJobMonitor
                    // fields are left unset.
                    monitor.setD2dUuid(job.getNodeUUID());
                    monitors.add(monitor);
                }
            }
        }
        return monitors;
    }

    @Override
    protected boolean cancel(JobDetail jobDetail) throws EdgeServiceFault {
        try (LinuxD2DConnection connection = connectionFactory().createLinuxD2DConnection(jobDetail.getServerId())) {
            return connection.getService().cancelJob(jobDetail.getJobId()) == 0;
        }
    }
}
