/*
 * Decides whether a Linux backup server node may be deleted. It loads every plan that has nodes
 * and refuses the deletion, naming the plans, when any of them backs up through this host.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHostPolicyMap;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgePolicyDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Linux backup servers among the console's nodes.
 */
public class LinuxNodeServiceImpl {

    /**
     * Refuses (see NodeServiceImpl.refuseDelete) when a plan with nodes backs
     * them up through this Linux backup server.
     */
    public void checkLinuxD2DCanBeDeleted(int hostId) throws EdgeServiceFault {
        List<EdgeHostPolicyMap> maps = new ArrayList<EdgeHostPolicyMap>();
        // The host-to-plan maps are used only to learn which plans have nodes. The LinkedHashSet
        // keeps each plan id once, in the order first met, so each plan is loaded once.
        DaoFactory.getDao(IEdgePolicyDao.class).as_edge_hostPolicyMap_list(0, -1, maps);
        Set<Integer> policyIds = new LinkedHashSet<Integer>();
        for (EdgeHostPolicyMap map : maps) {
            policyIds.add(map.getPolicyId());
        }
        StringBuilder plans = new StringBuilder();
        for (int policyId : policyIds) {
            UnifiedPolicy plan = PolicyManagementServiceImpl.getInstance().loadUnifiedPolicyById(policyId);
            // A plan without Linux backup settings is skipped. The names of matching plans are
            // joined with commas, for example "A, B".
            if (plan.getLinuxBackupsetting() != null && plan.getLinuxBackupsetting().getLinuxD2DServerId() == hostId) {
                plans.append(plans.length() == 0 ? "" : ", ").append(plan.getName());
            }
        }
        if (plans.length() > 0) {
            List<EdgeHost> hosts = new ArrayList<EdgeHost>();
            // The host row is read only to name the server in the refusal. refuseDelete builds the
            // fault, and it is thrown here.
            DaoFactory.getDao(IEdgeHostMgrDao.class).as_edge_host_list(hostId, 0, hosts);
            throw new NodeServiceImpl().refuseDelete(hosts.get(0), EdgeServiceErrorCode.Node_Delete_Linux_D2D_Server_In_Use,
                    plans.toString());
        }
    }
}
