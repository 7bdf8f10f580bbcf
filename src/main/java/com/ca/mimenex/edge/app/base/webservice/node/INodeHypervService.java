/*
 * Declares the contract for storing and looking up Hyper-V servers, their host maps and their
 * inventory entities. Servers are found by id, by host name plus gateway, or by an id list. Host
 * maps and entities are found by id or UUID. Discovered entities are saved in batch, and
 * containers, included VMs and child entities are resolved by relation type. Only
 * batchSaveHypervEntity, getHyperVProtectionType, validateHyperVHostAccount and checkVmwareEntity
 * declare EdgeServiceFault. The other methods declare no checked exception.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.mimenex.jpa.hyperv.model.EdgeHyperv;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntity;
import com.mimenex.jpa.hyperv.model.EdgeHypervHostMap;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hyperv.HypervEntityRelationType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryHyperVOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedContainer;

import java.util.List;
import java.util.Set;

public interface INodeHypervService {
	/**
	 * Interface fields are implicitly public static final, so these two status codes, 1 and 2, are
	 * compile-time constants shared by every implementation and caller.
	 */
	int HYPERV_HOST_STATUS_VISIBLE = 1;

    int HYPERV_HOST_STATUS_INVISIBLE = 2;

    int addOrUpdateHypervServer(int hypervId, String hostName, String username, String password, int protocol, int port,
            int visible, int type, GatewayId gatewayId);

    public EdgeHyperv getHypervServerById(int id);

    public EdgeHyperv getHypervServerByHostName(String hostName, GatewayId gatewayId);

    public List<EdgeHyperv> getHypervServerListByIds(List<Integer> hypervIdList);

    public void addOrUpdateHypervHostMap(int hypervId, int hostId, int status, String vmName,
            String vmUuid, String vmInstanceUuid, String hypervHost, String vmGuestOS);

    public EdgeHypervHostMap getHypervHostMapByHostId(int hostId);

    public EdgeHypervHostMap getHypervHostMapByUUID(String uuid);

    public EdgeHypervEntity getHypervEntityByEntityId(int entityId);

    public EdgeHypervEntity getHypervEntityByUUID(String uuid);
    
    public void updateHypervHostMap(EdgeHypervHostMap item);
    
    /**
     * Takes the discovery option, the discovered entity info and the inventory type, and returns
     * the saved entities as HypervisorEntity objects. A failure surfaces as EdgeServiceFault.
     */
    public List<HypervisorEntity> batchSaveHypervEntity(DiscoveryHyperVOption hypervOption, DiscoveryEntityInfo discoveryEntityInfo, HypervisorInventoryType type) throws EdgeServiceFault;

    public HypervProtectionType getHyperVProtectionType(DiscoveryHyperVOption hyperVOption) throws EdgeServiceFault;

	public void validateHyperVHostAccount(DiscoveryHyperVOption hyperOption)
			throws EdgeServiceFault;
	
	public HypervisorEntity getHypervisorServerInfoByHostId(int hostId);

	public ProtectedContainer getProtectedContainer(int entityId, HypervisorInventoryType inventoryType);

	/**
	 * The result is a Set, so entities that are equal by EdgeHypervEntity equality appear once,
	 * and excludeEntityIds names entity ids the caller wants kept out.
	 */
	public Set<EdgeHypervEntity> getIncludedVMSet(int containerId, HypervisorInventoryType inventoryType, Set<Integer> excludeEntityIds);
    
    public Set<EdgeHypervEntity> getAllChildEntitiesByEntityIdAndRelationType(int entityId,
            HypervEntityRelationType relationType, boolean onlyMapped);
    
    
    public List<HypervisorPolicyMap> checkVmwareEntity(int entityId,
            Set<Integer> excludedEntityIds, HypervisorInventoryType inventoryType)
            throws EdgeServiceFault;
}
