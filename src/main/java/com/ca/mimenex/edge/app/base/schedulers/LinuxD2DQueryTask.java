/*
 * Checks one Linux backup server per task: it opens a connection by the server's host id, calls
 * checkManaged, and maps the outcome to Online, NotManaged, ManagedByOthers or Unreachable. run
 * always stores that status first and resets the managed status only for the two "not ours"
 * outcomes. getLinuxQueryTasks reads the managed servers and the host-plan map once. It builds one
 * task per server, plus a node task for each mapped host whose plan's Linux backup setting names
 * one of those servers. updateStatus and updateManageStatus are the protected steps a subclass
 * replaces.
 */
package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHostPolicyMap;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgePolicyDao;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.node.D2DStatusForQueryJob;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * The periodic status query of a Linux backup server: logs in to it and asks whether this console manages it. The
 * server's status is stored; a server that says it is not managed (or managed by another console) becomes
 * unmanaged. Subclasses store the status for the nodes the server backs up instead.
 */
public class LinuxD2DQueryTask implements Runnable {
    private static Logger logger = Logger.getLogger(LinuxD2DQueryTask.class);
    /**
     * The server this task logs in to: its rhostid picks the connection and the stored rows, and
     * its rhostname appears in the logs; protected so overriding steps in subclasses can use it.
     */
    protected EdgeHost loginNode;

    public LinuxD2DQueryTask(EdgeHost loginNode) {
        this.loginNode = loginNode;
    }

    @Override
    public void run() {
        // Online and Unreachable change only the stored status; the managed status stays as it
        // was, so a server that is briefly unreachable is not unmanaged.
        D2DStatusForQueryJob status = queryStatus();
        updateStatus(status);
        if (status == D2DStatusForQueryJob.NotManaged || status == D2DStatusForQueryJob.ManagedByOthers) {
            updateManageStatus(status);
        }
    }

    private D2DStatusForQueryJob queryStatus() {
        IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);
        // try-with-resources closes the connection on every path, also when checkManaged or the
        // factory throws; a normal return from checkManaged is the only way to get Online.
        try (LinuxD2DConnection connection = connectionFactory.createLinuxD2DConnection(loginNode.getRhostid())) {
            connection.checkManaged();
            return D2DStatusForQueryJob.Online;
        } catch (EdgeServiceFault e) {
            String code = e.getFaultInfo().getCode();
            logger.info("Linux backup server " + loginNode.getRhostname() + ": " + code + ", " + e.getMessage());
            // Codes are compared ignoring case; any other fault code, such as a failed login,
            // falls through to Unreachable.
            if (EdgeServiceErrorCode.Node_UnManaged.equalsIgnoreCase(code)) {
                return D2DStatusForQueryJob.NotManaged;
            } else if (EdgeServiceErrorCode.Backup_NodeManagedByOthers.equalsIgnoreCase(code)) {
                return D2DStatusForQueryJob.ManagedByOthers;
            }
            return D2DStatusForQueryJob.Unreachable;
        } catch (WebServiceException e) {
            logger.info("Linux backup server " + loginNode.getRhostname() + " can not be reached: " + e.getMessage());
            return D2DStatusForQueryJob.Unreachable;
        }
    }

    protected void updateStatus(D2DStatusForQueryJob status) {
        // The status value is stored under the server's rhostid; a subclass that overrides this
        // writes elsewhere.
        DaoFactory.getDao(IEdgeHostMgrDao.class).as_edge_update_D2D_status(loginNode.getRhostid(), status.getValue(), 0L);
    }

    protected void updateManageStatus(D2DStatusForQueryJob status) {
        // the connect info of any node, not only of an RPS
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_connect_rps_update_managedStatus(loginNode.getRhostid(),
                NodeManagedStatus.Unmanaged.ordinal());
    }

    /**
     * A task for each Linux backup server the console manages, and a {@link LinuxNodeQueryTask} for each node that a
     * plan backs up through one of them.
     */
    public static List<Runnable> getLinuxQueryTasks() {
        // On any exception the tasks built so far are still returned, so one bad read drops only
        // the tasks after it.
        List<Runnable> tasks = new ArrayList<Runnable>();
        try {
            List<EdgeHost> servers = new ArrayList<EdgeHost>();
            IEdgeHostMgrDao hostDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
            hostDao.as_edge_linux_d2d_server_list(servers);
            // Keyed by rhostid so a plan's server id can be turned into a managed server; two
            // servers with one id both get a task, but only the last is found by id.
            Map<Integer, EdgeHost> serverById = new HashMap<Integer, EdgeHost>();
            for (EdgeHost server : servers) {
                serverById.put(server.getRhostid(), server);
                tasks.add(new LinuxD2DQueryTask(server));
            }
            // With no managed server no plan can point at one, so the map and plan reads are
            // skipped.
            if (servers.isEmpty()) {
                return tasks;
            }
            List<EdgeHostPolicyMap> maps = new ArrayList<EdgeHostPolicyMap>();
            DaoFactory.getDao(IEdgePolicyDao.class).as_edge_hostPolicyMap_list(0, -1, maps);
            // Caches per plan id, including null results, because containsKey rather than get is
            // checked: a plan mapped to three hosts is loaded once, not three times.
            Map<Integer, EdgeHost> serverByPlan = new HashMap<Integer, EdgeHost>();
            for (EdgeHostPolicyMap map : maps) {
                if (!serverByPlan.containsKey(map.getPolicyId())) {
                    serverByPlan.put(map.getPolicyId(), getLinuxServer(map.getPolicyId(), serverById));
                }
                EdgeHost server = serverByPlan.get(map.getPolicyId());
                List<EdgeHost> nodes = new ArrayList<EdgeHost>();
                // Hosts are fetched only when the plan names a managed server; otherwise nodes
                // stays empty and no node task is made.
                if (server != null) {
                    hostDao.as_edge_host_list(map.getHostId(), 1, nodes);
                }
                if (!nodes.isEmpty()) {
                    // Only the first host returned for the map's host id is queried.
                    tasks.add(new LinuxNodeQueryTask(server, nodes.get(0)));
                }
            }
        } catch (Exception e) {
            logger.error("getLinuxQueryTasks(): " + e.getMessage(), e);
        }
        return tasks;
    }

    /** The managed Linux backup server of the plan; null for none or a plan that can not be read. */
    private static EdgeHost getLinuxServer(int planId, Map<Integer, EdgeHost> serverById) {
        try {
            UnifiedPolicy plan = PolicyManagementServiceImpl.getInstance().loadUnifiedPolicyById(planId);
            // A plan whose Linux setting names a server that is not in serverById also yields
            // null; exceptions other than EdgeServiceFault reach the catch in getLinuxQueryTasks
            // and stop the list there.
            return plan.getLinuxBackupsetting() == null ? null
                    : serverById.get(plan.getLinuxBackupsetting().getLinuxD2DServerId());
        } catch (EdgeServiceFault e) {
            logger.warn("getLinuxQueryTasks(): plan " + planId + " is skipped: " + e.getMessage());
            return null;
        }
    }
}
