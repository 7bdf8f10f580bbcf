package com.ca.mimenex.edge.app.base.webservice.policymanagement;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.common.EdgeCommonUtil;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.HostInfoCache;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the plan deployment.
 */
public class PolicyUtil {

    /**
     * The single shared instance; the class keeps no state.
     */
    private static final PolicyUtil instance = new PolicyUtil();

    public static PolicyUtil getInstance() {
        return instance;
    }

    /** The id by which agents know this console: its host name. */
    public String getLocalEdgeID() {
        return EdgeCommonUtil.getLocalFqdnName();
    }

    /** The node ids of a task: its merged node list, else its own node. */
    public static List<Integer> getAllNodeIdsByDeploymentTask(PolicyDeploymentBaseTask task) {
        List<Integer> nodeIds = new ArrayList<Integer>();
        // A null parameter is not a List, so it falls back to the task's own host id; an empty
        // list gives an empty result, not the host id.
        if (task.getTaskParameters() instanceof List) {
            for (Object nodeId : (List<?>) task.getTaskParameters()) {
                // Each element must be an Integer, or the cast throws ClassCastException.
                nodeIds.add((Integer) nodeId);
            }
        } else {
            nodeIds.add(task.getHostId());
        }
        return nodeIds;
    }

    public static int getPolicyIdByDeploymentTask(PolicyDeploymentBaseTask task) {
        return task.getPolicyId();
    }

    public static String getNodeName(int hostId) {
        // Ids of zero or below skip the cache, and an unknown host also gives an empty string
        // rather than null.
        EdgeHost host = hostId > 0 ? HostInfoCache.getInstance().getHostInfo(hostId) : null;
        return host == null ? "" : host.getRhostname();
    }
}
