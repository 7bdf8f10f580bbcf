/*
 * Serves the hypervisor REST resource by sending each call to a HypervisorAdapter built for the
 * right hypervisor type. That type comes either from an inventory type or from the stored host's
 * type. The save and check operations take one discovered tree per inventory type. They run the
 * adapter on each tree and merge the results into one list. The remaining methods resolve a single
 * entity, server or VM disk list through a fresh adapter.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.mimenex.jpa.host.model.EdgeHostJpa;
import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeBaseServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.IHypervisorService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Hypervisor;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.Path;

@Path("hypervisor")
public class HypervisorServiceImpl extends EdgeBaseServiceImpl implements IHypervisorService
{
	/**
	 * Used only to load the host row in getHypervisorEntityByHostId.
	 */
	private NodeServiceImpl nodeServiceImpl = new NodeServiceImpl();
	
	@Override
	public DiscoveryEntityInfo getHypervisorEntityTree(HypervisorOption hypervisorOption, HypervisorInventoryType inventoryType,
			boolean recursive) throws EdgeServiceFault
	{
		return HypervisorAdapter.create(HypervisorInventoryType.getHypervisorType(inventoryType)).getHypervisorEntityTree(hypervisorOption, inventoryType, recursive);
	}

	@Override
	public List<HypervisorEntity> saveHypervisorEntityTree(
			HypervisorOption hypervisorOption,
			Map<HypervisorInventoryType, DiscoveryEntityInfo> protectionTrees)
			throws EdgeServiceFault {
		List<HypervisorEntity> hypervisorEntitysForSingleView = null;
		List<HypervisorEntity> hypervisorEntitysForAllView = new ArrayList<HypervisorEntity>();
		// Each inventory-type tree is saved through its own adapter; a null result from one tree
		// is skipped rather than ending the loop.
		for (Map.Entry<HypervisorInventoryType, DiscoveryEntityInfo> entry : protectionTrees.entrySet()) {
			HypervisorInventoryType inventoryType = entry.getKey();
			DiscoveryEntityInfo entityInfo = entry.getValue();
			hypervisorEntitysForSingleView = HypervisorAdapter.create(HypervisorInventoryType.getHypervisorType(inventoryType)).saveHypervisorEntityTree(
					hypervisorOption, entityInfo, inventoryType);
			if (hypervisorEntitysForSingleView != null) {
				hypervisorEntitysForAllView.addAll(hypervisorEntitysForSingleView);
			}
		}
		return hypervisorEntitysForAllView;
	}
	
	@Override
	public List<HypervisorPolicyMap> checkHypervisorEntityTree(
			HypervisorOption hypervisorOption,
			Map<HypervisorInventoryType, DiscoveryEntityInfo> protectionTrees)
			throws EdgeServiceFault {
		List<HypervisorPolicyMap> policyMapsForSingleView = null;
		// A set is used so a policy map found in several trees appears once; this depends on how
		// HypervisorPolicyMap defines equality, and the output order is not kept.
		Set<HypervisorPolicyMap> policyMapsForAllViews = new HashSet<HypervisorPolicyMap>();
		for (Map.Entry<HypervisorInventoryType, DiscoveryEntityInfo> entry : protectionTrees.entrySet()) {
			HypervisorInventoryType inventoryType = entry.getKey();
			DiscoveryEntityInfo entityInfo = entry.getValue();
			policyMapsForSingleView = HypervisorAdapter.create(HypervisorInventoryType.getHypervisorType(inventoryType)).getHypervisorServiceImpl().checkHypervisorEntityTree(
					hypervisorOption, entityInfo);
			// The per-tree check can return null when a tree holds nothing protected; such trees
			// add nothing, so this method returns an empty list, not null.
			if (policyMapsForSingleView != null) {
				policyMapsForAllViews.addAll(policyMapsForSingleView);
			}
		}
		return new ArrayList<HypervisorPolicyMap>(policyMapsForAllViews);
	}

	@Override
	public List<VirtualDiskInfo> getVirtualDiskInfoOfVM(String vmInstanceUuid) throws EdgeServiceFault
	{
		EdgeHost host = HypervisorServiceManager.getInstance().getEdgeHostByVmInstantceUuid(vmInstanceUuid);
		// An unknown VM UUID becomes a Node_VM_GetVirtualDiskErr fault instead of a null result.
		if (host == null)
		{
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_VM_GetVirtualDiskErr, "");
		}
		HypervisorType hypervisorType = HypervisorType.UNKNOWN;
		// The hypervisor type is taken from the host's rhost type: VMware and Hyper-V VM types map
		// to their hypervisor, and anything else stays UNKNOWN.
		if (HostTypeUtil.isVMWareVirtualMachine(host.getRhostType())) {
		    hypervisorType = HypervisorType.VMWARE;
		} else if (HostTypeUtil.isHyperVVirtualMachine(host.getRhostType())) {
		    hypervisorType = HypervisorType.HYPERV;
		}
		// The connection options are looked up by the host's rhostid, then used for the disk query
		// on a second adapter of the same type.
		HypervisorOption hypervisorOption = HypervisorAdapter.create(hypervisorType).getHypervisorOptionSettingsByHostId(host.getRhostid());
		return HypervisorAdapter.create(hypervisorType).getVirtualDiskInfoOfVM(hypervisorOption, vmInstanceUuid);
	}

    @Override
    public HypervisorEntity getHypervisorEntityByHostId(int hostId){
        EdgeHostJpa edgeHost = nodeServiceImpl.getEdgeHostByHostId(hostId);
        if(edgeHost == null){
            return null;
        }
        HypervisorType hypervisorType = HypervisorType.UNKNOWN;
        if (HostTypeUtil.isVMWareVirtualMachine(edgeHost.getRhostType())) {
            hypervisorType = HypervisorType.VMWARE;
        } else if (HostTypeUtil.isHyperVVirtualMachine(edgeHost.getRhostType())) {
            hypervisorType = HypervisorType.HYPERV;
        }
        // Hosts that are neither VMware nor Hyper-V VMs return null here and are never handed to
        // an adapter.
        if(hypervisorType == HypervisorType.UNKNOWN){
            return null;
        }
        return HypervisorAdapter.create(hypervisorType).getHypervisorEntityByHostId(hostId);
    }

    @Override
    public HypervisorEntity getHypervisorEntityByEntityId(HypervisorType hypervisorType, int entityId) {
        return HypervisorAdapter.create(hypervisorType).getHypervisorEntityByEntityId(entityId);
    }

    @Override
    public HypervisorEntity getHypervisorEntityByUUID(HypervisorType hypervisorType, String vmInstanceUUID) {
        return HypervisorAdapter.create(hypervisorType).getHypervisorEntityByUUID(vmInstanceUUID);
    }

    @Override
    public Hypervisor getHypervisorServerByEntityId(HypervisorType hypervisorType, int entityId)
    {
        List<Hypervisor>  servers = HypervisorAdapter.create(hypervisorType).getHypervisorServersByEntityId(entityId);
        // Only the first server in the returned list is used; a null list gives null.
        return servers == null ? null : servers.get(0);

    }
}
