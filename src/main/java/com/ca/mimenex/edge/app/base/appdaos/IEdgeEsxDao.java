package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.List;

/**
 * vSphere servers (as_edge_esx), and the VMs and hypervisors of the proxies that back them up.
 */
public interface IEdgeEsxDao {

    /** The instance UUIDs of the VM nodes (Hyper-V and vSphere) in the plans that the node is a proxy of. */
    @StoredProcedure(name = "dbo.as_edge_vm_list_by_proxy")
    void as_edge_vm_list_by_proxy(int proxyId, @ResultSet List<SingleColumnRS> vmInstanceUuids);

    /**
     * The hypervisor server of the VM node (hypervisorType 0 its vCenter/ESX server, 1 its Hyper-V server): name,
     * account (password encrypted), protocol (http/https) and port.
     */
    @StoredProcedure(name = "dbo.as_edge_hypervisor_list_by_vm")
    void as_edge_hypervisor_list_by_vm(int hostId, int hypervisorType, @ResultSet List<VirtualCenter> servers);
}
