/*
 * Pulls activity logs and job history from Linux backup servers into the local store, either for
 * one host once or for every qualifying host in an endless polling loop. For each host it opens a
 * connection and asks the server for records after the highest id already stored. It passes them
 * to the Linux D2D edge service and advances the stored id only on success. The static frequency
 * is shared with QueryCloudJobMonitorThread, which shortens it to five seconds while jobs run and
 * restores five minutes otherwise.
 */
package com.ca.mimenex.edge.app.base.webservice.jobhistory;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeLogDao;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.linux.EdgeService4LinuxD2DImpl;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncActivityLog;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobHistory;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncRequest;
import com.ca.mimenex.linuximaging.webservice.edge.IEdgeService4LinuxD2D;

import java.util.List;

import org.apache.log4j.Logger;

public class QueryCloudJobInfoThread implements Runnable {
    private static Logger logger = Logger.getLogger(QueryCloudJobInfoThread.class);

    /**
     * Both intervals are in milliseconds: 300000 is five minutes and 5000 is five seconds.
     */
    public final static int INTERVAL_MAX = 5 * 60 * 1000;

    public final static int INTERVAL_MIN = 5 * 1000;

    /**
     * QueryCloudJobMonitorThread writes this static value, so every looping instance reads the
     * latest value before each sleep.
     */
    public static int frequency = INTERVAL_MAX;

    private IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);

    private IEdgeService4LinuxD2D edgeService4LinuxD2D = new EdgeService4LinuxD2DImpl();

    private IEdgeLogDao logDao = DaoFactory.getDao(IEdgeLogDao.class);

    private boolean loop = true;

    private int hostId = 0;

    private NodeServiceImpl nodeService = null;

    private NodeServiceImpl getNodeService() {
        if (nodeService == null) {
            nodeService = new NodeServiceImpl();
        }
        return nodeService;
    }

    /**
     * With loop false the thread syncs hostId once and ends, and a hostId of 0 makes run do
     * nothing; with loop true hostId is ignored.
     */
    public QueryCloudJobInfoThread(boolean loop, int hostId) {
        this.loop = loop;
        this.hostId = hostId;
    }

    @Override
    public void run() {
        if (loop) {
            while (true) {
                List<EdgeHost> hosts = getNodeService().getCloudHostsNeedToBeSync();
                if (hosts.size() != 0) {
                    for (EdgeHost host : hosts) {
                        // Only hosts whose protection bitmap has the LINUX_D2D_SERVER bit are
                        // synced.
                        if (Utils.hasBit(host.getProtectionTypeBitmap(), ProtectionType.LINUX_D2D_SERVER)) {
                            syncJobInfo(host.getRhostid());
                        }
                    }
                }

                // The sleep follows each pass, so the first sync runs at once; an interrupt ends
                // the loop and the thread.
                try {
                    Thread.sleep(frequency);
                } catch (InterruptedException e) {
                    logger.error(e);
                    return;
                }
            }
        } else {
            if (hostId != 0) {
                syncJobInfo(hostId);
            }
        }

    }

    private void syncJobInfo(int hostId) {
        try (LinuxD2DConnection linuxD2DConnection = connectionFactory.createLinuxD2DConnection(hostId)) {
            ILinuximagingService linuxService = linuxD2DConnection.getService();
            // The DAO returns the highest stored activity log id through this one-element array;
            // if nothing is written it stays 0 and the server is asked from the start.
            int[] max_sync_log_id = new int[1];
            logDao.as_edge_log_get_max_sync_id(hostId, max_sync_log_id);
            int max_id = 0;
            if (max_sync_log_id != null && max_sync_log_id.length > 0) {
                try {
                    max_id = max_sync_log_id[0];
                } catch (Exception e) {
                    logger.error(e);
                }
            }

            String consoleUUID = CommonUtil.retrieveCurrentAppUUID();
            logger.debug("max sync log id : " + max_id);

            SyncRequest logRequest = new SyncRequest();
            logRequest.setConsoleUUID(consoleUUID);
            logRequest.setStartRecordId(max_id);

            List<SyncActivityLog> logs = linuxService.getSyncActivityLogList(logRequest);
            if (logs != null && logs.size() > 0) {
                logger.info("There are sync log return. " + logs.size());
                int ret = edgeService4LinuxD2D.synchronizeActivityLog(logs);
                // The stored id moves to the last returned record's id only when synchronization
                // returns 0, so a failed batch is requested again from the same start on the next
                // pass.
                if (ret == 0) {
                    logDao.as_edge_log_update_agent_record_id(hostId, logs.get(logs.size() - 1).getRecordID());
                }
            }

            // JobHistory
            max_id = JobHistoryServiceImpl.getInstance().findJobHisotryMaxSyncIdByServerId(hostId);
            logger.debug("max sync job history id : " + max_id);
            // Job history keeps its own high-water id, read from JobHistoryServiceImpl rather than
            // the log DAO, and follows the same fetch, sync and advance steps.
            SyncRequest jobHistoryRequest = new SyncRequest();
            jobHistoryRequest.setConsoleUUID(consoleUUID);
            jobHistoryRequest.setStartRecordId(max_id);

            List<SyncJobHistory> historys = linuxService.getSyncJobHistoryList(jobHistoryRequest);
            if (historys != null && historys.size() > 0) {
                logger.info("There are sync job history return. " + historys.size());
                int ret = edgeService4LinuxD2D.synchronizeJobHistory(historys);
                if (ret == 0) {
                    JobHistoryServiceImpl.getInstance().updateJobHisotryAgentRecordId(hostId,
                            historys.get(historys.size() - 1).getRecordID());
                }
            }
        } catch (Exception e) {
            // Any exception, including one from connecting, ends this host's pass; one in the
            // activity log part also skips job history until the next pass, and try-with-resources
            // still closes the connection.
            logger.error("Failed to get job history and activity log from cloud server: " + hostId);
        }

    }
}
