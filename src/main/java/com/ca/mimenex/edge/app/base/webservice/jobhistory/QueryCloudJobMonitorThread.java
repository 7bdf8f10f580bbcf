/*
 * Polls every five seconds for running jobs on Linux backup servers, forwards their job monitor
 * records to the Linux D2D edge service, and sets how often QueryCloudJobInfoThread pulls history.
 * While a server reports running jobs the history interval drops to five seconds and a one-time
 * history sync for that host starts; when it reports none the interval returns to five minutes.
 */
package com.ca.mimenex.edge.app.base.webservice.jobhistory;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.linux.EdgeService4LinuxD2DImpl;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobMonitor;
import com.ca.mimenex.linuximaging.webservice.edge.IEdgeService4LinuxD2D;

import java.util.List;

import org.apache.log4j.Logger;

public class QueryCloudJobMonitorThread implements Runnable {

    private static Logger logger = Logger.getLogger(QueryCloudJobMonitorThread.class);

    /**
     * Fixed at 5000 ms; unlike QueryCloudJobInfoThread.frequency it never changes.
     */
    private int frequency = 5 * 1000;

    private IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);

    private IEdgeService4LinuxD2D edgeService4LinuxD2D = new EdgeService4LinuxD2DImpl();

    private NodeServiceImpl nodeService = null;

    private NodeServiceImpl getNodeService() {
        if (nodeService == null) {
            nodeService = new NodeServiceImpl();
        }
        return nodeService;
    }

    @Override
    public void run() {
        while (true) {
            List<EdgeHost> hosts = getNodeService().getCloudHostsNeedToBeSync();
            if (hosts.size() != 0) {
                for (EdgeHost host : hosts) {
                    if (Utils.hasBit(host.getProtectionTypeBitmap(), ProtectionType.LINUX_D2D_SERVER)) {
                        syncJobMonitor(host.getRhostid());
                    }
                }
            }

            // An interrupt during the sleep logs and ends the thread; nothing else stops the loop.
            try {
                Thread.sleep(frequency);
            } catch (InterruptedException e) {
                logger.error(e);
                return;
            }
        }
    }

    private void syncJobMonitor(int hostId) {
        try (LinuxD2DConnection linuxD2DConnection = connectionFactory.createLinuxD2DConnection(hostId)) {
            ILinuximagingService linuxService = linuxD2DConnection.getService();
            List<SyncJobMonitor> jobmonitors = linuxService.getSyncJobMonitorList();
            if (jobmonitors != null && jobmonitors.size() > 0) {
                // The one-shot sync is submitted only on the switch from the long to the short
                // interval, so it fires once per stretch of activity rather than every five
                // seconds.
                if (QueryCloudJobInfoThread.frequency != QueryCloudJobInfoThread.INTERVAL_MIN) {
                    QueryCloudJobInfoThread.frequency = QueryCloudJobInfoThread.INTERVAL_MIN;
                    EdgeExecutors.getCachedPool().submit(new QueryCloudJobInfoThread(false, hostId));
                }
                edgeService4LinuxD2D.synchronizeJobMonitor(jobmonitors);
            } else {
                // Each host sets the shared interval, so within one pass the last host checked
                // decides it; a host whose check throws leaves it unchanged.
                QueryCloudJobInfoThread.frequency = QueryCloudJobInfoThread.INTERVAL_MAX;
            }

        } catch (Exception e) {
            logger.error("Failed to get job monitor from cloud server: " + hostId);
        }

    }
}
