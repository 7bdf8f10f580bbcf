/*
 * Two enum constants, HYPERV and VMWARE, give one common set of inventory operations over two
 * hypervisor back ends: each constant forwards every call to either the Hyper-V node service or
 * the ESX node service. Where results come back, the constants turn the back end's persistence
 * rows into the shared HypervisorEntity and Hypervisor contract objects. Callers get a constant
 * from create by HypervisorType and then call its methods. Both constants share the two static
 * service instances. Methods that take a HypervisorOption require the subtype that matches the
 * constant and throw RuntimeException for any other.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.mimenex.jpa.base.model.JpaModelFactory;
import com.mimenex.jpa.hyperv.model.EdgeHyperv;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntity;
import com.mimenex.jpa.hyperv.model.EdgeHypervHostMap;
import com.mimenex.jpa.vsphere.model.EdgeEsxJpa;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityHostMap;
import com.mimenex.jpa.vsphere.model.EdgeVsphereVmDetail;
import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hyperv.HypervEntityRelationType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryESXOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryHyperVOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryVirtualMachineInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervEntityType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Hypervisor;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.contract.node.VMStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedContainer;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityRelationType;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityType;
import com.ca.mimenex.edge.app.base.webservice.node.NodeEsxServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.node.NodeHypervServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every abstract method at the bottom of the enum is implemented by both constant bodies, so a new
 * constant or a new abstract method needs an implementation in each place.
 */
public enum HypervisorAdapter {
    /**
     * Backed by the static hypervService; entity rows are EdgeHypervEntity and host links are
     * EdgeHypervHostMap records.
     */
    HYPERV(HypervisorType.HYPERV){

        // Ignores isRecursive and asks the Hyper-V service for the root entity of the requested
        // inventory type, then adds the stored server and entity ids when they exist.
        @Override
        protected DiscoveryEntityInfo getHypervisorEntityTree(
				HypervisorOption hypervisorOption, HypervisorInventoryType type, boolean isRecursive) throws EdgeServiceFault {
            // instanceof is false for null as well, so a null option also ends in the
            // RuntimeException below.
            if (hypervisorOption instanceof DiscoveryHyperVOption) {
            	DiscoveryHyperVOption hyperOption = (DiscoveryHyperVOption) hypervisorOption;
            	// A null root is returned unchanged, and the id lookups are skipped.
            	DiscoveryEntityInfo entityInfo = hypervService.getHypervTreeRootEntity(hyperOption, type);
            	if(entityInfo != null) {
                	// The server row is matched by server name plus gateway. If that server is not
                	// stored yet, the ids on entityInfo are left as the service set them.
                	EdgeHyperv edgeHyperv = hypervService.getHypervServerByHostName(hyperOption.getServerName(), hypervisorOption.getGatewayId());
                	if (edgeHyperv != null) {
                        entityInfo.setServerId(edgeHyperv.getId());
                        // Unlike VMWARE, the entity id for Hyper-V is a separate entity record
                        // found through the server id, so serverId and entityId can differ.
                        EdgeHypervEntity hypervEntity = hypervService.getHypervEntityByHypervId(edgeHyperv.getId());
                        if(hypervEntity != null){
                            entityInfo.setEntityId(hypervEntity.getId());
                        }
                    }
                }
                return entityInfo;
            } else {
                throw new RuntimeException("HypervisorType is HYPERV, HypervisorOption must be DiscoveryHyperVOption!");
            }
        }

        @Override
        protected List<HypervisorEntity> saveHypervisorEntityTree(
				HypervisorOption hypervisorOption, DiscoveryEntityInfo entityInfo,
				HypervisorInventoryType type) throws EdgeServiceFault {
            if (hypervisorOption instanceof DiscoveryHyperVOption) {
                return hypervService.batchSaveHypervEntity((DiscoveryHyperVOption) hypervisorOption, entityInfo, type);
            } else {
                throw new RuntimeException("HypervisorType is HYPERV, HypervisorOption must be DiscoveryHyperVOption!");
            }
        }

        @Override
        public Set<HypervisorEntity> getIncludedVMSet(int containerId,
                HypervisorInventoryType inventoryType, Set<Integer> excludeEntityIds) {
            // The converted list is copied into a HashSet, so whatever order the service used is
            // lost.
            Set<EdgeHypervEntity> hypervEntitySet = hypervService.getIncludedVMSet(containerId, inventoryType, excludeEntityIds);
            return new HashSet<HypervisorEntity>(convertHypervToHypervisorEntityList(hypervEntitySet));
        }

        @Override
        public Set<HypervisorEntity> getChildEntitySet(int containerId,
                HypervisorInventoryType inventoryType, boolean hasSelf) {
            // HypervEntityRelationType.parse maps the generic inventory type to the Hyper-V
            // relation used to walk children; hasSelf is passed through unchanged.
            Set<EdgeHypervEntity> hypervEntitySet = hypervService.getAllChildEntitiesByEntityIdAndRelationType(containerId, HypervEntityRelationType.parse(inventoryType), hasSelf);
            return new HashSet<HypervisorEntity>(convertHypervToHypervisorEntityList(hypervEntitySet));
        }

        @Override
        public HypervisorEntity getHypervisorEntityByHostId(int hostId) {
            // Two-step lookup: the host id gives the host map, and the VM instance UUID stored
            // there gives the entity. Either step missing yields null.
            EdgeHypervHostMap hypervHostMap = hypervService.getHypervHostMapByHostId(hostId);
            if (hypervHostMap == null) {
                return null;
            }
            EdgeHypervEntity hypervEntity = hypervService.getHypervEntityByUUID(hypervHostMap.getVmInstanceUuid());
            if (hypervEntity == null) {
                return null;
            } else {
                // Only entity id, host id, UUID and gateway id are filled here, not the name,
                // morId or entity type that convertHypervToHypervisorEntity sets.
                HypervisorEntity entity = new HypervisorEntity();
                entity.setEntityId(hypervEntity.getId());
                entity.setHostId(hostId);
                entity.setUuid(hypervEntity.getUuid());
                // Gateway id falls back to 0 when the entity has no gateway mapping.
                entity.setGatewayId(hypervEntity.getGatewayMap() == null ? 0 : hypervEntity.getGatewayMap().getGatewayId());
                return entity;
            }
        }

        @Override
        public List<HypervisorPolicyMap> checkVmwareEntity(int entityId, Set<Integer> excludedEntityIds,
                HypervisorInventoryType inventoryType) throws EdgeServiceFault {
            // Forwarded unchanged to the Hyper-V service's method of the same name.
            return hypervService.checkVmwareEntity(entityId, excludedEntityIds, inventoryType);
        }

        @Override
        public HypervisorEntity getHypervisorEntityByEntityId(int entityId) {
            EdgeHypervEntity hypervEntity = hypervService.getHypervEntityByEntityId(entityId);
            // Returns null when no entity has that id, because the converter passes null through.
            return convertHypervToHypervisorEntity(hypervEntity);
        }

		@Override
		public List<HypervisorEntity> getAllParentEntitiesByEntityIdAndRelationType(
				int entityId, HypervisorInventoryType inventoryType, boolean hasSelf) {
			List<EdgeHypervEntity> hypervEntityList = hypervService.getAllParentEntitiesByEntityIdAndRelationType(entityId, HypervEntityRelationType.parse(inventoryType),hasSelf);
			return convertHypervToHypervisorEntityList(hypervEntityList);
		}

		@Override
	    public HypervisorEntity getHypervisorEntityByUUID(String vmInstanceUUID) {
	 		EdgeHypervEntity hypervEntity = hypervService.getHypervEntityByUUID(vmInstanceUUID);
	
			 return convertHypervToHypervisorEntity(hypervEntity);
	    }
	    
	    @Override
	    public ProtectedContainer getProtectedContainer(int entityId,
                HypervisorInventoryType type) {

            return hypervService.getProtectedContainer(entityId, type);
	    }

		@Override
		public List<HypervisorEntity> getAllChildEntitiesByEntityIdAndRelationType(
				int entityId, HypervisorInventoryType inventoryType,
				boolean hasSelf) {
			Set<EdgeHypervEntity> hypervEntitySet = hypervService.getAllChildEntitiesByEntityIdAndRelationType(entityId, HypervEntityRelationType.parse(inventoryType), hasSelf);
			return convertHypervToHypervisorEntityList(hypervEntitySet);
		}

		@Override
		protected void updateVMStatus(String uuid, VMStatus vmStatus) {
			// For Hyper-V the VM status is kept on the host map row found by UUID. An unknown UUID
			// means no update happens and no error is raised.
			EdgeHypervHostMap hypervHostMap = hypervService.getHypervHostMapByUUID(uuid);
            if (hypervHostMap != null) {
                hypervHostMap.setStatus(vmStatus.getValue());
                hypervService.updateHypervHostMap(hypervHostMap);
            }
		}

		@Override
		protected void deleteEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(
				int entityId, HypervisorInventoryType inventoryType,
				Set<Integer> relatedEntityIds) {
			// The relation type is passed to the service as its numeric value, not as the enum.
			hypervService.deleteHypervEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(entityId, relatedEntityIds, HypervEntityRelationType.parse(inventoryType).getValue());
		}

		@Override
		public List<HypervisorEntity> getAllChildEntitiesByEntityId(int entityId, boolean hasSelf) {
			Set<EdgeHypervEntity> hypervEntitySet = hypervService.getAllChildEntitiesByEntityId(entityId, hasSelf);
			return convertHypervToHypervisorEntityList(hypervEntitySet);
		}

		@Override
		protected void addOrUpdateHypervisorEntityMap(int entityId,
				int relatedEntityId, HypervisorInventoryType relationType) {
			// Relation type is converted the same way as in the child and parent queries, so a map
			// written here is found by them.
			hypervService.addOrUpdateHypervEntityMap(entityId, relatedEntityId, HypervEntityRelationType.parse(relationType));
			
		}

		@Override
		protected int saveVMEntityInfo(int vmHostId, int serverId, DiscoveryVirtualMachineInfo vmInfo,
				GatewayId gatewayId) {
			return hypervService.saveVMToDB(vmHostId, serverId, vmInfo, gatewayId);
		}

        @Override
        public List<Hypervisor> getHypervisorServersByEntityId(int entityId) {
            // A null from the service gives null, not an empty list, so callers must check for
            // both.
            List<EdgeHyperv> serviceEntityList = hypervService.getHypervServerInfoByEntityId(entityId);
            if (serviceEntityList == null) {
                return null;
            }
            List<Hypervisor> hypervisors = new ArrayList<Hypervisor>();
            for (EdgeHyperv serviceEntity : serviceEntityList) {
                Hypervisor hypervisor = new Hypervisor();
                hypervisor.setId(serviceEntity.getId());
                hypervisor.setPassword(serviceEntity.getPassword());
                hypervisor.setServerName(serviceEntity.getHostname());
                hypervisor.setUsername(serviceEntity.getUsername());
                hypervisor.setPort(serviceEntity.getPort());
                hypervisor.setProtocol(Protocol.parse(serviceEntity.getProtocol()));
                // Cluster is true for any parsed protection type other than STANDALONE; for
                // example, a STANDALONE server gives false.
                hypervisor.setCluster(HypervProtectionType.parse(serviceEntity.getType()) != HypervProtectionType.STANDALONE);

                hypervisors.add(hypervisor);
            }
            return hypervisors;
        }

    	@Override
		public void deleteContainersByServerId(int serverId) {
			// Removes all containers of the given Hyper-V server id through the service.
			hypervService.deleteAllContainerByHypervId(serverId);
		}


        @Override
        protected HypervisorOption getHypervisorOptionSettingsByHostId(int hostId) {
            // Rebuilds the stored discovery option for the host; the result is a
            // DiscoveryHyperVOption as the service method name says.
            return hypervService.getDiscoveryHyperVOptionByHostId(hostId);
        }

		@Override
		protected List<VirtualDiskInfo> getVirtualDiskInfoOfVM(
				HypervisorOption hypervisorOption, String vmInstanceUuid) throws EdgeServiceFault {
            if (hypervisorOption instanceof DiscoveryHyperVOption) {
                return hypervService.getVirtualDiskInfoOfVM((DiscoveryHyperVOption)hypervisorOption, vmInstanceUuid);
            } else {
                throw new RuntimeException("HypervisorType is HYPERV, HypervisorOption must be DiscoveryHyperVOption!");
            }
		}

		@Override
		protected HypervisorBaseServiceImpl<?> getHypervisorServiceImpl() {
			// Exposes the shared Hyper-V service through its common base type.
			return hypervService;
		}
        
    },
    /**
     * Backed by the static esxService; entity rows are EdgeEsxJpa and host links are
     * EdgeVsphereEntityHostMap records.
     */
    VMWARE(HypervisorType.VMWARE){
        @Override
        protected DiscoveryEntityInfo getHypervisorEntityTree(
				HypervisorOption hypervisorOption, HypervisorInventoryType type, boolean isRecursive) throws EdgeServiceFault {
            if (hypervisorOption instanceof DiscoveryESXOption) {
                DiscoveryESXOption esxOption = (DiscoveryESXOption)hypervisorOption;
                // Unlike HYPERV, isRecursive is passed on to the service here.
                DiscoveryEntityInfo entityInfo = esxService.getVmwareTreeRootEntity(esxOption, type, isRecursive);
                if(entityInfo != null) {
                	EdgeEsxJpa edgeEsx = esxService.getEdgeEsxByServerName(esxOption.getServerName(), hypervisorOption.getGatewayId());
                	if(edgeEsx != null) {
                		entityInfo.setServerId(edgeEsx.getId());
                		// For ESX the stored server row itself serves as the entity, so serverId
                		// and entityId get the same id.
                		entityInfo.setEntityId(edgeEsx.getId());
                	}
                }
                return entityInfo;
            } else {
                throw new RuntimeException("HypervisorType is VMWARE, HypervisorOption must be DiscoveryESXOption!");
            }
        }

        @Override
        protected List<HypervisorEntity> saveHypervisorEntityTree(
				HypervisorOption hypervisorOption, DiscoveryEntityInfo entityInfo,
				HypervisorInventoryType type) throws EdgeServiceFault {
            if (hypervisorOption instanceof DiscoveryESXOption) {
                return esxService.batchSaveVmwareEntity((DiscoveryESXOption) hypervisorOption, entityInfo, type);
            } else {
                throw new RuntimeException("HypervisorType is VMWARE, HypervisorOption must be DiscoveryESXOption!");
            }
        }

        @Override
        public Set<HypervisorEntity> getIncludedVMSet(int containerId,
                HypervisorInventoryType inventoryType, Set<Integer> excludeEntityIds) {
            Set<EdgeEsxJpa> esxEntitySet = esxService.getIncludedVMSet(containerId, inventoryType, excludeEntityIds);
            // Copied into a HashSet like the Hyper-V variant, so list order is not kept.
            return new HashSet<HypervisorEntity>(convertEsxToHypervisorEntityList(esxEntitySet));
        }
        
        
        @Override
        public Set<HypervisorEntity> getChildEntitySet(int containerId,
                HypervisorInventoryType inventoryType, boolean hasSelf) {
            // VsphereEntityRelationType.parse maps the inventory type to the vSphere relation used
            // for the child walk.
            Set<EdgeEsxJpa> esxEntitySet = esxService.getAllChildEntitiesByEntityIdAndRelationType(containerId, VsphereEntityRelationType.parse(inventoryType),hasSelf);
            return new HashSet<HypervisorEntity>(convertEsxToHypervisorEntityList(esxEntitySet));
        }

        @Override
        public HypervisorEntity getHypervisorEntityByHostId(int hostId) {
            // The host map holds the entity id directly, so an entity is returned whenever the map
            // exists, even if its linked entity is absent.
            EdgeVsphereEntityHostMap entityHostMap = esxService.getVsphereEntityHostMapByHostId(hostId);
            if (entityHostMap == null) {
                return null;
            } else {
                HypervisorEntity entity = new HypervisorEntity();
                entity.setEntityId(entityHostMap.getEntityId());
                entity.setHostId(hostId);
                // UUID and gateway id are set only when the linked entity and its gateway map are
                // present; otherwise they keep the HypervisorEntity defaults.
                if (entityHostMap.getEntity() != null) {
                    entity.setUuid(entityHostMap.getEntity().getUuid());
                    if (entityHostMap.getEntity().getGatewayMap() != null) {
                        entity.setGatewayId(entityHostMap.getEntity().getGatewayMap().getGatewayId());
                    }
                }
                return entity;
            }
        }

        @Override
        public List<HypervisorPolicyMap> checkVmwareEntity(int entityId, Set<Integer> excludedEntityIds,
                HypervisorInventoryType inventoryType) throws EdgeServiceFault {
            return esxService.checkVmwareEntity(entityId, excludedEntityIds, inventoryType);
        }

        @Override
        public HypervisorEntity getHypervisorEntityByEntityId(int entityId) {
            // The entity id is looked up as an ESX id; a missing row gives null through the
            // converter.
            EdgeEsxJpa edgeEsx = esxService.getEdgeEsxByEsxId(entityId);
    		return convertEsxToHypervisorEntity(edgeEsx);
        }

		@Override
		public List<HypervisorEntity> getAllParentEntitiesByEntityIdAndRelationType(
				int entityId, HypervisorInventoryType inventoryType,
				boolean hasSelf) {
			 List<EdgeEsxJpa> esxEntityList = esxService.getAllParentEntitiesByEntityIdAndRelationType(entityId, VsphereEntityRelationType.parse(inventoryType), hasSelf);
			return convertEsxToHypervisorEntityList(esxEntityList);
		}
		
		@Override
	    public HypervisorEntity getHypervisorEntityByUUID(String vmInstanceUUID) {
	 		EdgeEsxJpa edgeEsx = esxService.getEdgeEsxByUuid(vmInstanceUUID);

			 return convertEsxToHypervisorEntity(edgeEsx);
	    }
		
	    @Override
	    public ProtectedContainer getProtectedContainer(int entityId,
            HypervisorInventoryType type) {

        return esxService.getProtectedContainer(entityId, type);
	    }

		@Override
		public List<HypervisorEntity> getAllChildEntitiesByEntityIdAndRelationType(
				int entityId, HypervisorInventoryType inventoryType,
				boolean hasSelf) {
			Set<EdgeEsxJpa> esxEntitySet = esxService.
					getAllChildEntitiesByEntityIdAndRelationType(entityId, VsphereEntityRelationType.parse(inventoryType), hasSelf);
			return convertEsxToHypervisorEntityList(esxEntitySet);
		}

		@Override
		protected void updateVMStatus(String uuid, VMStatus vmStatus) {
			// The UUID is resolved to the ESX entity first, because the VM detail row is keyed by
			// entity id. An unknown UUID is ignored.
			EdgeEsxJpa edgeEsx = esxService.getEdgeEsxByUuid(uuid);
            if (edgeEsx != null) {
                // Only entity id and status are set on the model built by
                // JpaModelFactory.createUpdateModel before it is passed to the service.
                EdgeVsphereVmDetail vmDetail = JpaModelFactory.createUpdateModel(EdgeVsphereVmDetail.class);
                vmDetail.setEntityId(edgeEsx.getId());
                vmDetail.setStatus(vmStatus.getValue());
                esxService.updateEdgeVsphereVmDetail(vmDetail);
            }
			
		}

		@Override
		protected void deleteEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(
				int entityId, HypervisorInventoryType inventoryType,
				Set<Integer> relatedEntityIds) {
			// Relation type goes to the service as its numeric value, mirroring the Hyper-V
			// variant.
			esxService.deleteVsphereEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(entityId, relatedEntityIds,VsphereEntityRelationType.parse(inventoryType).getValue());
		}

		@Override
		public List<HypervisorEntity> getAllChildEntitiesByEntityId(int entityId, boolean hasSelf) {
			Set<EdgeEsxJpa> esxEntitySet = esxService.
					getAllChildEntitiesByEntityId(entityId, hasSelf);
			return convertEsxToHypervisorEntityList(esxEntitySet);
		}

		@Override
		protected void addOrUpdateHypervisorEntityMap(int entityId,
				int relatedEntityId, HypervisorInventoryType relationType) {
			esxService.
			addOrUpdateVsphereEntityMap(entityId, relatedEntityId, VsphereEntityRelationType.parse(relationType));
			
		}

		@Override
		protected int saveVMEntityInfo(int vmHostId, int serverId, DiscoveryVirtualMachineInfo vmInfo,
				GatewayId gatewayId) {
			return esxService.saveVMToDB(vmHostId, serverId, vmInfo, gatewayId);
		}

        @Override
        public List<Hypervisor> getHypervisorServersByEntityId(int entityId) {
            // For ESX one server row is found per entity, so the result is either null or a list
            // with exactly one Hypervisor.
            EdgeEsxJpa serviceEntity = esxService.getEsxServerInfoByEntityId(entityId);
            if (serviceEntity == null) {
                return null;
            }
            Hypervisor hypervisor = new Hypervisor();
            hypervisor.setId(serviceEntity.getId());
            hypervisor.setPassword(serviceEntity.getPassword());
            hypervisor.setServerName(serviceEntity.getHostname());
            hypervisor.setUsername(serviceEntity.getUsername());
            hypervisor.setPort(serviceEntity.getPort());
            // The cluster flag is not set here, unlike in the Hyper-V variant.
            hypervisor.setProtocol(Protocol.parse(serviceEntity.getProtocol()));

            List<Hypervisor> hypervisors = new ArrayList<Hypervisor>();
            hypervisors.add(hypervisor);
            return hypervisors;
        }

		@Override
		public void deleteContainersByServerId(int serverId) {
			// Removes all containers of the given ESX server id through the service.
			esxService.deleteAllContainerByEsxServerId(serverId);
		}

        @Override
        protected HypervisorOption getHypervisorOptionSettingsByHostId(int hostId) {
            return esxService.getDiscoveryESXOptionByHostId(hostId);
        }

		@Override
		protected List<VirtualDiskInfo> getVirtualDiskInfoOfVM(
				HypervisorOption hypervisorOption,String vmInstanceUuid) throws EdgeServiceFault {
            if (hypervisorOption instanceof DiscoveryESXOption) {
                return esxService.getVirtualDiskInfoOfVM((DiscoveryESXOption)hypervisorOption, vmInstanceUuid);
            } else {
                throw new RuntimeException("HypervisorType is VMWARE, HypervisorOption must be DiscoveryESXOption!");
            }
		}

		@Override
		protected HypervisorBaseServiceImpl<?> getHypervisorServiceImpl() {
			// Exposes the shared ESX service through its common base type.
			return esxService;
		}
    };
    
    /**
     * The HypervisorType this constant handles, compared by create; it is set once in the
     * constructor.
     */
    private HypervisorType hypervisorType;
    /**
     * Static fields of an enum are initialised after its constants, so the constructor must not
     * use these services. The constant bodies only use them inside methods, which run after class
     * initialisation.
     */
    private static NodeEsxServiceImpl esxService = new NodeEsxServiceImpl();
    private static NodeHypervServiceImpl hypervService = new NodeHypervServiceImpl();
    
    
    HypervisorAdapter(HypervisorType hypervisorType){
        this.hypervisorType = hypervisorType;
    }
    
    /**
     * Linear scan over the two constants comparing by reference. A null or unmatched type throws
     * RuntimeException instead of returning null.
     */
    public static HypervisorAdapter create(HypervisorType hypervisorType) {
        for(HypervisorAdapter h:HypervisorAdapter.values()) {
            if(h.hypervisorType == hypervisorType) {
                return h;
            }
        }
        throw new RuntimeException("Not supported HypervisorType: " + hypervisorType);
    }
    
    /**
     * The collection must not be null, because the for-each loop dereferences it. Null elements
     * come back as null entries, since the single-item converter returns null for them.
     */
    protected List<HypervisorEntity> convertEsxToHypervisorEntityList(Collection<EdgeEsxJpa> entities) {
        List<HypervisorEntity> entityList = new ArrayList<HypervisorEntity>();
        for (EdgeEsxJpa esxEntity : entities) {
            entityList.add(convertEsxToHypervisorEntity(esxEntity));
        }
        return entityList;
    }
    
    /**
     * Builds a HypervisorEntity from an ESX row. servertype becomes the vSphere entity type, and
     * gateway id and host id default to 0 when their maps are missing.
     */
    protected HypervisorEntity convertEsxToHypervisorEntity(EdgeEsxJpa esxEntity){
        if (esxEntity == null) {
            return null;
        }
        HypervisorEntity entity = new HypervisorEntity();
        entity.setEntityId(esxEntity.getId());
        entity.setEntityName(esxEntity.getHostname());
        entity.setMorId(esxEntity.getMorId());
        entity.setUuid(esxEntity.getUuid());
        entity.setGatewayId(esxEntity.getGatewayMap() == null ? 0 : esxEntity.getGatewayMap().getGatewayId());
        entity.setVsphereEntityType(VsphereEntityType.parse(esxEntity.getServertype()));
        // The host id comes from the row's own host map, so no extra service call is made, unlike
        // the Hyper-V converter.
        entity.setHostId(esxEntity.getEntityHostMap() == null ? 0 : esxEntity.getEntityHostMap().getHostId());
        return entity;
    }
    
    /**
     * Same contract as the ESX list converter: the collection must not be null, and null elements
     * stay null in the result.
     */
    protected List<HypervisorEntity> convertHypervToHypervisorEntityList(Collection<EdgeHypervEntity> entities) {
        List<HypervisorEntity> entityList = new ArrayList<HypervisorEntity>();
        for (EdgeHypervEntity hypervEntity : entities) {
            entityList.add(convertHypervToHypervisorEntity(hypervEntity));
        }
        return entityList;
    }
    
    /**
     * Builds a HypervisorEntity from a Hyper-V row. It trims the morId of local disks and, for VMs
     * only, calls the Hyper-V service once more to find the host id.
     */
    protected HypervisorEntity convertHypervToHypervisorEntity(EdgeHypervEntity hypervEntity) {
        if (hypervEntity == null) {
            return null;
        }
        HypervisorEntity entity = new HypervisorEntity();
        entity.setEntityId(hypervEntity.getId());
        entity.setEntityName(hypervEntity.getName());
        entity.setUuid(hypervEntity.getUuid());
        entity.setGatewayId(hypervEntity.getGatewayMap() == null ? 0 : hypervEntity.getGatewayMap().getGatewayId());
        // The entity type is parsed before the morId check because the trimming depends on it.
        HypervEntityType entityType = HypervEntityType.parse(hypervEntity.getEntityType());
        String morId = hypervEntity.getMorId();
        // For a local disk, everything up to and including the first bar is dropped: "a|b" becomes
        // "b" and "a|b|c" becomes "b|c". Because the type is checked first, contains runs only on
        // local disk rows.
        if (entityType == HypervEntityType.HYPERV_LOCALDISK && morId.contains("|")) {
        	morId = morId.substring(morId.indexOf("|") + 1);
        }
        entity.setMorId(morId);
        entity.setHyperVEntityType(entityType);
        // For VM entities the host id comes from the host map looked up by UUID, which means one
        // extra service call per VM in the list converter. Non-VM entities and VMs without a map
        // keep the default host id.
        if(HypervEntityType.parse(hypervEntity.getEntityType()).isVM()){
        	EdgeHypervHostMap hypervHostMap = hypervService.getHypervHostMapByUUID(hypervEntity.getUuid());
        	if(hypervHostMap!=null){
        		entity.setHostId(hypervHostMap.getHostId());
        	}
        }
        return entity;
    }
    
	/**
	 * Reads the entity tree rooted at the given option's server for an inventory type and returns
	 * it with stored ids attached. The option must match the constant's subtype.
	 */
	protected abstract DiscoveryEntityInfo getHypervisorEntityTree(
			HypervisorOption hypervisorOption, HypervisorInventoryType type,
			boolean isRecursive) throws EdgeServiceFault;
    
	/**
	 * Persists a discovered tree through the back-end service and returns the saved entities as
	 * HypervisorEntity objects.
	 */
	protected abstract List<HypervisorEntity> saveHypervisorEntityTree(
			HypervisorOption hypervisorOption, DiscoveryEntityInfo entityInfo,
			HypervisorInventoryType type) throws EdgeServiceFault;

    public abstract List<HypervisorPolicyMap> checkVmwareEntity(int entityId, Set<Integer> excludedEntityIds, HypervisorInventoryType inventoryType) throws EdgeServiceFault;
    
    /**
     * Returns VM entities under a container for the inventory type, excluding the given entity
     * ids, as a set.
     */
    public abstract Set<HypervisorEntity> getIncludedVMSet(int containerId,
                                                           HypervisorInventoryType inventoryType, Set<Integer> excludeEntityIds);
    
    public abstract Set<HypervisorEntity> getChildEntitySet(int containerId, HypervisorInventoryType inventoryType, boolean hasSelf);
    
    /**
     * Returns the entity linked to a host id, or null when no host map exists.
     */
    public abstract HypervisorEntity getHypervisorEntityByHostId(int hostId);
    
    public abstract HypervisorEntity getHypervisorEntityByEntityId(int entityId);
    
    public abstract HypervisorEntity getHypervisorEntityByUUID(String vmInstanceUUID);
    
    /**
     * Returns the connection details of the servers behind an entity, or null when the service
     * finds none.
     */
    public abstract List<Hypervisor> getHypervisorServersByEntityId(int entityId);
    
    public abstract List<HypervisorEntity> getAllParentEntitiesByEntityIdAndRelationType(int entityId,
    		HypervisorInventoryType inventoryType, boolean hasSelf);

    public abstract List<HypervisorEntity> getAllChildEntitiesByEntityIdAndRelationType(int entityId,
    		HypervisorInventoryType inventoryType, boolean hasSelf);

    public abstract List<HypervisorEntity> getAllChildEntitiesByEntityId( int entityId,  boolean hasSelf);
    
    public abstract ProtectedContainer getProtectedContainer(int entityId, HypervisorInventoryType type);
    
    /**
     * Stores a VM status by VM UUID. Each constant writes it to a different table, and an unknown
     * UUID is ignored.
     */
    protected abstract void updateVMStatus(String uuid, VMStatus vmStatus);

    protected abstract void deleteEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(
    		int entityId, HypervisorInventoryType inventoryType, Set<Integer> relatedEntityIds);
    
    protected abstract void addOrUpdateHypervisorEntityMap(int entityId, int relatedEntityId,  HypervisorInventoryType relationType);
    
    /**
     * Saves a discovered VM against a host and server id through the back-end service and returns
     * the int that the service gives back.
     */
    protected abstract int saveVMEntityInfo(int vmHostId, int serverId, DiscoveryVirtualMachineInfo vmInfo, GatewayId gatewayId);

    public abstract void deleteContainersByServerId(int serverId);

    /**
     * Rebuilds the discovery option stored for a host, using the subtype that matches the
     * constant.
     */
    protected abstract HypervisorOption getHypervisorOptionSettingsByHostId(int hostId);

	/**
	 * Fetches the virtual disk list of one VM. Like the tree methods, it throws RuntimeException
	 * when the option subtype does not match the constant.
	 */
	protected abstract List<VirtualDiskInfo> getVirtualDiskInfoOfVM(
			HypervisorOption hypervisorOption, String vmInstanceUuid) throws EdgeServiceFault;

	/**
	 * Gives callers the back-end service the constant forwards to, typed as the shared base
	 * service.
	 */
	protected abstract HypervisorBaseServiceImpl<?> getHypervisorServiceImpl();
}
