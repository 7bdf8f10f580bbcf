package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.monitor.cache.HistoryMonitorMap;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * Reads and cancels the jobs that run on one kind of server, as a JobDetail
 * names them. The monitor read of a job is kept by the job's row
 * (HistoryMonitorMap): while the server can not be reached it is answered
 * from there, until the server has stayed down past the grace time
 * (BaseJobMonitorReader) and is reported down.
 */
public abstract class ServerJobMonitorReader extends BaseJobMonitorReader {

    private static Logger logger = Logger.getLogger(ServerJobMonitorReader.class);

    /** The jobs running on the detail's server for its node (all of them for node 0). */
    protected abstract List<FlashJobMonitor> readJobs(JobDetail jobDetail) throws EdgeServiceFault;

    /** Asks the detail's server to cancel its job: true when the server did. */
    protected abstract boolean cancel(JobDetail jobDetail) throws EdgeServiceFault;

    /**
     * Reads the server's jobs, or answers from the kept monitor while the server is unreachable
     * and still within the grace time.
     */
    @Override
    public List<FlashJobMonitor> getJobMonitorOnServer(JobDetail jobDetail) throws EdgeServiceFault {
        int serverId = jobDetail.getServerId();
        List<FlashJobMonitor> monitors;
        try {
            // Only a WebServiceException counts as unreachable. An EdgeServiceFault, such as an
            // unknown node, passes through and leaves the down-time record alone.
            monitors = readJobs(jobDetail);
        } catch (WebServiceException e) {
            logger.warn("getJobMonitorOnServer(): server " + serverId + " can not be reached: " + e.getMessage());
            // Past the grace time the record has already been dropped. So after this fault, the
            // next failure starts a new grace period.
            if (putAndCheckIsOverTime(serverId)) {
                throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ServiceDown,
                        "The server " + serverId + " is down.");
            }
            // Empty when no monitor was kept for this history id; the caller then gets an empty
            // list, not an error.
            monitors = new ArrayList<FlashJobMonitor>();
            FlashJobMonitor last = HistoryMonitorMap.getInstance().getJobMonitor(jobDetail.getHistoryId());
            if (last != null) {
                monitors.add(last);
            }
            return monitors;
        }
        // A successful read ends any down period of the server.
        removeCache(serverId);
        for (FlashJobMonitor monitor : monitors) {
            monitor.setRunningServerId(serverId);
            // Node 0 or below keeps whatever node id the server reported.
            if (jobDetail.getNodeId() > 0) {
                monitor.setNodeId(jobDetail.getNodeId());
            }
            // Only the detail's own job is kept, and only when it has a history row. This is what
            // the unreachable path answers later.
            if (jobDetail.getHistoryId() > 0 && monitor.getJobId() == jobDetail.getJobId()) {
                HistoryMonitorMap.getInstance().putJobMonitor(jobDetail.getHistoryId(), monitor);
            }
        }
        return monitors;
    }

    @Override
    public boolean cancelJob(JobDetail jobDetail) throws EdgeServiceFault {
        // A fault from cancel propagates before anything is logged. A false return is logged as
        // not running.
        boolean cancelled = cancel(jobDetail);
        logger.info("cancelJob(): job " + jobDetail.getJobId() + " on server " + jobDetail.getServerId() + ": "
                    + (cancelled ? "cancelled" : "not running"));
        return cancelled;
    }

    @Deprecated
    @Override
    public List<JobMonitor> getJobMonitor(JobDetail jobDetail) throws EdgeServiceFault {
        throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                "getJobMonitor is replaced by getJobMonitorOnServer.");
    }

    /** A reader reads on request; run as a task, it forgets the monitors kept for servers that can not be reached. */
    @Override
    public void run() {
        // Clears the kept monitors of all servers, not only the unreachable ones.
        HistoryMonitorMap.getInstance().clear();
    }

    /**
     * Looked up from the bean factory on every call.
     */
    protected static IConnectionFactory connectionFactory() {
        return EdgeFactory.getBean(IConnectionFactory.class);
    }

    /** The agent UUID of the detail's node, null for node 0 (all jobs). */
    protected static String nodeUuid(JobDetail jobDetail) throws EdgeServiceFault {
        // Node ids of 0 and below both mean all jobs.
        if (jobDetail.getNodeId() <= 0) {
            return null;
        }
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        // Only the first host row is used.
        DaoFactory.getDao(IEdgeHostMgrDao.class).as_edge_host_list(jobDetail.getNodeId(), 0, hosts);
        if (hosts.isEmpty()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "There is no node " + jobDetail.getNodeId() + ".");
        }
        return hosts.get(0).getD2DUUID();
    }
}
