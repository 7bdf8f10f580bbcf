/*
 * A SOAP endpoint for hypervisor inventory: it browses, saves and checks entity trees, and looks
 * up entities, virtual disks and servers. Every operation forwards its arguments unchanged to a
 * proxy built around HypervisorServiceImpl and returns the result as is. Any checks or exception
 * handling therefore come from the proxy and that implementation, not from this class.
 */
package com.ca.mimenex.edge.app.base.webservice;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Hypervisor;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorServiceImpl;

import java.util.List;
import java.util.Map;

import javax.jws.WebService;

@WebService(endpointInterface = "com.ca.mimenex.edge.app.base.webservice.IHypervisorService")
public class EdgeService4HypervisorImpl extends EdgeBaseServiceImpl implements IHypervisorService {
    /**
     * Built once for each endpoint instance. The factory receives this instance, which carries the
     * injected WebServiceContext and checkToken from EdgeBaseServiceImpl, together with the
     * interface the proxy must implement.
     */
    private IHypervisorService hypervisorService = EdgeWebServiceProxyFactory.createBaseProxy(
        new HypervisorServiceImpl(), IHypervisorService.class, this);

    @Override
    public DiscoveryEntityInfo getHypervisorEntityTree(HypervisorOption hypervisorOption,
            HypervisorInventoryType inventoryType, boolean recursive) throws EdgeServiceFault {
        return hypervisorService.getHypervisorEntityTree(hypervisorOption, inventoryType, recursive);
    }

    /**
     * The map holds one tree for each inventory type, and the saved entities come back as a list.
     */
    @Override
    public List<HypervisorEntity> saveHypervisorEntityTree(HypervisorOption hypervisorOption,
            Map<HypervisorInventoryType, DiscoveryEntityInfo> protectionTrees) throws EdgeServiceFault{
        return hypervisorService.saveHypervisorEntityTree(hypervisorOption, protectionTrees);
    }

    /**
     * Takes the same inputs as the save operation and returns policy mappings instead of
     * persisting anything.
     */
    @Override
    public List<HypervisorPolicyMap> checkHypervisorEntityTree(HypervisorOption hypervisorOption,
            Map<HypervisorInventoryType, DiscoveryEntityInfo> protectionTrees) throws EdgeServiceFault{
        return hypervisorService.checkHypervisorEntityTree(hypervisorOption, protectionTrees);
    }

    @Override
    public List<VirtualDiskInfo> getVirtualDiskInfoOfVM(String vmInstanceUuid) throws EdgeServiceFault{
        return hypervisorService.getVirtualDiskInfoOfVM(vmInstanceUuid);
    }

    /**
     * This method and the lookups below declare no EdgeServiceFault, so only unchecked exceptions
     * from the proxy can reach the caller.
     */
    @Override
    public HypervisorEntity getHypervisorEntityByHostId(int hostId){
        return hypervisorService.getHypervisorEntityByHostId(hostId);
    }

    /**
     * An entity id is looked up within the given hypervisor type, so the same number under two
     * types can name different entities.
     */
    @Override
    public HypervisorEntity getHypervisorEntityByEntityId(HypervisorType hypervisorType, int entityId) {
        return hypervisorService.getHypervisorEntityByEntityId(hypervisorType, entityId);
    }

	@Override
	public HypervisorEntity getHypervisorEntityByUUID(HypervisorType hypervisorType, String vmInstanceUUID) {
		return hypervisorService.getHypervisorEntityByUUID(hypervisorType, vmInstanceUUID);
	}

    @Override
    public Hypervisor getHypervisorServerByEntityId(HypervisorType hypervisorType,int entityId) {
        return hypervisorService.getHypervisorServerByEntityId(hypervisorType,entityId);
    }

}
