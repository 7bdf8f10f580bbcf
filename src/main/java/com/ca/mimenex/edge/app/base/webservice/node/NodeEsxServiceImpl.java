/*
 * Keeps the console's vSphere inventory and answers plan questions about it. Live reads of the
 * vCenter (the tree and a VM's disks) are separate from the database side. There, every server,
 * container and VM is an EdgeEsxJpa row, linked child to parent by entity maps with one relation
 * type per view, and each VM node is linked through the entity-host map. The tree walks over these
 * maps, getAllChildEntities and getAllParentEntities, feed the plan checks and
 * batchSaveVmwareEntity. That method turns a discovered tree into rows in staged batches under a
 * static write lock, then removes entities that are gone and verifies the VM nodes.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.standin.HypervisorInventory;
import com.ca.arcflash.standin.VCenterStandIn;
import com.ca.arcflash.webservice.data.vsphere.ESXServer;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeEsx;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.common.CompositeIdsKey;
import com.ca.mimenex.edge.app.base.common.ObjectCloneUtil;
import com.ca.mimenex.edge.app.base.dao.DaoException;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.dao.impl.JpaDaoConverter;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.node.AutoProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryESXOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryVirtualMachineInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.VMStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PolicyDeployNodeType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedContainer;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityRelationType;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityType;
import com.ca.mimenex.edge.app.base.webservice.gateway.EntityType;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.BatchSaveHypervisorEntityHandler;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.BatchSaveHypervisorEntityHandler.BatchSQLType;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorBaseServiceImpl;
import com.mimenex.jpa.query.contract.IHypervisorQueryDao;
import com.mimenex.jpa.query.impl.HypervisorQueryDaoImpl;
import com.mimenex.jpa.vsphere.contract.IEdgeEsxJpaDao;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereEntityHostMapDao;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereEntityMapDao;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereVmDetailDao;
import com.mimenex.jpa.vsphere.impl.EdgeEsxDaoImpl;
import com.mimenex.jpa.vsphere.impl.EdgeVsphereEntityHostMapDaoImpl;
import com.mimenex.jpa.vsphere.impl.EdgeVsphereEntityMapDaoImpl;
import com.mimenex.jpa.vsphere.impl.EdgeVsphereVmDetailDaoImpl;
import com.mimenex.jpa.vsphere.model.EdgeEsxJpa;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityHostMap;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityMap;
import com.mimenex.jpa.vsphere.model.EdgeVsphereVmDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * The vSphere inventory of the console (as_edge_esx and its maps): the vCenter
 * or ESX server row is the root entity of its tree; its data centers, hosts,
 * clusters and VMs hang below it through as_edge_vsphere_entity_map, one
 * relation type per inventory view. The live inventory comes from the vCenter
 * (its stand-in, {@link VCenterStandIn}).
 */
public class NodeEsxServiceImpl extends HypervisorBaseServiceImpl<EdgeEsxJpa> {
    private static Logger logger = Logger.getLogger(NodeEsxServiceImpl.class);

    /**
     * The DAOs are fetched once for each service object, when the object is built.
     */
    private IEdgeEsxJpaDao esxDao = (IEdgeEsxJpaDao) DaoFactory.getJPADao(EdgeEsxDaoImpl.class);
    private IEdgeVsphereEntityMapDao entityMapDao = (IEdgeVsphereEntityMapDao) DaoFactory.getJPADao(EdgeVsphereEntityMapDaoImpl.class);
    private IEdgeVsphereEntityHostMapDao entityHostMapDao = (IEdgeVsphereEntityHostMapDao) DaoFactory.getJPADao(EdgeVsphereEntityHostMapDaoImpl.class);
    private IEdgeVsphereVmDetailDao vmDetailDao = (IEdgeVsphereVmDetailDao) DaoFactory.getJPADao(EdgeVsphereVmDetailDaoImpl.class);
    private IHypervisorQueryDao hypervisorQueryDao = (IHypervisorQueryDao) DaoFactory.getJPADao(HypervisorQueryDaoImpl.class);
    /**
     * Filled lazily by getGatewayService, not at construction.
     */
    private IEdgeGatewayLocalService gatewayService;

    /**
     * Static, so it is shared by every instance. Only batchSaveVmwareEntity takes it, as a write
     * lock around reading the VM maps and writing the batches.
     */
    private static ReadWriteLock DB_ESX_TABLE_LOCK = new ReentrantReadWriteLock();

    private IEdgeGatewayLocalService getGatewayService() {
        if (gatewayService == null) {
            gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
        }
        return gatewayService;
    }

    // ------------------------------------------------------------ the vCenter

    private VCenterStandIn connect(DiscoveryESXOption esxOption) throws EdgeServiceFault {
        // A refused login becomes an EdgeServiceFault. An unknown server maps to the
        // network-not-available code and any other refusal to the invalid-credential code, so the
        // two cases carry different codes.
        try {
            return VCenterStandIn.connect(esxOption.getServerName(), esxOption.getUsername(), esxOption.getPassword());
        } catch (HypervisorInventory.Refused e) {
            logger.warn("vCenter " + esxOption.getServerName() + " refused the login of " + esxOption.getUsername() + ": " + e.getMessage());
            throw EdgeServiceFault.getFault(e.isUnknownServer() ? EdgeServiceErrorCode.Node_CantConnect_NetWorkNotAvailable
                    : EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential, e.getMessage());
        }
    }

    /**
     * The hosts and clusters tree of the vCenter: the server, its ESX hosts and
     * their VMs (VMs of no host hang below the server). Not recursive: the
     * server and its hosts only.
     */
    public DiscoveryEntityInfo getVmwareTreeRootEntity(DiscoveryESXOption esxOption, HypervisorInventoryType inventoryType, boolean isRecursive) throws EdgeServiceFault {
        // Connects first, so a refused login throws before any entity is built.
        VCenterStandIn vCenter = connect(esxOption);
        // The root takes the fixed root mor id of VCenterStandIn and has no parent.
        DiscoveryEntityInfo root = createEntity(esxOption.getServerName(), VCenterStandIn.ROOT_MOR_ID, VsphereEntityType.vCenter, null);
        // Hosts are keyed by ESX name so that each VM can find its host by the host name the VM
        // reports. If two hosts share a name, the later one replaces the earlier in the map.
        Map<String, DiscoveryEntityInfo> hosts = new HashMap<String, DiscoveryEntityInfo>();
        for (ESXServer esx : vCenter.getESXServers()) {
            hosts.put(esx.getEsxName(), createEntity(esx.getEsxName(), VCenterStandIn.getHostMorId(esx.getEsxName()), VsphereEntityType.esx, root));
        }
        if (!isRecursive) {
            return root;
        }
        List<VMInfo> vms = vCenter.getVMs();
        for (VMInfo vm : vms) {
            // A VM whose host name is not among the hosts, a null name included, hangs directly
            // below the root.
            DiscoveryEntityInfo parent = hosts.containsKey(vm.getVmEsxHost()) ? hosts.get(vm.getVmEsxHost()) : root;
            // The mor id is the last segment of the VM's backslash-separated mor path. For
            // "a\b\vm-42", lastIndexOf points at the last backslash and the result is "vm-42".
            // With no backslash, lastIndexOf is -1 and the whole path is kept.
            String morId = vm.getVmMorIDPath().substring(vm.getVmMorIDPath().lastIndexOf('\\') + 1);
            DiscoveryEntityInfo vmEntity = createEntity(vm.getVmName(), morId, VsphereEntityType.vm, parent);
            DiscoveryVirtualMachineInfo vmInfo = new DiscoveryVirtualMachineInfo();
            vmInfo.setVmName(vm.getVmName());
            vmInfo.setVmUuid(vm.getVmUUID());
            vmInfo.setVmInstanceUuid(vm.getVmInstanceUUID());
            vmInfo.setVmHostName(vm.getVmHostName());
            vmInfo.setVmIP(vm.getVmIP());
            vmInfo.setVmGuestOS(vm.getVmGuestOS());
            vmInfo.setVmEsxHost(vm.getVmEsxHost());
            vmInfo.setbRunning(vm.isPowerState());
            // Windows is decided by a case-sensitive check for "Windows" in the guest OS string. A
            // null guest OS counts as not Windows.
            vmInfo.setWindowsOS(vm.getVmGuestOS() != null && vm.getVmGuestOS().contains("Windows"));
            vmEntity.setVMInfo(vmInfo);
        }
        logger.info("getVmwareTreeRootEntity: vCenter " + esxOption.getServerName() + ", " + hosts.size() + " hosts, "
                + vms.size() + " VMs, inventory type " + inventoryType);
        return root;
    }

    /**
     * Links both ways: the child gets its parent and is appended to the parent's children, which
     * is how the tree returned above is built up.
     */
    private static DiscoveryEntityInfo createEntity(String name, String refId, VsphereEntityType type, DiscoveryEntityInfo parent) {
        DiscoveryEntityInfo entity = new DiscoveryEntityInfo();
        entity.setName(name);
        entity.setRefId(refId);
        entity.setType(type.getValue());
        if (parent != null) {
            entity.setParent(parent);
            parent.getChildren().add(entity);
        }
        return entity;
    }

    public List<VirtualDiskInfo> getVirtualDiskInfoOfVM(DiscoveryESXOption esxOption, String vmInstanceUuid) throws EdgeServiceFault {
        List<VirtualDiskInfo> disks = connect(esxOption).getVirtualDisks(vmInstanceUuid);
        // A null list is treated as no such VM and raised as a virtual disk fault. An empty list
        // is returned as it is.
        if (disks == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_VM_GetVirtualDiskErr,
                    "No VM " + vmInstanceUuid + " on vCenter " + esxOption.getServerName());
        }
        return disks;
    }

    // ---------------------------------------------------------------- servers

    private static boolean isServer(EdgeEsxJpa esx) {
        // A row counts as a server when it is a vCenter, or an ESX row that has a user name. An
        // ESX row without a user name is taken as a host inside a tree, not as a server.
        return esx.getServertype() == VsphereEntityType.vCenter.getValue()
                || (esx.getServertype() == VsphereEntityType.esx.getValue() && StringUtil.isNotEmpty(esx.getUsername()));
    }

    /** The vCenter or ESX server of this name bound to the gateway. */
    public EdgeEsxJpa getEdgeEsxByServerName(String serverName, GatewayId gatewayId) {
        // An invalid gateway is only logged. The search goes on and still compares against its
        // record id.
        if (!gatewayId.isValid()) {
            logger.warn("getEdgeEsxByServerName Gateway is invalid! serverName : " + serverName);
        }
        List<EdgeEsxJpa> esxList = esxDao.findByHostName(serverName);
        if (esxList != null) {
            for (EdgeEsxJpa esx : esxList) {
                // Rows without a gateway map never match, and the first server row bound to this
                // gateway is returned.
                if (isServer(esx) && esx.getGatewayMap() != null && esx.getGatewayMap().getGatewayId() == gatewayId.getRecordId()) {
                    return esx;
                }
            }
        }
        return null;
    }

    private int addOrUpdateEsxServer(int id, String hostname, DiscoveryESXOption esxOption, int serverType, String morId) {
        // An id of 0 means a new row, and an id no longer in the table also leads to a new row.
        EdgeEsxJpa esx = id == 0 ? null : esxDao.findById(id);
        if (esx == null) {
            esx = new EdgeEsxJpa();
        }
        esx.setHostname(hostname);
        esx.setUsername(esxOption.getUsername());
        esx.setPassword(esxOption.getPassword());
        // A null protocol is stored as Https.
        esx.setProtocol(esxOption.getProtocol() == null ? Protocol.Https.ordinal() : esxOption.getProtocol().ordinal());
        esx.setPort(esxOption.getPort());
        esx.setServertype(serverType);
        esx.setMorId(morId);
        // The uuid is made once and kept on later updates.
        if (StringUtil.isEmptyOrNull(esx.getUuid())) {
            esx.setUuid(UUID.randomUUID().toString());
        }
        // The id is 0 until the row is added, so a passed id that was not found also leads to add.
        // The id read after add is the one bound to the gateway.
        if (esx.getId() == 0) {
            esxDao.add(esx);
        } else {
            esxDao.update(esx);
        }
        getGatewayService().bindEntity(esxOption.getGatewayId(), esx.getId(), EntityType.VSphereEntity);
        return esx.getId();
    }

    /** The vCenter or ESX server above the entity (the root of its tree). */
    public EdgeEsxJpa getEsxServerInfoByEntityId(int entityId) {
        // The walk follows every view, because the relation type is null. The last entity it adds
        // is taken as the root and is returned only if isServer accepts it; otherwise the result
        // is null.
        List<EdgeEsxJpa> parents = getAllParentEntities(entityId, null, true);
        if (parents.isEmpty()) {
            return null;
        }
        EdgeEsxJpa root = parents.get(parents.size() - 1);
        return isServer(root) ? root : null;
    }

    public DiscoveryESXOption getDiscoveryESXOptionByHostId(int hostId) {
        // The entity-host map is keyed by node id, so this finds the VM entity of the node first
        // and then the server above it. A missing map or server gives null.
        EdgeVsphereEntityHostMap hostMap = getVsphereEntityHostMapByHostId(hostId);
        EdgeEsxJpa server = hostMap == null ? null : getEsxServerInfoByEntityId(hostMap.getEntityId());
        if (server == null) {
            return null;
        }
        DiscoveryESXOption result = new DiscoveryESXOption();
        result.setId(server.getId());
        result.setServerName(server.getHostname());
        result.setUsername(server.getUsername());
        result.setPassword(server.getPassword());
        result.setProtocol(Protocol.parse(server.getProtocol()));
        result.setPort(server.getPort());
        // A server with no gateway map is given gateway id 0.
        result.setGatewayId(new GatewayId(server.getGatewayMap() == null ? 0 : server.getGatewayMap().getGatewayId()));
        return result;
    }

    /** Deletes the containers below the server with their maps; the server and its VMs stay. */
    public void deleteAllContainerByEsxServerId(int serverId) {
        // hasSelf is false, so the server row is not touched, and VMs are filtered out before this
        // loop. Maps are removed in both directions before the row itself is deleted.
        for (EdgeEsxJpa container : getAllChildContainersByEntityId(serverId, false)) {
            entityMapDao.deleteByEntityId(container.getId());
            entityMapDao.deleteByRelatedEntityId(container.getId());
            esxDao.deleteById(container.getId());
        }
    }

    // --------------------------------------------------------------- entities

    public EdgeEsxJpa getEdgeEsxByEsxId(int esxId) {
        return esxDao.findById(esxId);
    }

    public EdgeEsxJpa getEdgeEsxByUuid(String uuid) {
        return esxDao.findByUuid(uuid);
    }

    public EdgeVsphereEntityHostMap getVsphereEntityHostMapByHostId(int hostId) {
        return entityHostMapDao.findById(hostId);
    }

    public void updateEdgeVsphereVmDetail(EdgeVsphereVmDetail vmDetail) {
        // Only an existing row is updated; a detail with no row, or a null detail, is dropped
        // without a write.
        if (vmDetail != null && vmDetailDao.findById(vmDetail.getEntityId()) != null) {
            vmDetailDao.updateById(vmDetail);
        }
    }

    /**
     * Saves the VM node's entity, its link to the node and its details, and
     * binds the entity to the gateway; returns the entity id.
     */
    public int saveVMToDB(int vmHostId, int serverId, DiscoveryVirtualMachineInfo vmInfo, GatewayId gatewayId) {
        // The VM row is looked up by instance uuid, so a VM saved before is reused and not added
        // again.
        EdgeEsxJpa vm = getEdgeEsxByUuid(vmInfo.getVmInstanceUuid());
        if (vm == null) {
            vm = new EdgeEsxJpa();
            vm.setServertype(VsphereEntityType.vm.getValue());
            vm.setUuid(vmInfo.getVmInstanceUuid());
        }
        vm.setHostname(vmInfo.getVmName());
        // An id of 0 marks a row that has not been added yet.
        if (vm.getId() == 0) {
            esxDao.add(vm);
        } else {
            esxDao.update(vm);
        }
        // The map is keyed by node id. A node whose map points at another entity is re-pointed to
        // this VM, and a map already pointing here is left alone.
        EdgeVsphereEntityHostMap hostMap = entityHostMapDao.findById(vmHostId);
        if (hostMap == null) {
            hostMap = new EdgeVsphereEntityHostMap();
            hostMap.setHostId(vmHostId);
            hostMap.setEntityId(vm.getId());
            entityHostMapDao.add(hostMap);
        } else if (hostMap.getEntityId() != vm.getId()) {
            hostMap.setEntityId(vm.getId());
            entityHostMapDao.update(hostMap);
        }
        EdgeVsphereVmDetail detail = vmDetailDao.findById(vm.getId());
        // Remembered because detail is never null after the next step, and the choice between add
        // and update depends on it.
        boolean newDetail = detail == null;
        if (newDetail) {
            detail = new EdgeVsphereVmDetail();
            detail.setEntityId(vm.getId());
        }
        // Saving marks the VM as normal again, even if it had been marked deleted before.
        detail.setStatus(VMStatus.NORMAL.getValue());
        detail.setVmName(vmInfo.getVmName());
        detail.setEsxHost(vmInfo.getVmEsxHost());
        detail.setVmXPath(vmInfo.getVmXPath());
        detail.setVmGuestOS(vmInfo.getVmGuestOS());
        if (newDetail) {
            vmDetailDao.add(detail);
        } else {
            vmDetailDao.update(detail);
        }
        getGatewayService().bindEntity(gatewayId, vm.getId(), EntityType.VSphereEntity);
        logger.info("saveVMToDB: VM " + vmInfo.getVmName() + " entity " + vm.getId() + ", node " + vmHostId + ", server " + serverId);
        return vm.getId();
    }

    /** Links the entity to the parent in the view, dropping its other parents there. */
    public void addOrUpdateVsphereEntityMap(int entityId, int relatedEntityId, VsphereEntityRelationType relationType) {
        boolean exists = false;
        // If the wanted map already exists it is kept as it is, so a second call with the same
        // arguments adds nothing.
        for (EdgeVsphereEntityMap entityMap : entityMapDao.findByEntityIdAndRelatedType(entityId, relationType.getValue())) {
            if (entityMap.getRelatedEntityId() == relatedEntityId) {
                exists = true;
            } else {
                entityMapDao.deleteByPK(entityId, entityMap.getRelatedEntityId(), relationType.getValue());
            }
        }
        if (!exists) {
            EdgeVsphereEntityMap entityMap = new EdgeVsphereEntityMap();
            entityMap.setEntityId(entityId);
            entityMap.setRelatedEntityId(relatedEntityId);
            entityMap.setRelationType(relationType.getValue());
            entityMapDao.add(entityMap);
        }
    }

    public void deleteVsphereEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(int entityId, Set<Integer> relatedEntityIds, int relationType) {
        // Only maps of this view whose parent is in the set are removed; maps to other parents
        // stay.
        for (EdgeVsphereEntityMap entityMap : entityMapDao.findByEntityIdAndRelatedType(entityId, relationType)) {
            if (relatedEntityIds.contains(entityMap.getRelatedEntityId())) {
                entityMapDao.deleteByPK(entityId, entityMap.getRelatedEntityId(), relationType);
            }
        }
    }

    // ------------------------------------------------------------------- tree

    private static boolean isVM(EdgeEsxJpa esx) {
        return esx.getServertype() == VsphereEntityType.vm.getValue();
    }

    /** The entity's children, their children and so on (in one view, or in all when relationType is null). */
    private Set<EdgeEsxJpa> getAllChildEntities(int entityId, VsphereEntityRelationType relationType, boolean hasSelf) {
        // Keyed by id, so each entity is kept once even when several parents reach it. The set
        // returned at the end does not keep this order.
        Map<Integer, EdgeEsxJpa> output = new LinkedHashMap<Integer, EdgeEsxJpa>();
        EdgeEsxJpa esx = esxDao.findById(entityId);
        if (esx == null) {
            return new HashSet<EdgeEsxJpa>();
        }
        if (hasSelf) {
            output.put(esx.getId(), esx);
        }
        // Iterative depth-first walk down the maps, where findByRelatedId gives the maps whose
        // parent is currentId. visited stops loops and repeated subtrees. Only children reached
        // through maps of the wanted view are added and explored further.
        Stack<Integer> sk = new Stack<Integer>();
        sk.push(entityId);
        Set<Integer> visited = new HashSet<Integer>();
        while (!sk.isEmpty()) {
            int currentId = sk.pop();
            if (!visited.add(currentId)) {
                continue;
            }
            for (EdgeVsphereEntityMap entityMap : entityMapDao.findByRelatedId(currentId)) {
                // A map whose entity row is missing is skipped, and nothing below it is explored.
                if ((relationType == null || entityMap.getRelationType() == relationType.getValue()) && entityMap.getEntity() != null) {
                    output.put(entityMap.getEntityId(), entityMap.getEntity());
                    sk.push(entityMap.getEntityId());
                }
            }
        }
        return new HashSet<EdgeEsxJpa>(output.values());
    }

    /** The entity (if hasSelf), its parents, their parents and so on up to the server. */
    private List<EdgeEsxJpa> getAllParentEntities(int entityId, VsphereEntityRelationType relationType, boolean hasSelf) {
        // A list, not a set: a parent is added before the visited check, so a parent reached along
        // two paths appears once for each path.
        List<EdgeEsxJpa> output = new ArrayList<EdgeEsxJpa>();
        EdgeEsxJpa esx = esxDao.findById(entityId);
        if (esx == null) {
            return output;
        }
        if (hasSelf) {
            output.add(esx);
        }
        Stack<Integer> sk = new Stack<Integer>();
        sk.push(entityId);
        Set<Integer> visited = new HashSet<Integer>();
        while (!sk.isEmpty()) {
            int currentId = sk.pop();
            if (!visited.add(currentId)) {
                continue;
            }
            // findByEntityId gives the maps where currentId is the child, and each parent found is
            // added and then walked upward in turn. For a single chain VM, host, cluster, server
            // with hasSelf true, the list is [VM, host, cluster, server].
            for (EdgeVsphereEntityMap entityMap : entityMapDao.findByEntityId(currentId)) {
                if ((relationType == null || entityMap.getRelationType() == relationType.getValue()) && entityMap.getParentEntity() != null) {
                    output.add(entityMap.getParentEntity());
                    sk.push(entityMap.getRelatedEntityId());
                }
            }
        }
        return output;
    }

    public Set<EdgeEsxJpa> getAllChildEntitiesByEntityId(int entityId, boolean hasSelf) {
        return getAllChildEntities(entityId, null, hasSelf);
    }

    public Set<EdgeEsxJpa> getAllChildEntitiesByEntityIdAndRelationType(int entityId, VsphereEntityRelationType relationType, boolean hasSelf) {
        // Id 0 or a null view returns an empty set, so a walk over every view is reached only
        // through getAllChildEntitiesByEntityId.
        if (entityId == 0 || relationType == null) {
            logger.warn("getAllChildEntitiesByEntityIdAndRelationType invalid input params!");
            return new HashSet<EdgeEsxJpa>();
        }
        return getAllChildEntities(entityId, relationType, hasSelf);
    }

    public List<EdgeEsxJpa> getAllParentEntitiesByEntityIdAndRelationType(int entityId, VsphereEntityRelationType relationType, boolean hasSelf) {
        if (entityId == 0 || relationType == null) {
            logger.warn("getAllParentEntitiesByEntityIdAndRelationType invalid input params!");
            return new ArrayList<EdgeEsxJpa>();
        }
        return getAllParentEntities(entityId, relationType, hasSelf);
    }

    /**
     * Removes VMs through the iterator. The set is a new HashSet built by getAllChildEntities, so
     * it is changed in place without touching the walk's own data.
     */
    private Set<EdgeEsxJpa> getAllChildContainersByEntityId(int entityId, boolean hasSelf) {
        Set<EdgeEsxJpa> containers = getAllChildEntities(entityId, null, hasSelf);
        Iterator<EdgeEsxJpa> iterator = containers.iterator();
        while (iterator.hasNext()) {
            if (isVM(iterator.next())) {
                iterator.remove();
            }
        }
        return containers;
    }

    private Set<Integer> getChildVMIds(int entityId, VsphereEntityRelationType relationType) {
        Set<Integer> vmIds = new HashSet<Integer>();
        // hasSelf is true, so an excluded VM counts as excluded itself, not only the VMs below an
        // excluded container.
        for (EdgeEsxJpa esx : getAllChildEntitiesByEntityIdAndRelationType(entityId, relationType, true)) {
            if (isVM(esx)) {
                vmIds.add(esx.getId());
            }
        }
        return vmIds;
    }

    /** The VMs below the container in the view, less those below the excluded entities. */
    public Set<EdgeEsxJpa> getIncludedVMSet(int containerId, HypervisorInventoryType inventoryType, Set<Integer> excludeEntityIds) {
        // Container 0 returns null, not an empty set.
        if (containerId == 0) {
            return null;
        }
        // The inventory type picks one relation type, so both the excluded VMs and the included
        // ones are searched in the same view.
        VsphereEntityRelationType relationType = VsphereEntityRelationType.parse(inventoryType);
        Set<Integer> excludeSet = new HashSet<Integer>();
        if (excludeEntityIds != null) {
            for (int excludeEntityId : excludeEntityIds) {
                excludeSet.addAll(getChildVMIds(excludeEntityId, relationType));
            }
        }
        Set<EdgeEsxJpa> vmSet = getAllChildEntitiesByEntityIdAndRelationType(containerId, relationType, true);
        Iterator<EdgeEsxJpa> iterator = vmSet.iterator();
        while (iterator.hasNext()) {
            EdgeEsxJpa esx = iterator.next();
            // Non-VM entities are dropped, leaving VMs only. For a cluster holding VMs 5, 6 and 7,
            // where excluded host 9 holds VM 6, the result is {5, 7}.
            if (!isVM(esx) || excludeSet.contains(esx.getId())) {
                iterator.remove();
            }
        }
        return vmSet;
    }

    public ProtectedContainer getProtectedContainer(int entityId, HypervisorInventoryType inventoryType) {
        // hasSelf is true, so the entity is the first element and gives its own type, mor id and
        // name, while the last element is taken as the server.
        List<EdgeEsxJpa> parentList = getAllParentEntitiesByEntityIdAndRelationType(entityId, VsphereEntityRelationType.parse(inventoryType), true);
        if (parentList.isEmpty()) {
            logger.warn("getProtectedContainer, parentList is null, entityId : " + entityId);
            return null;
        }
        ProtectedContainer protectedContainer = new ProtectedContainer();
        protectedContainer.setVsphereEntityType(VsphereEntityType.parse(parentList.get(0).getServertype()));
        protectedContainer.setMorId(parentList.get(0).getMorId());
        protectedContainer.setName(parentList.get(0).getHostname());
        String path = parentList.get(0).getHostname();
        // Builds the path from the top down. For [vm1, host1, dc1, vc1] the loop gives
        // "vc1>>dc1>>host1>>vm1".
        for (int i = 1; i < parentList.size(); i++) {
            path = parentList.get(i).getHostname() + ">>" + path;
        }
        protectedContainer.setPath(path);
        protectedContainer.setServerId(parentList.get(parentList.size() - 1).getId());
        logger.info("getProtectedContainer : " + protectedContainer.toString());
        return protectedContainer;
    }

    // ---------------------------------------------------------- plan checks

    @Override
    public Map<String, Integer> containerMorIdEntityIdMap(HypervisorOption hypervisorOption, DiscoveryEntityInfo entityInfo) {
        int entityId = entityInfo.getEntityId();
        // With no entity id, the server is found by name and gateway. If there is none, the id
        // stays 0 and the map comes back empty.
        if (entityId == 0) {
            EdgeEsxJpa server = getEdgeEsxByServerName(hypervisorOption.getServerName(), hypervisorOption.getGatewayId());
            entityId = server == null ? 0 : server.getId();
        }
        Map<String, Integer> containerMorIdEntityIdMap = new HashMap<String, Integer>();
        if (entityId != 0) {
            for (EdgeEsxJpa container : getAllChildContainersByEntityId(entityId, true)) {
                // Keyed by mor id, so of two containers with the same mor id only the later one is
                // kept.
                containerMorIdEntityIdMap.put(container.getMorId(), container.getId());
            }
        }
        return containerMorIdEntityIdMap;
    }

    /** The instance uuids of the VM nodes and their entity ids. */
    @Override
    public Map<String, Integer> getInstanceVMUuidMap() {
        Map<String, Integer> uuidMap = new HashMap<String, Integer>();
        for (EdgeVsphereEntityHostMap hostMap : entityHostMapDao.findAll()) {
            // Only VM nodes whose entity exists and has a uuid are put in the map.
            if (hostMap.getEntity() != null && StringUtil.isNotEmpty(hostMap.getEntity().getUuid())) {
                uuidMap.put(hostMap.getEntity().getUuid(), hostMap.getEntityId());
            }
        }
        return uuidMap;
    }

    @Override
    public boolean isVM(DiscoveryEntityInfo entityInfo) {
        return VsphereEntityType.parse(entityInfo.getType()) == VsphereEntityType.vm;
    }

    /**
     * The plans that protect the given containers (directly, or through a
     * container above them) and the given VMs, less their exclusions.
     */
    @Override
    public List<HypervisorPolicyMap> checkHypervisorEntity(Set<Integer> parentEntityIdSet, Set<Integer> protectedEntityIdSet,
            Set<Integer> childEntityIdSet, Set<Integer> vmEntityIdSet) {
        Set<HypervisorPolicyMap> hypervisorPolicies = new HashSet<HypervisorPolicyMap>();
        // childIdWithSelfSet holds the protected entities and those below them, and
        // parentIdWithSelfSet the protected entities and those above them. The first set is
        // searched for container maps, the second for exclude maps.
        Set<Integer> childIdWithSelfSet = new HashSet<Integer>(protectedEntityIdSet);
        childIdWithSelfSet.addAll(childEntityIdSet);
        Set<Integer> parentIdWithSelfSet = new HashSet<Integer>(parentEntityIdSet);
        parentIdWithSelfSet.addAll(protectedEntityIdSet);

        // Container maps of plans that sit on a protected entity or below one are taken first,
        // with no further check.
        List<HypervisorPolicyMap> policyContainerMapList = getPolicyMaps(childIdWithSelfSet, 0);
        // A plan on a container above is kept only if, in that plan's own view, a protected non-VM
        // entity lies below the container. The break adds each such map at most once.
        for (HypervisorPolicyMap containerMap : getPolicyMaps(parentEntityIdSet, 0)) {
            for (EdgeEsxJpa child : getAllChildEntitiesByEntityIdAndRelationType(containerMap.getEntityId(),
                    VsphereEntityRelationType.parse(containerMap.getInventoryType()), true)) {
                if (!isVM(child) && protectedEntityIdSet.contains(child.getId())) {
                    policyContainerMapList.add(containerMap);
                    break;
                }
            }
        }

        // Exclusions are grouped by plan and view, and each excluded entity adds itself and every
        // entity above it. For plan P in view H excluding host 9 under cluster 3 under vCenter 1,
        // the key (P, H) gets {9, 3, 1}, and a container map of P on cluster 3 in view H is then
        // skipped.
        Map<CompositeIdsKey, Set<Integer>> policyIdExcludeEntityIdMap = new HashMap<CompositeIdsKey, Set<Integer>>();
        for (HypervisorPolicyMap excludeMap : getPolicyMaps(parentIdWithSelfSet, 1)) {
            CompositeIdsKey key = new CompositeIdsKey(excludeMap.getPolicyId(), excludeMap.getInventoryType().getValue());
            if (!policyIdExcludeEntityIdMap.containsKey(key)) {
                policyIdExcludeEntityIdMap.put(key, new HashSet<Integer>());
            }
            for (EdgeEsxJpa esx : getAllParentEntities(excludeMap.getEntityId(), null, true)) {
                policyIdExcludeEntityIdMap.get(key).add(esx.getId());
            }
        }
        // For each plan, the containers that survive the exclusions. They are used below to drop
        // VM maps that these containers already cover.
        Map<Integer, Set<Integer>> policyIdIncludeEntityIdMap = new HashMap<Integer, Set<Integer>>();
        for (HypervisorPolicyMap containerMap : policyContainerMapList) {
            if (!policyIdIncludeEntityIdMap.containsKey(containerMap.getPolicyId())) {
                policyIdIncludeEntityIdMap.put(containerMap.getPolicyId(), new HashSet<Integer>());
            }
            CompositeIdsKey key = new CompositeIdsKey(containerMap.getPolicyId(), containerMap.getInventoryType().getValue());
            if (policyIdExcludeEntityIdMap.containsKey(key) && policyIdExcludeEntityIdMap.get(key).contains(containerMap.getEntityId())) {
                continue;
            }
            // Only the surviving container maps are flagged as containers and added to the result.
            containerMap.setContainer(true);
            hypervisorPolicies.add(containerMap);
            policyIdIncludeEntityIdMap.get(containerMap.getPolicyId()).add(containerMap.getEntityId());
        }

        // A VM node map is returned only when its plan has no surviving container above the VM in
        // any view, since the parent walk takes no view. For plan P on cluster 3 with VM 5 below
        // it, only the cluster map is returned.
        for (HypervisorPolicyMap hostMap : getPolicyMaps(vmEntityIdSet, 2)) {
            boolean hasInclude = false;
            if (policyIdIncludeEntityIdMap.containsKey(hostMap.getPolicyId())) {
                for (EdgeEsxJpa esx : getAllParentEntities(hostMap.getEntityId(), null, false)) {
                    if (policyIdIncludeEntityIdMap.get(hostMap.getPolicyId()).contains(esx.getId())) {
                        hasInclude = true;
                        break;
                    }
                }
            }
            if (!hasInclude) {
                hypervisorPolicies.add(hostMap);
            }
        }
        return new ArrayList<HypervisorPolicyMap>(hypervisorPolicies);
    }

    /** The plans' container maps (kind 0), exclude maps (1) or VM node maps (2) of the entities. */
    private List<HypervisorPolicyMap> getPolicyMaps(Set<Integer> entityIds, int kind) {
        // Null or empty ids give an empty list without a query.
        if (entityIds == null || entityIds.isEmpty()) {
            return new ArrayList<HypervisorPolicyMap>();
        }
        List<Integer> ids = new ArrayList<Integer>(entityIds);
        if (kind == 0) {
            // Container and exclude maps are queried for the VMware hypervisor type only.
            return JpaDaoConverter.convert(hypervisorQueryDao.getVspherePolicyContainerMapByContainerIds(ids, HypervisorType.VMWARE.getValue()), HypervisorPolicyMap.class);
        } else if (kind == 1) {
            return JpaDaoConverter.convert(hypervisorQueryDao.getVspherePolicyExcludeMapByEntityIds(ids, HypervisorType.VMWARE.getValue()), HypervisorPolicyMap.class);
        }
        // VM node maps are queried without a hypervisor type, and maps with no entity uuid are
        // dropped.
        List<HypervisorPolicyMap> policyList = JpaDaoConverter.convert(hypervisorQueryDao.getVspherePolicyHostMapByEntityIds(ids), HypervisorPolicyMap.class);
        Iterator<HypervisorPolicyMap> iterator = policyList.iterator();
        while (iterator.hasNext()) {
            if (StringUtil.isEmptyOrNull(iterator.next().getEntityUUID())) {
                iterator.remove();
            }
        }
        return policyList;
    }

    /**
     * The plans that protect the entity, a container above it (marked parent)
     * or a container or VM below it, less the excluded entities.
     */
    public List<HypervisorPolicyMap> checkVmwareEntity(int esxId, Set<Integer> excludedEsxIds, HypervisorInventoryType inventoryType) throws EdgeServiceFault {
        Set<Integer> parentEntityIdSet = new HashSet<Integer>();
        // Parents in every view, without the entity itself.
        for (EdgeEsxJpa esx : getAllParentEntities(esxId, null, false)) {
            parentEntityIdSet.add(esx.getId());
        }
        Set<Integer> excludeEntityIdSet = new HashSet<Integer>();
        if (excludedEsxIds != null) {
            for (int excludeEntityId : excludedEsxIds) {
                // An excluded entity removes itself and everything below it in any view from the
                // sets that follow.
                for (EdgeEsxJpa esx : getAllChildEntities(excludeEntityId, null, true)) {
                    excludeEntityIdSet.add(esx.getId());
                }
            }
        }
        Set<Integer> childEntityIdSet = new HashSet<Integer>();
        Set<Integer> vmEntityIdSet = new HashSet<Integer>();
        // The remaining descendants in every view are split: VMs go to the VM set, everything else
        // to the container set.
        for (EdgeEsxJpa esx : getAllChildEntities(esxId, null, false)) {
            if (!excludeEntityIdSet.contains(esx.getId())) {
                (isVM(esx) ? vmEntityIdSet : childEntityIdSet).add(esx.getId());
            }
        }
        Set<Integer> protectedEntityIdSet = new HashSet<Integer>();
        protectedEntityIdSet.add(esxId);

        VsphereEntityRelationType relationType = VsphereEntityRelationType.parse(inventoryType);
        // Descendants of the entity in the requested view only. Results that fall on these are
        // returned as they are.
        Set<Integer> robChildIds = new HashSet<Integer>();
        for (EdgeEsxJpa esx : getAllChildEntitiesByEntityIdAndRelationType(esxId, relationType, false)) {
            robChildIds.add(esx.getId());
        }
        List<HypervisorPolicyMap> outputList = new ArrayList<HypervisorPolicyMap>();
        for (HypervisorPolicyMap checkResult : checkHypervisorEntity(parentEntityIdSet, protectedEntityIdSet, childEntityIdSet, vmEntityIdSet)) {
            // A result on the entity itself or below it in this view is kept unchanged.
            if (checkResult.getEntityId() == esxId || robChildIds.contains(checkResult.getEntityId())) {
                outputList.add(checkResult);
                continue;
            }
            VsphereEntityRelationType resultRelationType = VsphereEntityRelationType.parse(checkResult.getInventoryType());
            boolean include = false;
            // A result on a container above the entity, in the result's own view, is marked as
            // parent. The loop ORs over every parent instead of stopping at the first match.
            for (EdgeEsxJpa esx : getAllParentEntitiesByEntityIdAndRelationType(esxId, resultRelationType, false)) {
                include |= esx.getId() == checkResult.getEntityId();
            }
            if (include) {
                checkResult.setParent(true);
                outputList.add(checkResult);
                continue;
            }
            // protected in another view: the entities of this view below the entity that the result covers
            Stack<Integer> sk = new Stack<Integer>();
            // The walk goes down from the result's entity in the result's view. The first entities
            // met that also lie below the checked entity in the requested view each get their own
            // map, and the walk does not go below them.
            sk.push(checkResult.getEntityId());
            Set<Integer> visited = new HashSet<Integer>();
            while (!sk.isEmpty()) {
                int currentId = sk.pop();
                if (!visited.add(currentId)) {
                    continue;
                }
                for (EdgeVsphereEntityMap entityMap : entityMapDao.findByRelatedId(currentId)) {
                    // A null view, maps of other views, missing rows and excluded entities are
                    // skipped, and the walk stops at an excluded entity.
                    if (resultRelationType == null || entityMap.getRelationType() != resultRelationType.getValue()
                            || entityMap.getEntity() == null || excludeEntityIdSet.contains(entityMap.getEntityId())) {
                        continue;
                    }
                    if (robChildIds.contains(entityMap.getEntityId())) {
                        HypervisorPolicyMap policyMap = convertToHypervisorPolicyMap(entityMap.getEntity(), checkResult);
                        if (policyMap != null) {
                            outputList.add(policyMap);
                        }
                    } else {
                        sk.push(entityMap.getEntityId());
                    }
                }
            }
        }
        return outputList;
    }

    /**
     * Copies the plan and the view from the container map and sets the VMware container deploy
     * type. A VM also needs its node link for the host id, and yields null without one.
     */
    private HypervisorPolicyMap convertToHypervisorPolicyMap(EdgeEsxJpa esx, HypervisorPolicyMap containerPolicyMap) {
        HypervisorPolicyMap policyMap = new HypervisorPolicyMap();
        if (isVM(esx)) {
            if (esx.getEntityHostMap() == null) {
                return null;
            }
            policyMap.setHostId(esx.getEntityHostMap().getHostId());
        }
        policyMap.setContainer(!isVM(esx));
        policyMap.setInventoryType(containerPolicyMap.getInventoryType());
        policyMap.setNodeDeployType(PolicyDeployNodeType.CONTAINER_VMWARE.getValue());
        policyMap.setEntityId(esx.getId());
        policyMap.setPolicyId(containerPolicyMap.getPolicyId());
        return policyMap;
    }

    // ------------------------------------------------------ saving the tree

    private static int getRhostType(DiscoveryVirtualMachineInfo vm) {
        // Starts from the VMware VM host type and adjusts its bits. Windows clears the non-Windows
        // bit, Linux sets the Linux bit through HostTypeUtil and clears the non-Windows bit, and
        // any other OS gets the non-Windows flag.
        int hostType = HostType.EDGE_NODE_VMWARE_VIRTUALMACHINE.getValue();
        if (vm.isWindowsOS()) {
            return hostType & ~HostType.EDGE_NODE_VM_NONWINDOWS.getValue();
        }
        if (CommonUtil.isGuestOSLinux(vm.getVmGuestOS())) {
            return HostTypeUtil.setLinuxVMNode(hostType) & ~HostType.EDGE_NODE_VM_NONWINDOWS.getValue();
        }
        return HostTypeUtil.setVMNonWindowsOS(hostType);
    }

    /**
     * Saves the tree of the server (as the user marked it for automatic
     * protection): the server, its containers, the VMs below included
     * containers with their nodes, the entity maps of the view and the
     * gateway maps. Returns the included containers and VMs, and the excluded
     * ones with the included container above them (relationEntityId).
     */
    public List<HypervisorEntity> batchSaveVmwareEntity(DiscoveryESXOption esxOption, DiscoveryEntityInfo entityInfo, HypervisorInventoryType inventoryType) throws EdgeServiceFault {
        // Null input returns null, not an empty list.
        if (entityInfo == null) {
            logger.error("batchSaveVmwareEntity entityInfo is null!");
            return null;
        }
        VsphereEntityRelationType relationType = VsphereEntityRelationType.parse(inventoryType);
        if (relationType == null) {
            logger.error("batchSaveVmwareEntity relationType is null! please check input param inventoryType : " + inventoryType);
            return null;
        }
        // The server row is matched by the tree root's name and the gateway, then added or updated
        // with the login of esxOption. The root's type and ref id become the row's server type and
        // mor id.
        EdgeEsxJpa server = getEdgeEsxByServerName(entityInfo.getName(), esxOption.getGatewayId());
        int serverId = addOrUpdateEsxServer(server == null ? 0 : server.getId(), entityInfo.getName(), esxOption, entityInfo.getType(), entityInfo.getRefId());
        // From here on the root carries the server id both as its server id and as its entity id.
        entityInfo.setServerId(serverId);
        entityInfo.setEntityId(serverId);

        // Existing containers of this server by mor id, the server itself included since hasSelf
        // is true. Containers without a mor id are left out.
        Map<String, EdgeEsxJpa> morIdMap = new HashMap<String, EdgeEsxJpa>();
        for (EdgeEsxJpa container : getAllChildContainersByEntityId(serverId, true)) {
            if (StringUtil.isNotEmpty(container.getMorId())) {
                morIdMap.put(container.getMorId(), container);
            }
        }
        Map<String, HypervisorEntity> hypervisorEntities = new HashMap<String, HypervisorEntity>();
        Set<Integer> newChildEntityId = new HashSet<Integer>();
        // The current descendants of each included container, gathered before saving. Whatever of
        // them is not in newChildEntityId afterwards is handled by
        // deleteNotExistOrRemoveEsxEntity.
        Set<EdgeEsxJpa> oldChildEntityList = new HashSet<EdgeEsxJpa>();
        // Depth-first walk of the discovered tree, starting from the root.
        Stack<DiscoveryEntityInfo> sk = new Stack<DiscoveryEntityInfo>();
        sk.push(entityInfo);
        Lock writeLock = DB_ESX_TABLE_LOCK.writeLock();
        try {
            // Held across reading the VM maps and the whole batch save, so the max-id lookups and
            // inserts of one save do not interleave with another save on this lock.
            writeLock.lock();
            Map<String, Integer> vmHostIdMap = new HashMap<String, Integer>();
            Map<String, Integer> vmEntityIdMap = new HashMap<String, Integer>();
            // Node ids by VM instance uuid come from the existing node links, and entity ids by
            // uuid from all VM rows; both are read under the lock.
            for (EdgeVsphereEntityHostMap hostMap : entityHostMapDao.findAll()) {
                if (hostMap.getEntity() != null && StringUtil.isNotEmpty(hostMap.getEntity().getUuid())) {
                    vmHostIdMap.put(hostMap.getEntity().getUuid(), hostMap.getHostId());
                }
            }
            for (EdgeEsxJpa esx : esxDao.findByServerTypes(Arrays.asList(VsphereEntityType.vm.getValue()))) {
                vmEntityIdMap.put(esx.getUuid(), esx.getId());
            }
            while (!sk.isEmpty()) {
                DiscoveryEntityInfo info = sk.pop();
                HypervisorEntity he = new HypervisorEntity();
                he.setServerId(serverId);
                he.setVsphereEntityType(VsphereEntityType.parse(info.getType()));
                he.setAutoProtectionType(info.getAutoProtectionType());
                he.setInventoryType(inventoryType);
                he.setServerType(HypervisorType.VMWARE);
                if (isVM(info)) {
                    // A VM is kept when it is itself included or excluded, or when its parent is
                    // included or an included child. Otherwise, or without an instance uuid,
                    // continue also skips collecting its entity id, so a VM that used to sit below
                    // an included container is then treated as gone.
                    if (info.getAutoProtectionType() != AutoProtectionType.INCLUDED && info.getAutoProtectionType() != AutoProtectionType.EXCLUDED
                            && info.getParent().getAutoProtectionType() != AutoProtectionType.INCLUDED
                            && info.getParent().getAutoProtectionType() != AutoProtectionType.INCLUDED_CHILD) {
                        continue;
                    }
                    DiscoveryVirtualMachineInfo vm = info.getVMInfo();
                    if (vm == null || StringUtil.isEmptyOrNull(vm.getVmInstanceUuid())) {
                        continue;
                    }
                    he.setMorId(info.getRefId());
                    he.setUuid(vm.getVmInstanceUuid());
                    he.setVmName(vm.getVmName());
                    he.setVmEsxHost(vm.getVmEsxHost());
                    he.setVmGuestOS(vm.getVmGuestOS() == null ? "" : vm.getVmGuestOS());
                    he.setVmIP(vm.getVmIP() == null ? "" : vm.getVmIP());
                    he.setVmXPath(vm.getVmXPath());
                    he.setRhostType(getRhostType(vm));
                    // The host name is lower-cased, and a null name stays null.
                    he.setVmHostName(vm.getVmHostName() == null ? null : vm.getVmHostName().toLowerCase());
                    if (vmHostIdMap.containsKey(vm.getVmInstanceUuid())) {
                        he.setHostId(vmHostIdMap.get(vm.getVmInstanceUuid()));
                    }
                    if (vmEntityIdMap.containsKey(vm.getVmInstanceUuid())) {
                        he.setEntityId(vmEntityIdMap.get(vm.getVmInstanceUuid()));
                    }
                    // the same VM can appear under several parents; collect all parent mor ids on one entry
                    if (hypervisorEntities.containsKey(vm.getVmInstanceUuid())) {
                        // The first occurrence's entry is kept. Later occurrences only add their
                        // parent's mor id, so the other fields, the protection mark included, come
                        // from the first occurrence.
                        hypervisorEntities.get(vm.getVmInstanceUuid()).getParentMorIds().add(info.getParent().getRefId());
                    } else {
                        Set<String> parentMorIds = new HashSet<String>();
                        parentMorIds.add(info.getParent().getRefId());
                        he.setParentMorIds(parentMorIds);
                        hypervisorEntities.put(vm.getVmInstanceUuid(), he);
                    }
                } else {
                    // A container needs both a name and a ref id. One without them is skipped
                    // along with its whole subtree, because continue also skips pushing its
                    // children.
                    if (StringUtil.isEmptyOrNull(info.getName()) || StringUtil.isEmptyOrNull(info.getRefId())) {
                        continue;
                    }
                    he.setMorId(info.getRefId());
                    he.setEntityName(info.getName());
                    // A container already saved under the same mor id keeps its row: its uuid and
                    // id are reused, and the discovered info learns the entity id.
                    if (morIdMap.containsKey(info.getRefId())) {
                        EdgeEsxJpa esx = morIdMap.get(info.getRefId());
                        he.setUuid(esx.getUuid());
                        he.setEntityId(esx.getId());
                        info.setEntityId(esx.getId());
                        // The current descendants in this view are remembered only for an existing
                        // container that is marked included.
                        if (info.getAutoProtectionType() == AutoProtectionType.INCLUDED) {
                            oldChildEntityList.addAll(getAllChildEntitiesByEntityIdAndRelationType(esx.getId(), relationType, true));
                        }
                    }
                    if (info.getParent() != null) {
                        // An unmarked container below an included or included-child parent becomes
                        // an included child, before its children are pushed. The entry made above
                        // keeps the original null mark. With a cluster included and an unmarked
                        // host and VM below it, the host becomes an included child and the VM is
                        // kept.
                        if (info.getAutoProtectionType() == null && (info.getParent().getAutoProtectionType() == AutoProtectionType.INCLUDED
                                || info.getParent().getAutoProtectionType() == AutoProtectionType.INCLUDED_CHILD)) {
                            info.setAutoProtectionType(AutoProtectionType.INCLUDED_CHILD);
                        }
                        Set<String> parentMorIds = new HashSet<String>();
                        parentMorIds.add(info.getParent().getRefId());
                        he.setParentMorIds(parentMorIds);
                    }
                    // Containers are keyed by mor id and VMs by instance uuid in one map. Parents
                    // are later found by mor id through this same map.
                    hypervisorEntities.put(info.getRefId(), he);
                }
                // The children of an excluded entity are not walked, so nothing below an exclusion
                // is saved or counted as present.
                if (info.getAutoProtectionType() != AutoProtectionType.EXCLUDED) {
                    for (DiscoveryEntityInfo childInfo : info.getChildren()) {
                        sk.push(childInfo);
                    }
                }
                // Only ids of rows that existed before are collected here. Rows that are new get
                // their ids later, in the batch save.
                if (he.getEntityId() != 0) {
                    newChildEntityId.add(he.getEntityId());
                }
            }
            batchSaveEsxEntity(hypervisorEntities, serverId, esxOption.getGatewayId(), relationType);
        } finally {
            writeLock.unlock();
        }
        // Runs after the lock is released.
        deleteNotExistOrRemoveEsxEntity(oldChildEntityList, newChildEntityId, relationType);

        List<HypervisorEntity> outputList = new ArrayList<HypervisorEntity>();
        for (HypervisorEntity he : hypervisorEntities.values()) {
            // Included entities are returned once. Entities with other marks, such as included
            // children, are not returned.
            if (he.getAutoProtectionType() == AutoProtectionType.INCLUDED) {
                outputList.add(he);
            } else if (he.getAutoProtectionType() == AutoProtectionType.EXCLUDED) {
                // For an excluded entity, parent mor ids are followed upward through the map until
                // included ancestors are found, and one copy is returned for each one reached. For
                // a VM excluded under a host whose entry is unmarked, below an included cluster,
                // the walk passes the host and yields one copy tied to the cluster.
                Stack<String> parentMorIds = new Stack<String>();
                if (he.getParentMorIds() != null) {
                    parentMorIds.addAll(he.getParentMorIds());
                }
                while (!parentMorIds.isEmpty()) {
                    HypervisorEntity parent = hypervisorEntities.get(parentMorIds.pop());
                    if (parent == null) {
                        continue;
                    }
                    if (parent.getAutoProtectionType() == AutoProtectionType.INCLUDED) {
                        he.setRelationEntityId(parent.getEntityId());
                        // Cloned because relationEntityId is set on the same object for every
                        // ancestor reached.
                        outputList.add(ObjectCloneUtil.clone(he));
                    } else if (parent.getParentMorIds() != null) {
                        parentMorIds.addAll(parent.getParentMorIds());
                    }
                }
            }
        }
        logger.info("batchSaveVmwareEntity: server " + entityInfo.getName() + " (" + serverId + "), " + hypervisorEntities.size()
                + " entities saved, " + outputList.size() + " included or excluded");
        return outputList;
    }

    /**
     * What was below an included container and is not in the tree any more:
     * a container leaves the view (and is deleted when it is in no other), a
     * VM is marked deleted and leaves its old parents of the view.
     */
    private void deleteNotExistOrRemoveEsxEntity(Set<EdgeEsxJpa> oldChildEntityList, Set<Integer> newChildEntityId, VsphereEntityRelationType relationType) {
        for (EdgeEsxJpa oldChild : oldChildEntityList) {
            // Entities still present in the discovered tree are left alone.
            if (newChildEntityId.contains(oldChild.getId())) {
                continue;
            }
            if (!isVM(oldChild)) {
                // Maps in both directions. This view's maps are deleted, and any map of another
                // view keeps the container row.
                List<EdgeVsphereEntityMap> entityMaps = new ArrayList<EdgeVsphereEntityMap>(entityMapDao.findByEntityId(oldChild.getId()));
                entityMaps.addAll(entityMapDao.findByRelatedId(oldChild.getId()));
                boolean deleteContainer = true;
                for (EdgeVsphereEntityMap entityMap : entityMaps) {
                    if (entityMap.getRelationType() == relationType.getValue()) {
                        entityMapDao.deleteByPK(entityMap.getEntityId(), entityMap.getRelatedEntityId(), entityMap.getRelationType());
                    } else {
                        deleteContainer = false;
                    }
                }
                if (deleteContainer) {
                    esxDao.deleteById(oldChild.getId());
                }
            } else {
                // A VM row is not deleted: its detail is marked deleted and its maps to parents in
                // this view are removed, while its node and its maps in other views stay.
                EdgeVsphereVmDetail old = vmDetailDao.findById(oldChild.getId());
                if (old != null) {
                    old.setStatus(VMStatus.DELETED.getValue());
                    vmDetailDao.update(old);
                }
                Set<Integer> oldParentIds = new HashSet<Integer>();
                for (EdgeVsphereEntityMap entityMap : entityMapDao.findByEntityIdAndRelatedType(oldChild.getId(), relationType.getValue())) {
                    oldParentIds.add(entityMap.getRelatedEntityId());
                }
                // The set holds every parent found in this view, so all of the VM's parent maps in
                // this view go.
                deleteVsphereEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(oldChild.getId(), oldParentIds, relationType.getValue());
            }
        }
    }

    /**
     * The handler's parameter list for one statement type. Rows added to it are run by the next
     * executeBatchSQL.
     */
    private static List<Object[]> params(BatchSQLType type) {
        return BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(type);
    }

    /** Writes the entities in batches: rows, then nodes and details, then the maps (old ones out, new ones in). */
    private void batchSaveEsxEntity(Map<String, HypervisorEntity> hypervisorEntities, int serverId, GatewayId gatewayId,
            VsphereEntityRelationType relationType) throws EdgeServiceFault {
        BatchSaveHypervisorEntityHandler handler = BatchSaveHypervisorEntityHandler.getInstance();
        List<Integer> vmHostIdsForVerify = new ArrayList<Integer>();
        Set<String> newVMs = new HashSet<String>();
        // First pass: stages entity rows and node rows.
        for (HypervisorEntity he : hypervisorEntities.values()) {
            boolean vm = he.getVsphereEntityType() == VsphereEntityType.vm;
            String name = vm ? he.getVmName() : he.getEntityName();
            if (he.getEntityId() == 0) {
                // A new VM row gets its instance uuid, which is also its key in the map, so the
                // row can be matched back after the batch runs. A new container row gets a fresh
                // random uuid.
                params(BatchSQLType.INSERT_ESX_SQL).add(new Object[] { name, he.getVsphereEntityType().getValue(),
                        vm ? he.getUuid() : UUID.randomUUID().toString(), he.getMorId() });
                if (vm) {
                    newVMs.add(he.getUuid());
                }
            } else if (he.getEntityId() != serverId) {
                params(BatchSQLType.UPDATE_ESX_SQL).add(new Object[] { name, 0, he.getEntityId() });
            }
            if (!vm) {
                continue;
            }
            // A VM with no node yet gets a new node row, with one value set by whether the VM is
            // excluded. New nodes are matched back afterwards by node description against the map
            // keys.
            if (he.getHostId() == 0) {
                params(BatchSQLType.INSERT_HOST_SQL).add(new Object[] { new Date(), he.getVmHostName(), he.getUuid(), he.getVmIP(),
                        he.getVmGuestOS(), he.getAutoProtectionType() == AutoProtectionType.EXCLUDED ? 0 : 1, he.getRhostType(),
                        ProtectionType.WIN_D2D.getValue(), he.getFqdnNames() });
            } else if (he.getAutoProtectionType() != AutoProtectionType.EXCLUDED) {
                vmHostIdsForVerify.add(he.getHostId());
                params(BatchSQLType.UPDATE_HOST_SQL).add(new Object[] { new Date(), he.getVmHostName(), he.getVmIP(), he.getVmGuestOS(), 1,
                        he.getRhostType(), he.getFqdnNames(), he.getHostId() });
            }
        }
        try {
            // The highest ids before the batch: rows above them afterwards are taken as inserted
            // by this save, which relies on the write lock.
            int maxEsxId = handler.getMaxEsxId();
            int maxHostId = handler.getMaxHostId();
            handler.executeBatchSQL();
            handler.clearBatchExecuteParams();
            // New entity rows receive their ids by matching their uuid against the map keys.
            for (EdgeEsx edgeEsx : handler.getEdgeEsxBiggerThanSpecifiedId(maxEsxId)) {
                if (hypervisorEntities.containsKey(edgeEsx.getUuid())) {
                    hypervisorEntities.get(edgeEsx.getUuid()).setEntityId(edgeEsx.getId());
                }
            }
            // Each new node found by its description gets its id and is added to the list to
            // verify. Its connect info, the clearing of its description and its node-to-entity
            // link are staged.
            for (EdgeHost edgeHost : handler.getEdgeHostBiggerThanSpecifiedId(maxHostId)) {
                HypervisorEntity he = hypervisorEntities.get(edgeHost.getNodeDescription());
                if (he != null) {
                    vmHostIdsForVerify.add(edgeHost.getRhostid());
                    he.setHostId(edgeHost.getRhostid());
                    params(BatchSQLType.INSERT_CONNECT_INFO_SQL).add(new Object[] { edgeHost.getRhostid() });
                    params(BatchSQLType.DELETE_HOST_DESCRIPTION_SQL).add(new Object[] { edgeHost.getRhostid() });
                    params(BatchSQLType.INSERT_ESX_HOST_MAP_SQL).add(new Object[] { edgeHost.getRhostid(), he.getEntityId() });
                }
            }
            // Second pass: VM details are inserted for VMs whose row is new in this save and
            // updated otherwise. It needs the entity ids filled in above, so it runs after the
            // first batch.
            for (HypervisorEntity he : hypervisorEntities.values()) {
                if (he.getVsphereEntityType() != VsphereEntityType.vm) {
                    continue;
                }
                if (newVMs.contains(he.getUuid())) {
                    params(BatchSQLType.INSERT_VM_DETAIL_SQL).add(new Object[] { he.getEntityId(), he.getVmName(), he.getVmEsxHost(),
                            he.getVmXPath(), he.getVmGuestOS(), 0 });
                } else {
                    params(BatchSQLType.UPDATE_VM_DETAIL_SQL).add(new Object[] { he.getVmName(), he.getVmEsxHost(), he.getVmXPath(),
                            he.getVmGuestOS(), 0, he.getEntityId() });
                }
            }
            handler.executeBatchSQL();
            handler.clearBatchExecuteParams();
            // Third pass clears old maps: the gateway maps of each node and entity, each VM's maps
            // to parents in this save, and each container's maps in this view. These deletes run
            // before the next pass inserts the maps again.
            for (HypervisorEntity he : hypervisorEntities.values()) {
                if (he.getVsphereEntityType() == VsphereEntityType.vm) {
                    params(BatchSQLType.DELETE_GATEWAY_ENTITY_MAP_SQL).add(new Object[] { he.getHostId(), EntityType.Node.getValue() });
                    for (String parentMorId : he.getParentMorIds()) {
                        if (hypervisorEntities.containsKey(parentMorId)) {
                            params(BatchSQLType.DELETE_ESX_ENTITY_MAP_BY_PK).add(new Object[] { he.getEntityId(),
                                    hypervisorEntities.get(parentMorId).getEntityId(), relationType.getValue() });
                        }
                    }
                } else {
                    params(BatchSQLType.DELETE_ESX_ENTITY_MAP).add(new Object[] { he.getEntityId(), relationType.getValue() });
                }
                params(BatchSQLType.DELETE_GATEWAY_ENTITY_MAP_SQL).add(new Object[] { he.getEntityId(), EntityType.VSphereEntity.getValue() });
            }
            handler.executeBatchSQL();
            handler.clearBatchExecuteParams();
            // Fourth pass binds every node and entity to the gateway and links each entity to
            // those of its parents found in this save; parents outside the save are not linked.
            for (HypervisorEntity he : hypervisorEntities.values()) {
                if (he.getVsphereEntityType() == VsphereEntityType.vm) {
                    params(BatchSQLType.INSERT_GATEWAY_ENTITY_MAP_SQL).add(new Object[] { gatewayId.getRecordId(), he.getHostId(),
                            EntityType.Node.getValue() });
                }
                params(BatchSQLType.INSERT_GATEWAY_ENTITY_MAP_SQL).add(new Object[] { gatewayId.getRecordId(), he.getEntityId(),
                        EntityType.VSphereEntity.getValue() });
                if (CollectionUtils.isNotEmpty(he.getParentMorIds())) {
                    for (String parentMorId : he.getParentMorIds()) {
                        if (hypervisorEntities.containsKey(parentMorId)) {
                            params(BatchSQLType.INSERT_ESX_ENTITY_MAP).add(new Object[] { he.getEntityId(),
                                    hypervisorEntities.get(parentMorId).getEntityId(), relationType.getValue() });
                        }
                    }
                }
            }
            handler.executeBatchSQL();
            handler.clearBatchExecuteParams();
            // A single commit after the four batches. A DaoException rolls everything back and is
            // rethrown, and either way the handler is cleared and disconnected.
            handler.commit();
        } catch (DaoException e) {
            logger.error("batchSaveVmwareEntity batch save failed.", e);
            handler.rollBack();
            throw e;
        } finally {
            handler.clearBatchExecuteParams();
            handler.disConnect();
        }
        // Verification runs after the commit, on the nodes this save updated or created, and is
        // skipped when there are none.
        if (!vmHostIdsForVerify.isEmpty()) {
            int[] vmNodeIDs = new int[vmHostIdsForVerify.size()];
            for (int i = 0; i < vmNodeIDs.length; i++) {
                vmNodeIDs[i] = vmHostIdsForVerify.get(i);
            }
            new NodeServiceImpl().verifyVMs(vmNodeIDs);
        }
    }
}
