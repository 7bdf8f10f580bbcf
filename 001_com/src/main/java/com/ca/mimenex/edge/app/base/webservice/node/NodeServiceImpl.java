package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.mimenex.jpa.host.contract.IEdgeHostDao;
import com.mimenex.jpa.host.impl.EdgeHostDaoImpl;
import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.util.ArrayList;
import java.util.List;

/**
 * The console's nodes.
 */
public class NodeServiceImpl {

    private IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);

    /** The node whose agent or VM instance UUID is the given one, or null. */
    public EdgeHost getNode(String uuid) {
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        hostMgrDao.as_edge_host_list_by_uuid(uuid, hosts);
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    public EdgeHostJpa getEdgeHostByHostId(int hostId) {
        IEdgeHostDao hostDao = (IEdgeHostDao) DaoFactory.getJPADao(EdgeHostDaoImpl.class);
        List<EdgeHostJpa> hosts = hostDao.findByHostId(hostId);
        return hosts == null || hosts.isEmpty() ? null : hosts.get(0);
    }

    /**
     * The hypervisor server of a VM node. The console keeps no hypervisor
     * inventory yet (it comes with the hypervisor services): none is known.
     */
    public HypervisorEntity getHypervisorServerInfoByHostId(int hostId, int hostType) {
        return null;
    }
}
