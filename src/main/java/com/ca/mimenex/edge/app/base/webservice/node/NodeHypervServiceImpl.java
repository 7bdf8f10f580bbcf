/*
 * Keeps the stored Hyper-V inventory and answers policy questions about it. The inventory has
 * three parts: server records, a tree of entities (servers, clusters, containers, VMs) linked by
 * parent maps per relation type, and host maps that tie a VM instance uuid to a node host id.
 * batchSaveHypervEntity walks a discovered tree depth-first and keys each entry by instance uuid
 * or ref id. BatchSaveHypervisorEntityHandler then writes the entries in staged batches, and
 * stored descendants that did not show up again are pruned. The policy checks walk the entity tree
 * up and down to decide which container, exclude and host policies reach an entity. A static
 * read-write lock is shared by every instance: single-row upserts take the read lock, and the
 * batch save holds the write lock exclusively.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervDao;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervEntityDao;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervEntityMapDao;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervHostMapDao;
import com.mimenex.jpa.hyperv.impl.EdgeHypervDaoImpl;
import com.mimenex.jpa.hyperv.impl.EdgeHypervEntityDaoImpl;
import com.mimenex.jpa.hyperv.impl.EdgeHypervEntityMapDaoImpl;
import com.mimenex.jpa.hyperv.impl.EdgeHypervHostMapDaoImpl;
import com.mimenex.jpa.hyperv.model.EdgeHyperv;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntity;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntityMap;
import com.mimenex.jpa.hyperv.model.EdgeHypervHostMap;
import com.mimenex.jpa.query.contract.IHypervisorQueryDao;
import com.mimenex.jpa.query.impl.HypervisorQueryDaoImpl;
import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.common.CompositeIdsKey;
import com.ca.mimenex.edge.app.base.common.ObjectCloneUtil;
import com.ca.mimenex.edge.app.base.dao.DaoException;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.dao.impl.JpaDaoConverter;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.INodeService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hyperv.HypervEntityRelationType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.AutoProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryHyperVEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryHyperVOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryVirtualMachineInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervEntityType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.VMStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PolicyDeployNodeType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedContainer;
import com.ca.mimenex.edge.app.base.webservice.gateway.EntityType;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.node.discovery.HyperVManagerAdapter;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.BatchSaveHypervisorEntityHandler;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.BatchSaveHypervisorEntityHandler.BatchSQLType;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorBaseServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.persistence.LockModeType;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Extends HypervisorBaseServiceImpl typed on EdgeHypervEntity. Besides the static lock, its only
 * fields are DAO references and two lazily created service references, so no state carries over
 * from one call to the next.
 */
@SuppressWarnings(value = {"unchecked","rawtypes"})
public class NodeHypervServiceImpl extends HypervisorBaseServiceImpl<EdgeHypervEntity> implements INodeHypervService {
    private static final Logger logger = Logger.getLogger(NodeHypervServiceImpl.class);
    
    // Each DAO is fetched from DaoFactory once per service instance when the object is built.
    // hypervDao holds server records, hypervHostMapDao the VM host maps, hypervEntityDao the tree
    // entities, hypervEntityMapDao the parent links and hypervisorQueryDao the policy lookups.
    private IEdgeHypervDao hypervDao = (IEdgeHypervDao) DaoFactory.getJPADao(EdgeHypervDaoImpl.class);
    private IEdgeHypervHostMapDao hypervHostMapDao = (IEdgeHypervHostMapDao) DaoFactory.getJPADao(EdgeHypervHostMapDaoImpl.class);
    private IEdgeHypervEntityDao hypervEntityDao = (IEdgeHypervEntityDao) DaoFactory.getJPADao(EdgeHypervEntityDaoImpl.class);
    private IEdgeHypervEntityMapDao hypervEntityMapDao = (IEdgeHypervEntityMapDao) DaoFactory.getJPADao(EdgeHypervEntityMapDaoImpl.class);
    private IHypervisorQueryDao hypervisorQueryDao = (IHypervisorQueryDao)DaoFactory.getJPADao(HypervisorQueryDaoImpl.class);
    private IEdgeGatewayLocalService gatewayService;
    private INodeService nodeService;
    // Resolved from EdgeFactory on the first call instead of at construction, then cached in the
    // field and reused.
    private IEdgeGatewayLocalService getGatewayService(){
        if(gatewayService == null){
            gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
        }
        return gatewayService;
    }
    
    // Builds a NodeServiceImpl directly on first use. Only batchSaveHypervisorEntity calls it, to
    // verify VM nodes after a committed batch.
    private INodeService getNodeService(){
        if(nodeService == null){
            nodeService = new NodeServiceImpl();
        }
        return nodeService;
    }
    
    // Static, so every instance of this service shares the same lock. Single-row writers (the host
    // map upsert and the entity upsert) take the read lock, so they can run alongside each other.
    // batchSaveHypervEntity takes the write lock, so no such upsert can land between its reads of
    // existing ids and its batch inserts.
    private static ReadWriteLock DB_HYPERV_HOST_TABLE_LOCK = new ReentrantReadWriteLock();
    
    // Id 0 always creates a new server record with auto-discovery set to 1. A nonzero id whose
    // record is gone returns that id unchanged, with no write and no gateway binding. Otherwise
    // every field except auto-discovery is overwritten. Both the create path and the update path
    // then bind the record to the gateway as a HyperVServer entity and return the stored record's
    // id.
    @Override
    public int addOrUpdateHypervServer(int id, String hostname, String username, String password, int protocol, int port, int visible, int type, GatewayId gatewayId) {

        EdgeHyperv edgeHyperv = null;
        if(id != 0){
            edgeHyperv = hypervDao.findById(id);
            if(edgeHyperv == null){
                return id;
            }
        }
        if (edgeHyperv == null) {
            edgeHyperv = new EdgeHyperv();
            edgeHyperv.setHostname(hostname);
            edgeHyperv.setUsername(username);
            edgeHyperv.setPassword(password);
            edgeHyperv.setProtocol(protocol);
            edgeHyperv.setPort(port);
            edgeHyperv.setVisible(visible);
            edgeHyperv.setType(type);
            edgeHyperv.setIsAutoDiscovery(1);
            hypervDao.add(edgeHyperv);
        } else {
            edgeHyperv.setHostname(hostname);
            edgeHyperv.setUsername(username);
            edgeHyperv.setPassword(password);
            edgeHyperv.setProtocol(protocol);
            edgeHyperv.setPort(port);
            edgeHyperv.setVisible(visible);
            edgeHyperv.setType(type);
            hypervDao.update(edgeHyperv);
        }
        // getId() is read after add or update, so for a new record this is the id left on the
        // entity by the DAO's add.
        getGatewayService().bindEntity(gatewayId,edgeHyperv.getId(), EntityType.HyperVServer);
        return edgeHyperv.getId();
    }

    @Override
    public EdgeHyperv getHypervServerById(int id) {
        return hypervDao.findById(id);
    }

    // The same host name can exist under several gateways. Every record with the name is scanned,
    // and the first whose gateway map id equals the gateway's record id is returned. Records
    // without a gateway map never match, and no match returns null. An invalid gateway only logs a
    // warning; the search still runs.
    @Override
    public EdgeHyperv getHypervServerByHostName(String serverName, GatewayId gatewayId) {
        if(!gatewayId.isValid()){
            logger.warn("getHypervServerByHostName Gateway is invalid! serverName : " + serverName);
        }
        List<EdgeHyperv> hypervServers =  hypervDao.findByHostName(serverName);
        if(hypervServers != null){
            for(EdgeHyperv hypervServer : hypervServers){
                if(hypervServer.getGatewayMap() != null 
                        && hypervServer.getGatewayMap().getGatewayId() == gatewayId.getRecordId()){
                    return hypervServer;
                }
            }
        }
        return null;
    }

    @Override
    public List<EdgeHyperv> getHypervServerListByIds(List<Integer> ids) {
        return hypervDao.findByIds(ids);
    }

    // Joins the caller's transaction when one is active on the current EntityManager. Otherwise it
    // opens its own transaction and commits it. On any exception it rolls back and rethrows, and
    // in both outcomes it closes the entity manager. A caller's own manager is never closed here,
    // because closing happens only on the self-managed path.
    @Override
    public void addOrUpdateHypervHostMap(int hypervId, int hostId, int status, String vmName, String vmUuid, String vmInstanceUuid, String hypervHost, String vmGuestOS) {
    	boolean hasTransaction = EntityManagerHelper.getEntityManager().getTransaction().isActive();
        if(hasTransaction){
        	addOrUpdateHypervHostMapWithOutTransaction(hypervId, hostId, status, vmName, vmUuid, vmInstanceUuid, hypervHost, vmGuestOS);
        }else{
        	try {
				EntityManagerHelper.beginTransaction();
				addOrUpdateHypervHostMapWithOutTransaction(hypervId, hostId, status, vmName, vmUuid, vmInstanceUuid, hypervHost, vmGuestOS);
				EntityManagerHelper.commitTransaction();
			} catch (Exception e) {
				EntityManagerHelper.rollbackTransaction();
				throw e;
			}finally{
				EntityManagerHelper.closeEntityManager();
			}
        }
    }
    
    // Reads the row under a PESSIMISTIC_READ lock. Status is written only for a new row, so an
    // existing map keeps its stored status even when a different one is passed. A hypervId of 0
    // and null or empty strings leave the stored values untouched, so callers may pass partial
    // data.
    private void addOrUpdateHypervHostMapWithOutTransaction(int hypervId, int hostId, int status, String vmName, String vmUuid, String vmInstanceUuid, String hypervHost, String vmGuestOS){
        EdgeHypervHostMap hypervHostMap = hypervHostMapDao.findById(hostId, LockModeType.PESSIMISTIC_READ);
        if (hypervHostMap == null) {
            hypervHostMap = new EdgeHypervHostMap();
            hypervHostMap.setStatus(status);
        }
        if(hypervId != 0){
            hypervHostMap.setHypervId(hypervId);
        }
        hypervHostMap.setHostId(hostId);
        if (StringUtil.isNotEmpty(vmName)) {
            hypervHostMap.setVmname(vmName);
        }
        if (StringUtil.isNotEmpty(vmUuid)) {
            hypervHostMap.setVmUuid(vmUuid);
        }
        if (StringUtil.isNotEmpty(vmInstanceUuid)) {
            hypervHostMap.setVmInstanceUuid(vmInstanceUuid);
        }
        if (StringUtil.isNotEmpty(hypervHost)) {
            hypervHostMap.setHypervHost(hypervHost);
        }
        if (StringUtil.isNotEmpty(vmGuestOS)){
            hypervHostMap.setVmGuestOS(vmGuestOS);
        }
        // The shared read lock lets concurrent upserts run together, but they wait while
        // batchSaveHypervEntity holds the write lock. An exception from the update is only logged
        // and never leaves this method.
        Lock readLock = DB_HYPERV_HOST_TABLE_LOCK.readLock();
        try {
            readLock.lock();
            hypervHostMapDao.update(hypervHostMap);
        }catch(Exception e){
            logger.error(e.getMessage(), e);
        }finally{
            readLock.unlock();
        }
    }

    // Looks the entity up by id; id 0 finds nothing and gives a new entity. Name, type, uuid and
    // hypervId are always overwritten. The entity is added while its id is still 0 and updated
    // otherwise, under the shared read lock. The returned id is read after the write, and a
    // failing write is only logged.
    public int addOrUpdateHypervEntity(int entityId, String name, int entityType, String uuid, int hypervId) {
        EdgeHypervEntity hypervEntity = hypervEntityDao.findById(entityId);
        if(hypervEntity == null){
            hypervEntity = new EdgeHypervEntity();
        }
        hypervEntity.setName(name);
        hypervEntity.setEntityType(entityType);
        hypervEntity.setUuid(uuid);
        hypervEntity.setHypervId(hypervId);
        Lock readLock = DB_HYPERV_HOST_TABLE_LOCK.readLock();
        try {
            readLock.lock();
            if(hypervEntity.getId() == 0){
                hypervEntityDao.add(hypervEntity);
            }else{
                hypervEntityDao.update(hypervEntity);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        } finally {
            readLock.unlock();
        }
        return hypervEntity.getId();
    }

    @Override
    public EdgeHypervHostMap getHypervHostMapByHostId(int hostId) {
        return hypervHostMapDao.findById(hostId);
    }

    @Override
    public EdgeHypervHostMap getHypervHostMapByUUID(String uuid) {
        return hypervHostMapDao.findByUUID(uuid);
    }
    
    public List<EdgeHypervHostMap> getHypervHostMapsByUUIDs(List<String> uuids){
        return hypervHostMapDao.findByUUIDs(uuids);
    }

    // Writes the given object only when a row with its host id already exists, so it never creates
    // a map. A null argument does nothing. Unlike the upsert above, it takes no lock and opens no
    // transaction.
    @Override
    public void updateHypervHostMap(EdgeHypervHostMap hypervHostMap) {
        if (hypervHostMap == null) {
            return;
        }
        EdgeHypervHostMap hypervHostMapFromDB = hypervHostMapDao.findById(hypervHostMap.getHostId());
        if(hypervHostMapFromDB != null){
            hypervHostMapDao.update(hypervHostMap);
        }
    }
    
    // Removes only the entity row; its maps are deleted separately by the caller.
    private void deleteHypervEntity(int entityId){
        hypervEntityDao.deleteById(entityId);
    }

    // Collects the policies that reach a protected entity. These are container policies on the
    // entity itself, on its children, or on parents whose subtree in the policy's relation type
    // contains the entity, minus those cancelled by an exclusion. Host policies on VMs are added
    // when no included container of the same policy already covers them. Results go through a
    // HashSet, so entries equal under HypervisorPolicyMap's equality appear once, in no fixed
    // order.
    @Override
    public List<HypervisorPolicyMap> checkHypervisorEntity(Set<Integer> parentEntityIdSet, 
            Set<Integer> protectedEntityIdSet, Set<Integer> childEntityIdSet, Set<Integer> vmHostIdSet) {
        Set<HypervisorPolicyMap> hypervisorPolicies = new HashSet<HypervisorPolicyMap>();
        
        // Protected plus child ids: the entities whose own container policies apply directly.
        Set<Integer> childIdWithSelfSet = new HashSet<Integer>();
        childIdWithSelfSet.addAll(protectedEntityIdSet);
        childIdWithSelfSet.addAll(childEntityIdSet);
        
        // Parent plus protected ids: the entities whose exclusions can affect this check.
        Set<Integer> parentIdWithSelfSet = new HashSet<Integer>();
        parentIdWithSelfSet.addAll(parentEntityIdSet);
        parentIdWithSelfSet.addAll(protectedEntityIdSet);
        
        List<HypervisorPolicyMap> parentPolicyContainerMapList = getPolicyContainerMapByContainerIds(new ArrayList<Integer>(parentEntityIdSet));
        List<HypervisorPolicyMap> policyContainerMapList = getPolicyContainerMapByContainerIds(new ArrayList<Integer>(childIdWithSelfSet));
        // A parent's policy counts only when its subtree in the policy's own relation type, self
        // included, reaches a protected id. Example: a policy of type T on cluster C is added for
        // protected server S only if S hangs below C through T-type maps; links of another type do
        // not count.
        for(HypervisorPolicyMap continerMap : parentPolicyContainerMapList){
            Set<EdgeHypervEntity> childContainers =  getAllChildContainersByEntityIdAndRelationType(continerMap.getEntityId(), HypervEntityRelationType.parse(continerMap.getInventoryType()));
            for(EdgeHypervEntity childContainer : childContainers){
                if(protectedEntityIdSet.contains(childContainer.getId())){
                    policyContainerMapList.add(continerMap);
                    break;
                }
            }
        }
        
        // Exclusions are keyed by policy id and inventory type value. Each excluded entity
        // contributes itself and all of its ancestors of any relation type. A container policy is
        // then skipped when its container is the excluded entity or lies above it. Example: policy
        // P of type T excludes server S under cluster C, so the key (P,T) holds {S, C, ...} and
        // P's container map on C is dropped.
        List<HypervisorPolicyMap> policyExcludeMapList = getPolicyExcludeMapByEntityIds(new ArrayList<Integer>(parentIdWithSelfSet));
        Map<CompositeIdsKey, Set<Integer>> policyIdExcludeEntityIdMap = new HashMap<CompositeIdsKey, Set<Integer>>();
        for(HypervisorPolicyMap policyExcludeMap : policyExcludeMapList){
            CompositeIdsKey key = new CompositeIdsKey(policyExcludeMap.getPolicyId(), policyExcludeMap.getInventoryType().getValue());
            if(!policyIdExcludeEntityIdMap.containsKey(key)){
                policyIdExcludeEntityIdMap.put(key, new HashSet<Integer>());
            }
            Set<EdgeHypervEntity> edgeEsxSet =  getAllParentEntitiesByEntityId(policyExcludeMap.getEntityId(), true);
            for(EdgeHypervEntity edgeEsx : edgeEsxSet){
                policyIdExcludeEntityIdMap.get(key).add(edgeEsx.getId());
            }
        }
        // Per policy id, the containers that passed the exclusion test. The key ignores inventory
        // type, so a container of any type counts in the VM pass below.
        Map<Integer, Set<Integer>> policyIdIncludeEntityIdMap = new HashMap<Integer, Set<Integer>>();
        for(HypervisorPolicyMap policyContainerMap : policyContainerMapList){
            // The empty set is created before the exclusion test. A policy whose containers were
            // all excluded therefore has a key with no ids, and its VM host maps are kept below.
            if(!policyIdIncludeEntityIdMap.containsKey(policyContainerMap.getPolicyId())){
                policyIdIncludeEntityIdMap.put(policyContainerMap.getPolicyId(), new HashSet<Integer>());
            }
            CompositeIdsKey key = new CompositeIdsKey(policyContainerMap.getPolicyId(), policyContainerMap.getInventoryType().getValue());
            if(policyIdExcludeEntityIdMap.containsKey(key) && policyIdExcludeEntityIdMap.get(key).contains(policyContainerMap.getEntityId())){
                continue;
            }
            // Marks the entry as a container hit before it goes into the result set.
            policyContainerMap.setContainer(true);
            hypervisorPolicies.add(policyContainerMap);
            policyIdIncludeEntityIdMap.get(policyContainerMap.getPolicyId()).add(policyContainerMap.getEntityId());
        }
        
        // A VM's host policy is dropped when one of the VM entity's ancestors (self not counted)
        // is an included container of the same policy, since that container entry already stands
        // for it. Otherwise the host policy is added on its own.
        List<HypervisorPolicyMap> policyHostMapList = getPolicyHostMapByVMHostIds(new ArrayList<Integer>(vmHostIdSet));
        for(HypervisorPolicyMap policyHostMap : policyHostMapList){
            boolean hasInclude = false;
            if(policyIdIncludeEntityIdMap.containsKey(policyHostMap.getPolicyId())){
                Set<EdgeHypervEntity> edgeEsxSet =  getAllParentEntitiesByEntityId(policyHostMap.getEntityId(),false);
                for(EdgeHypervEntity edgeEsx : edgeEsxSet){
                    if(policyIdIncludeEntityIdMap.get(policyHostMap.getPolicyId()).contains(edgeEsx.getId())){
                        hasInclude = true;
                        break;
                    }
                }
            }
            if(!hasInclude){
                hypervisorPolicies.add(policyHostMap);
            }
        }
        return new ArrayList<HypervisorPolicyMap>(hypervisorPolicies);
    }
	
    /**
     * Get the policy maps of the given Hyper-V containers.
     */
	public List<HypervisorPolicyMap> getPolicyContainerMapByContainerIds(List<Integer> containerIds){
	    // Null or empty ids return an empty list without querying. Results are limited to the
	    // HYPERV hypervisor type value and converted to HypervisorPolicyMap.
	    if(containerIds == null || containerIds.isEmpty()){
	        return new ArrayList<HypervisorPolicyMap>();
	    }
	    return JpaDaoConverter.convert(hypervisorQueryDao.getHypervPolicyContainerMapByContainerIds(containerIds, HypervisorType.HYPERV.getValue()), HypervisorPolicyMap.class);
	}

    /**
     * Get the policy exclude maps of the given Hyper-V entities.
     */
    public List<HypervisorPolicyMap> getPolicyExcludeMapByEntityIds(List<Integer> entityIds){
        // Same guard as the container lookup, so an empty id list yields no exclusions and no
        // query.
        if(entityIds == null || entityIds.isEmpty()){
            return new ArrayList<HypervisorPolicyMap>();
        }
        return JpaDaoConverter.convert(hypervisorQueryDao.getHypervPolicyExcludeMapByEntityIds(entityIds, HypervisorType.HYPERV.getValue()), HypervisorPolicyMap.class);
    }
    
    // Null or empty ids skip the query. Host policy maps whose entity UUID is null or empty are
    // removed in place, so every returned map carries a non-empty entity UUID.
    private List<HypervisorPolicyMap> getPolicyHostMapByVMHostIds(List<Integer> vmHostIds){
        if(vmHostIds == null || vmHostIds.isEmpty()){
            return new ArrayList<HypervisorPolicyMap>();
        }
        List<HypervisorPolicyMap> policyList = JpaDaoConverter.convert(hypervisorQueryDao.getHypervPolicyHostMapByHostIds(vmHostIds), HypervisorPolicyMap.class);
        if(policyList.isEmpty()){
            return policyList;
        }
        Iterator<HypervisorPolicyMap> policyIterator = policyList.iterator();
        while(policyIterator.hasNext()){
            HypervisorPolicyMap hypervisorPolicyMap = policyIterator.next();
            if(hypervisorPolicyMap.getEntityUUID() == null ||  "".equalsIgnoreCase(hypervisorPolicyMap.getEntityUUID())){
                policyIterator.remove();
            }
        }
       
        return policyList;
    }

    // Reports which policies affect entity esxId and how. A result on esxId itself is returned as
    // is. A result on an ancestor in the result's relation type is flagged as parent. A result on
    // any other entity is reported directly if it sits in esxId's subtree, or else expanded into
    // entries for the subtree nodes it reaches. Policies that reach none of those nodes produce
    // nothing.
    @Override
    public List<HypervisorPolicyMap> checkVmwareEntity(int esxId, Set<Integer> excludedEsxIds, HypervisorInventoryType inventoryType) throws EdgeServiceFault{
        // Parents and children are gathered across every relation type, self excluded, so the
        // policy query sees all inventory views at once.
        Set<EdgeHypervEntity> parentEntitySet =  getAllParentEntitiesByEntityId(esxId, false);
        Set<EdgeHypervEntity> childEntitySet =  getAllChildEntitiesByEntityId(esxId, false);
        
        Set<Integer> parentEntityIdSet = new HashSet<Integer>();
        for(EdgeHypervEntity edgeEsx : parentEntitySet){
            parentEntityIdSet.add(edgeEsx.getId());
        }
        // Each excluded id contributes itself and all its descendants of any relation type. A null
        // set excludes nothing.
        Set<Integer> excludeEntityIdSet = new HashSet<Integer>();
        if(excludedEsxIds != null){
            for(int excludeEntityId : excludedEsxIds){
                Set<EdgeHypervEntity> excludeChildEntitySet =  getAllChildEntitiesByEntityId(excludeEntityId, true);
                for(EdgeHypervEntity edgeEsx : excludeChildEntitySet){
                    excludeEntityIdSet.add(edgeEsx.getId());
                }
            }
        }
        
        Set<Integer> childEntityIdSet = new HashSet<Integer>();
        List<String> vmUUIDList = new ArrayList<String>();
        // Descendants that are not excluded are split. VMs go in by uuid and are later turned into
        // host ids through their host maps; containers go in by id.
        for(EdgeHypervEntity edgeEntity : childEntitySet){
            if(excludeEntityIdSet.contains(edgeEntity.getId())){
                continue;
            }
            if(HypervEntityType.parse(edgeEntity.getEntityType()).isVM()){
                vmUUIDList.add(edgeEntity.getUuid());
            }else{
                childEntityIdSet.add(edgeEntity.getId());
            }
        }
        
        Set<Integer> vmHostIdSet = new HashSet<Integer>();
        if(!vmUUIDList.isEmpty()){
            List<EdgeHypervHostMap> hypervHostMapList = getHypervHostMapsByUUIDs(vmUUIDList);
            if(hypervHostMapList != null){
                for(EdgeHypervHostMap hypervHostMap : hypervHostMapList){
                    vmHostIdSet.add(hypervHostMap.getHostId());
                }
            }
        }
        
        // Only esxId counts as protected; its ancestors and descendants are passed in as context.
        Set<Integer> protectedEntityIdSet = new HashSet<Integer>();
        protectedEntityIdSet.add(esxId);
        List<HypervisorPolicyMap> outputList = new ArrayList<HypervisorPolicyMap>();
        List<HypervisorPolicyMap> checkResultList = checkHypervisorEntity(parentEntityIdSet,protectedEntityIdSet,childEntityIdSet,vmHostIdSet);
        for(HypervisorPolicyMap checkResult : checkResultList){
            // A policy bound to esxId itself needs no relation check.
            if(checkResult.getEntityId() == esxId){
                outputList.add(checkResult);
                continue;
            }
            
            // Ancestors are taken in the relation type of the policy's inventory type. A policy on
            // an ancestor linked only through another inventory view is therefore not flagged as
            // parent.
            List<EdgeHypervEntity> edgeEsxs = getAllParentEntitiesByEntityIdAndRelationType(esxId, HypervEntityRelationType.parse(checkResult.getInventoryType()), false);
            boolean include = false;
            for(EdgeHypervEntity edgeEsx : edgeEsxs){
                if(edgeEsx.getId() == checkResult.getEntityId()){
                    include = true;
                    break;
                }                
            }
            if(include){
                checkResult.setParent(true);
                outputList.add(checkResult);
            }else{
                // The policy sits on some other entity, such as a descendant or a container linked
                // through another view. A row that no longer exists is skipped.
                EdgeHypervEntity edgeEsx = hypervEntityDao.findById(checkResult.getEntityId());
                if(edgeEsx == null){
                    continue;
                }
                // robChildEntitySet holds esxId's descendants in the caller's inventoryType
                // relation, self excluded. A policy entity found inside it is reported as is.
                Set<EdgeHypervEntity> robChildEntitySet =  getAllChildEntitiesByEntityIdAndRelationType(esxId, HypervEntityRelationType.parse(inventoryType), false);
                if(robChildEntitySet.contains(edgeEsx)){
                    outputList.add(checkResult);
                    continue;
                }
                
                // Depth-first walk down from the policy entity through maps of the policy's
                // relation type, skipping excluded ids. A node inside robChildEntitySet becomes
                // its own entry and is not descended further; other nodes are pushed so the walk
                // passes through them. Example: a policy on F with chain F→G→V where only V lies
                // under esxId: G is pushed, then V becomes an entry carrying F's policy id.
                Stack<EdgeHypervEntity> sk = new Stack<EdgeHypervEntity>();
                sk.add(edgeEsx);
                while(!sk.isEmpty()){
                    EdgeHypervEntity currentEntity = sk.pop();
                    List<EdgeHypervEntityMap> entityMaps = currentEntity.getChildEntityMaps();
                    if(entityMaps == null || entityMaps.isEmpty()){
                        continue;
                    }
                    for(EdgeHypervEntityMap entityMap : entityMaps){
                        if(entityMap.getRelationType() != HypervEntityRelationType.parse(checkResult.getInventoryType()).getValue()
                                || entityMap.getEntity() == null || excludeEntityIdSet.contains(entityMap.getEntityId())){
                            continue;
                        }
                        if(robChildEntitySet.contains(entityMap.getEntity())){
                            // A null conversion means a VM without a host map, which is left out.
                            HypervisorPolicyMap entityPolicyMap = convertToHypervisorPolicyMap(entityMap.getEntity(), checkResult);
                            if(entityPolicyMap != null){
                                outputList.add(entityPolicyMap);
                            }
                        }else{
                            sk.push(entityMap.getEntity());
                        }
                    }
                }
            }
        }
        return outputList;
    }
    
    // Builds a policy entry for one descendant, taking policy id and inventory type from the
    // container's entry and always using the CONTAINER_HYPERV deploy type. A VM needs a host map
    // found by its uuid to supply the host id and returns null without one. Any other entity is
    // marked as a container with no host id.
    private HypervisorPolicyMap convertToHypervisorPolicyMap(EdgeHypervEntity vm, HypervisorPolicyMap containerPolicyMap){
        HypervisorPolicyMap vmPolicyMap = new HypervisorPolicyMap();
        if(HypervEntityType.parse(vm.getEntityType()).isVM()){
            EdgeHypervHostMap hypervHostMap = getHypervHostMapByUUID(vm.getUuid());
            if(hypervHostMap == null){
                return null;
            }
            vmPolicyMap.setHostId(hypervHostMap.getHostId());
            vmPolicyMap.setContainer(false);
        }else{
            vmPolicyMap.setContainer(true);
        }
        
        vmPolicyMap.setInventoryType(containerPolicyMap.getInventoryType());
        vmPolicyMap.setNodeDeployType(PolicyDeployNodeType.CONTAINER_HYPERV.getValue());
        
        vmPolicyMap.setEntityId(vm.getId());
        vmPolicyMap.setPolicyId(containerPolicyMap.getPolicyId());
        
        
        return vmPolicyMap;
    }
    
    // Saves a discovered tree and returns the entities that protection must act on. First it
    // upserts the server records. Then, under the exclusive write lock, it walks the tree
    // depth-first, builds HypervisorEntity entries and batch-writes them. Finally it prunes stored
    // descendants of included containers that did not appear again. A null info, or an inventory
    // type with no relation type, returns null.
    @Override
    public List<HypervisorEntity> batchSaveHypervEntity(DiscoveryHyperVOption hypervOption, DiscoveryEntityInfo hypervEntityInfo, HypervisorInventoryType inventoryType)  throws EdgeServiceFault{
        if(hypervEntityInfo == null){
            logger.error("batchSaveHypervEntity hypervEntityInfo is null!");
            return null;
        }
        
        // This relation type selects which maps the current inventory view reads, writes and
        // deletes throughout the save.
        HypervEntityRelationType entityRelationType = HypervEntityRelationType.parse(inventoryType);
        if(entityRelationType == null){
            logger.error("batchSaveHypervEntity entityRelationType is null! please check input param inventoryType");
            return null;
        }
        
        // The root is matched by name within the gateway. An id of 0 makes addOrUpdateHypervServer
        // create the record; otherwise the stored credentials are replaced by the option's.
        // Protocol, port and visible are written as 0, and the type is CLUSTER only when the root
        // is a HypervCluster.
        EdgeHyperv hypervServer = getHypervServerByHostName(hypervEntityInfo.getName(), hypervOption.getGatewayId());
        int serverId = hypervServer != null ? hypervServer.getId() : 0;
        serverId = addOrUpdateHypervServer(serverId, hypervEntityInfo.getName(), hypervOption.getUsername(), hypervOption.getPassword(),0,0,0,HypervEntityType.parse(hypervEntityInfo.getType()) == HypervEntityType.HypervCluster ? HypervProtectionType.CLUSTER.getValue() : HypervProtectionType.STANDALONE.getValue(), hypervOption.getGatewayId());
        hypervEntityInfo.setServerId(serverId);
        // sk drives the depth-first walk. Children are pushed only after their parent is
        // processed, so a parent's auto-protection mark is settled before any child reads it.
        Stack<DiscoveryEntityInfo> sk = new Stack<DiscoveryEntityInfo>();
        sk.push(hypervEntityInfo);
        EdgeHypervEntity hypervServerEntity  = hypervEntityDao.findByHypervId(serverId);
        // morIdMap maps ref id (mor id) to the stored container entity under the server entity,
        // self included. Discovered containers are matched to stored rows through it. Before the
        // server has an entity, id 0 gives an empty map and every container is treated as new.
        Map<String, EdgeHypervEntity> morIdMap = getAllChildContainerMorIDsByEntityId(hypervServerEntity == null? 0 : hypervServerEntity.getId());
        
        // For a cluster root, each direct child of type HypervServer also gets its own standalone
        // server record and server id. Its stored containers join morIdMap, so containers under
        // member servers are matched too. Children of other types are ignored here.
        if(HypervEntityType.parse(hypervEntityInfo.getType()) == HypervEntityType.HypervCluster && hypervEntityInfo.getChildren() != null){
            for(DiscoveryEntityInfo secondEntity : hypervEntityInfo.getChildren()){
                if(HypervEntityType.parse(secondEntity.getType()) != HypervEntityType.HypervServer){
                    continue;
                }
                EdgeHyperv hyperv = getHypervServerByHostName(secondEntity.getName(), hypervOption.getGatewayId());
                int hypervId = hyperv != null ? hyperv.getId() : 0;
                hypervId = addOrUpdateHypervServer(hypervId, secondEntity.getName(), hypervOption.getUsername(), hypervOption.getPassword(),0,0,0,HypervProtectionType.STANDALONE.getValue(),hypervOption.getGatewayId());
                secondEntity.setServerId(hypervId);
                EdgeHypervEntity hypervEntity = hypervEntityDao.findByHypervId(hypervId);
                morIdMap.putAll(getAllChildContainerMorIDsByEntityId(hypervEntity == null?0:hypervEntity.getId()));
            }
         }
        
        // Keyed by instance uuid for VMs and by ref id for containers. batchSaveHypervisorEntity
        // uses the same keys to match inserted rows and to resolve parent ref ids.
        Map<String, HypervisorEntity> hypervisorEntities = new HashMap<String, HypervisorEntity>();
        
        // newChildEntityId collects stored ids seen again in this discovery. oldChildEntityList
        // collects stored descendants of included containers, minus those under excluded ones.
        // Their difference is pruned after the save.
        Set<Integer> newChildEntityId = new HashSet<Integer>();
        Set<EdgeHypervEntity> oldChildEntityList = new HashSet<EdgeHypervEntity>();
        // The exclusive write lock spans the id lookups and the batch save. No single-row upsert
        // can add host maps or entities between reading the existing ids and inserting rows for
        // the missing ones. The lock is released before pruning, which takes no lock.
        Lock writeLock = DB_HYPERV_HOST_TABLE_LOCK.writeLock();
        try{
            writeLock.lock();
            
            // Both lookups are loaded once up front: instance uuid to existing host id, and uuid
            // to existing VM entity. No VM node then needs its own query.
            Map<String, Integer> hypervVMHostMap = getInstanceVMUuidMap();
            Map<String, EdgeHypervEntity> hypervVMEntityMap = getAllHypervVMByEntityId();
            while(!sk.isEmpty()){
                DiscoveryEntityInfo info = sk.pop();
                
                HypervisorEntity hypervisorEntity = new HypervisorEntity();
                hypervisorEntity.setServerId(info.getServerId());
                hypervisorEntity.setHyperVEntityType(HypervEntityType.parse(info.getType()));
                hypervisorEntity.setAutoProtectionType(info.getAutoProtectionType());
                hypervisorEntity.setInventoryType(inventoryType);
                hypervisorEntity.setServerType(HypervisorType.HYPERV);
                
                if(hypervisorEntity.getHyperVEntityType().isVM()){
                    // A VM is kept only when it is INCLUDED or EXCLUDED itself, or its parent is
                    // INCLUDED or INCLUDED_CHILD. getParent() is read without a null check, so a
                    // VM node must have a parent.
                    if (info.getAutoProtectionType() != AutoProtectionType.INCLUDED
            				&& info.getAutoProtectionType() != AutoProtectionType.EXCLUDED
            				&& info.getParent().getAutoProtectionType() != AutoProtectionType.INCLUDED
            				&& info.getParent().getAutoProtectionType() != AutoProtectionType.INCLUDED_CHILD) {
            			continue;
            		}
                    DiscoveryVirtualMachineInfo vm = info.getVMInfo();
                    // A VM without an instance uuid cannot be keyed and is skipped.
                    if(vm == null || StringUtil.isEmptyOrNull(vm.getVmInstanceUuid())){
                        continue;
                    }
                    hypervisorEntity.setVmEsxHost(vm.getVmEsxHost());
                    hypervisorEntity.setVmGuestOS(vm.getVmGuestOS() == null ? "" : vm.getVmGuestOS());
                    hypervisorEntity.setVmIP(vm.getVmIP() == null ? "" : vm.getVmIP());
                    hypervisorEntity.setUuid(vm.getVmInstanceUuid());
                    hypervisorEntity.setVmName(vm.getVmName());
                    hypervisorEntity.setVmXPath(vm.getVmXPath());
                    hypervisorEntity.setRhostType(getRhostType(vm));
                    // The host name is stored lower-cased; null or empty passes through unchanged.
                    String vmHostName = vm.getVmHostName();
                    if(!StringUtil.isEmptyOrNull(vmHostName)){
                        vmHostName = vmHostName.toLowerCase();
                    }
                    hypervisorEntity.setVmHostName(vmHostName);
                    
                    // A host id or entity id left at 0 here means the row does not exist yet, and
                    // batchSaveHypervisorEntity will insert it.
                    if(hypervVMHostMap.containsKey(vm.getVmInstanceUuid())){
                        hypervisorEntity.setHostId(hypervVMHostMap.get(vm.getVmInstanceUuid()));
                    }
                    
                    if(hypervVMEntityMap.containsKey(vm.getVmInstanceUuid())){
                        hypervisorEntity.setEntityId(hypervVMEntityMap.get(vm.getVmInstanceUuid()).getId());
                    }
                    // the same VM can appear under several parents; collect all parent mor ids on one entry
                    if(hypervisorEntities.containsKey(vm.getVmInstanceUuid())){
                        // Only the first occurrence's fields are kept. Later occurrences add
                        // nothing but their parent's ref id, and each ref id later becomes one map
                        // row.
                        hypervisorEntities.get(vm.getVmInstanceUuid()).getParentMorIds().add(info.getParent().getRefId());
                    }else{
                        Set<String> parentMorIds = new HashSet<String>(5);
                        parentMorIds.add(info.getParent().getRefId());
                        hypervisorEntity.setParentMorIds(parentMorIds);
                        hypervisorEntities.put(vm.getVmInstanceUuid(), hypervisorEntity);
                    }
                }else{
                    // A container without a name or ref id is skipped together with its whole
                    // subtree, because the continue also bypasses the child push below.
                    if(StringUtil.isEmptyOrNull(info.getName()) || StringUtil.isEmptyOrNull(info.getRefId()))
                    {
                        continue;
                    }
                    hypervisorEntity.setMorId(info.getRefId());
                    hypervisorEntity.setEntityName(info.getName());
                    
                    // A stored container with this ref id keeps its uuid and entity id, and the id
                    // is also written back onto info.
                    if(morIdMap.containsKey(info.getRefId())){
                        EdgeHypervEntity edgeHypervEntity = morIdMap.get(info.getRefId());
                        hypervisorEntity.setUuid(edgeHypervEntity.getUuid());
                        hypervisorEntity.setEntityId(edgeHypervEntity.getId());
                        info.setEntityId(edgeHypervEntity.getId());
                        // Stack order makes oldChildEntityList a running set. An included
                        // container adds its stored subtree, self included, and an excluded
                        // container popped later removes its own. Example: included folder A with
                        // excluded child B: A adds {A, B, B's VMs}, then B removes {B, B's VMs},
                        // leaving A.
                        if(info.getAutoProtectionType() == AutoProtectionType.INCLUDED){
                            oldChildEntityList.addAll(getAllChildEntitiesByEntityIdAndRelationType(info.getEntityId(), entityRelationType, true));
                        }
                        if(info.getAutoProtectionType() == AutoProtectionType.EXCLUDED){
                            oldChildEntityList.removeAll(getAllChildEntitiesByEntityIdAndRelationType(info.getEntityId(), entityRelationType, true));
                        }
                    }
                    
                    if(info.getParent() != null){
                        // A container with no mark of its own under an INCLUDED or INCLUDED_CHILD
                        // parent becomes INCLUDED_CHILD, but only on info. The HypervisorEntity
                        // already copied the earlier value, so the new mark reaches descendants
                        // through their getParent() checks.
                        if(info.getAutoProtectionType() == null && (info.getParent().getAutoProtectionType() == AutoProtectionType.INCLUDED || info.getParent().getAutoProtectionType() == AutoProtectionType.INCLUDED_CHILD)){
                            info.setAutoProtectionType(AutoProtectionType.INCLUDED_CHILD);
                        }
                        // A container has exactly one parent ref id; the root gets no parent set
                        // here.
                        Set<String> parentMorIds = new HashSet<String>(1);
                        parentMorIds.add(info.getParent().getRefId());
                        hypervisorEntity.setParentMorIds(parentMorIds);
                    }
                    // A repeated ref id replaces the earlier entry.
                    hypervisorEntities.put(info.getRefId(), hypervisorEntity);
                }
                
                // Children of an EXCLUDED node are never visited, so nothing below it is saved or
                // recorded. A child with server id 0 takes its parent's, which carries each member
                // server's id down its own subtree in a cluster.
                if(info.getAutoProtectionType() != AutoProtectionType.EXCLUDED){
                    for(DiscoveryEntityInfo childInfo : info.getChildren()){
                        if(childInfo.getServerId() == 0){
                            childInfo.setServerId(info.getServerId());
                        }
                        sk.push(childInfo);
                    }
                }
                // Only ids that already existed are recorded. New rows get their ids later and
                // cannot be in oldChildEntityList, which was read from stored rows.
                if(hypervisorEntity.getEntityId() != 0){
                    newChildEntityId.add(hypervisorEntity.getEntityId());
                }
            }
            
            batchSaveHypervisorEntity(hypervisorEntities, hypervOption.getGatewayId(), entityRelationType);
        }finally{
            writeLock.unlock();
        }
        // Uses the server entity found before the save. A server first created in this call had no
        // entity then, so nothing is deleted for it.
        if(hypervServerEntity != null){
            hypervEntityMapDao.deleteByEntityId(hypervServerEntity.getId());
        }
        // The root's own INCLUDED mark decides whether vanished VMs also get their host maps
        // marked DELETED.
        deleteNotExistOrRemoveHypervEntity(oldChildEntityList, newChildEntityId, hypervEntityInfo.getAutoProtectionType() == AutoProtectionType.INCLUDED, entityRelationType);
        
        // Every entry's server id is overwritten with the root server id; this happens after the
        // batch has already saved per-member ids. INCLUDED entries are returned once each.
        List<HypervisorEntity> outputList = new ArrayList<HypervisorEntity>();
        for(HypervisorEntity hypervisorEntity : hypervisorEntities.values()){
            hypervisorEntity.setServerId(serverId);
            if(hypervisorEntity.getAutoProtectionType() == AutoProtectionType.INCLUDED){
                logger.info("batchSaveHypervEntity result : " + hypervisorEntity.toString());
                outputList.add(hypervisorEntity);
            }
            // An EXCLUDED entry is walked upward through parent ref ids present in this batch.
            // Each INCLUDED ancestor reached sets the entry's relation entity id to that
            // ancestor's and adds ObjectCloneUtil's clone of it, and the walk stops there. Other
            // ancestors pass the walk on to their own parents. Example: VM X excluded under an
            // unmarked folder F under included server S yields one clone with S's entity id.
            if(hypervisorEntity.getAutoProtectionType() == AutoProtectionType.EXCLUDED){
                Stack<String> parentMorIds = new Stack<String>();
                if(hypervisorEntity.getParentMorIds() != null){
                    parentMorIds.addAll(hypervisorEntity.getParentMorIds());
                }
                while(!parentMorIds.isEmpty()){
                    String parentMorId = parentMorIds.pop();
                    HypervisorEntity currentHypervisorEntity = hypervisorEntities.get(parentMorId);
                    if(currentHypervisorEntity == null){
                        continue;
                    }
                    if(currentHypervisorEntity.getAutoProtectionType() == AutoProtectionType.INCLUDED){
                        hypervisorEntity.setRelationEntityId(currentHypervisorEntity.getEntityId());
                        outputList.add(ObjectCloneUtil.clone(hypervisorEntity));
                    }else{
                        if(currentHypervisorEntity.getParentMorIds() != null){
                            parentMorIds.addAll(currentHypervisorEntity.getParentMorIds());
                        }
                    }
                }
                logger.info("batchSaveHypervEntity result : " + hypervisorEntity.toString());
            }
        }
        return outputList;
    }

	// Prunes stored entities that sat under an included container but did not show up again.
	// Containers are deleted in the current relation type, and the row itself only when no other
	// type still uses it. Vanished VMs keep their entity row but lose their maps to entities seen
	// in this run. When checkedIsServer is set, their host maps are also marked DELETED.
	private void deleteNotExistOrRemoveHypervEntity(
			Set<EdgeHypervEntity> oldChildEntityList,
			Set<Integer> newChildEntityId, boolean checkedIsServer, HypervEntityRelationType entityRelationType) {
		if(oldChildEntityList == null || oldChildEntityList.isEmpty()){
		    return;
		}
		for(EdgeHypervEntity oldChildEntity : oldChildEntityList){
		    if(newChildEntityId.contains(oldChildEntity.getId())){
		        continue;
		    }
		    if(!HypervEntityType.parse(oldChildEntity.getEntityType()).isVM()){
		        deleteContainerByIdAndRelationType(oldChildEntity.getId(), entityRelationType);
		    }else{
		        if(checkedIsServer){
		            EdgeHypervHostMap hypervHostMap = getHypervHostMapByUUID(oldChildEntity.getUuid());
		            if(hypervHostMap != null){
		                hypervHostMap.setStatus(VMStatus.DELETED.getValue());
		                updateHypervHostMap(hypervHostMap);
		            }
		        }
		        // Only the VM's maps to entities seen in this run are removed; its links to
		        // anything outside the run stay.
		        deleteHypervEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(oldChildEntity.getId(), newChildEntityId,entityRelationType.getValue());
		    }
		}
	}
    
    /**
     * 1.if not exist, create entity-map.
     * 2.for exist entity-map, update related_entity_id with new one and delete on history entity-map
     */
    public void addOrUpdateHypervEntityMap(int entityId, int relatedEntityId,HypervEntityRelationType relationType){
        // With existing maps of this type, the first one is repointed to relatedEntityId, then
        // every map whose related id differed is deleted by key. With none, a new map is added.
        // Example: maps to 5 and 7 with new id 9: the first map is set to 9, then keys (entity, 5,
        // type) and (entity, 7, type) are deleted.
        List<EdgeHypervEntityMap> entityMaps = hypervEntityMapDao.findByEntityIdAndRelatedType(entityId, relationType.getValue());
        if(entityMaps != null && !entityMaps.isEmpty()){
            Set<Integer> relationEntityIds = new HashSet<Integer>();
            for(EdgeHypervEntityMap entityMap : entityMaps){
                if(entityMap.getRelatedEntityId() != relatedEntityId){
                    relationEntityIds.add(entityMap.getRelatedEntityId());
                }
            }
            EdgeHypervEntityMap entityMap = entityMaps.get(0); 
            entityMap.setRelatedEntityId(relatedEntityId);
            hypervEntityMapDao.update(entityMap);
            for(int relationEntityId : relationEntityIds){
                hypervEntityMapDao.deleteByPK(entityId, relationEntityId, relationType.getValue());
            }
        }else{
            EdgeHypervEntityMap entityMap = new EdgeHypervEntityMap();
            entityMap.setEntityId(entityId);
            entityMap.setRelatedEntityId(relatedEntityId);
            entityMap.setRelationType(relationType.getValue());
            hypervEntityMapDao.add(entityMap);
        }
    }
    
    // Runs in its own transaction, so each container is committed or rolled back on its own.
    // Failures are logged and rolled back, never rethrown. A null relation type removes the entity
    // and every map in which it is on either side.
    private void deleteContainerByIdAndRelationType(int containerId, HypervEntityRelationType entityRelationType){
        try{
        	EntityManagerHelper.beginTransaction();
            if(entityRelationType == null){
                deleteHypervEntity(containerId);
                hypervEntityMapDao.deleteByEntityId(containerId);
                hypervEntityMapDao.deleteByRelatedEntityId(containerId);
            }else{
                // Maps are gathered from both directions. Maps of the given type are deleted,
                // while any map of another type means another inventory view still uses the
                // container, so its row stays. Example: one type-A map and one type-B map:
                // deleting for A drops the A map and keeps the entity.
                List<EdgeHypervEntityMap> entityMaps = new ArrayList<EdgeHypervEntityMap>();
                entityMaps.addAll(hypervEntityMapDao.findByEntityId(containerId));
                entityMaps.addAll(hypervEntityMapDao.findByRelatedId(containerId));
                boolean deleteContainer = true;
                for(EdgeHypervEntityMap entityMap : entityMaps){
                    if(entityMap.getRelationType() == entityRelationType.getValue()){
                        hypervEntityMapDao.deleteByPK(entityMap.getEntityId(),entityMap.getRelatedEntityId(),entityMap.getRelationType());
                    }else{
                        deleteContainer = false;
                    }
                }
                if(deleteContainer){
                    deleteHypervEntity(containerId);
                }
            }
            EntityManagerHelper.commitTransaction();
        }catch (Exception e) {
            logger.error("deleteContainerToDB failed, " + e.getMessage() + ", containerId : " + containerId, e);
            EntityManagerHelper.rollbackTransaction();
        }
        finally{
            EntityManagerHelper.closeEntityManager();
        }
        
    }
    
    // Deletes the maps of entityId in relationType whose related id is in relatedEntityIds and
    // leaves every other map alone. No maps means nothing to do.
    public void deleteHypervEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(int entityId, 
            Set<Integer> relatedEntityIds, int relationType){
        List<EdgeHypervEntityMap> entityMapList = hypervEntityMapDao.findByEntityIdAndRelatedType(entityId, relationType);
        if(entityMapList == null || entityMapList.isEmpty()){
            return;
        }
        for(EdgeHypervEntityMap entityMap : entityMapList){
            if(relatedEntityIds.contains(entityMap.getRelatedEntityId())){
                hypervEntityMapDao.deleteByPK(entityId, entityMap.getRelatedEntityId(), relationType);
            }
        }
    }
    
    /** 
     * method description：Get all child containers (VMs left out) of an entity,
     * the entity itself included when hasSelf is set.
     */
    private Set<EdgeHypervEntity> getAllChildContainersByEntityId(int entityId, boolean hasSelf){
        // Collects descendants over every relation type, then strips VMs from the set in place
        // through the iterator.
        Set<EdgeHypervEntity> edgeHypervEntitySet = getAllChildEntitiesByEntityId(entityId, hasSelf);
		Iterator<EdgeHypervEntity> iEdgeHypervEntity = edgeHypervEntitySet.iterator();
		while (iEdgeHypervEntity.hasNext()) {
			EdgeHypervEntity edgeHypervEntity = iEdgeHypervEntity.next();
			if (HypervEntityType.parse(edgeHypervEntity.getEntityType()).isVM()) {
				iEdgeHypervEntity.remove();
			}
		}
		return edgeHypervEntitySet;
    }
    
    /** 
     * method description：Get all child containers (VMs left out) of an entity in the given relation type,
     * the entity itself included.
     */
    public Set<EdgeHypervEntity> getAllChildContainersByEntityIdAndRelationType(int entityId, HypervEntityRelationType entityRelationType){
        // Self is always requested, so the start entity is in the result unless it is a VM.
        Set<EdgeHypervEntity> edgeHypervEntitySet = getAllChildEntitiesByEntityIdAndRelationType(entityId, entityRelationType,true);
        Iterator<EdgeHypervEntity> iEdgeHypervEntity = edgeHypervEntitySet.iterator();
        while(iEdgeHypervEntity.hasNext()){
            EdgeHypervEntity edgeHypervEntity = iEdgeHypervEntity.next();
            if(HypervEntityType.parse(edgeHypervEntity.getEntityType()).isVM()){
                iEdgeHypervEntity.remove();
            }
        }
        return edgeHypervEntitySet;
    }
    
    /** 
     * method description：Get all child VMs of an entity in the given relation type.
     */
    public Set<EdgeHypervEntity> getAllChildVMsByEntityIdAndRelationType(int entityId, HypervEntityRelationType entityRelationType){
        // Takes the same subtree as the container variant and keeps only VMs. A VM start entity
        // stays, since the subtree includes self.
        Set<EdgeHypervEntity> edgeHypervEntitySet = getAllChildEntitiesByEntityIdAndRelationType(entityId, entityRelationType,true);
        Iterator<EdgeHypervEntity> iEdgeHypervEntity = edgeHypervEntitySet.iterator();
        while(iEdgeHypervEntity.hasNext()){
            EdgeHypervEntity edgeHypervEntity = iEdgeHypervEntity.next();
            if(!HypervEntityType.parse(edgeHypervEntity.getEntityType()).isVM()){
                iEdgeHypervEntity.remove();
            }
        }
        return edgeHypervEntitySet;
    }
    
    /**          
     * method description：Get all children (including its child of child) of an entity.
     */
    public Set<EdgeHypervEntity> getAllChildEntitiesByEntityId(int entityId, boolean hasSelf){
        // Id 0 counts as invalid and returns an empty set without any lookup.
        if(entityId == 0){
            logger.warn("getAllChildEntitiesByEntityId invalid input params!");
            return new HashSet<EdgeHypervEntity>();
        }
        return getAllChildEntities(entityId, null, hasSelf);
    }

    /**
     * method description： Get all children (including its child of child) of an entity in same relation type.
     */
    @Override
    public Set<EdgeHypervEntity> getAllChildEntitiesByEntityIdAndRelationType(int entityId, HypervEntityRelationType entityRelationType, boolean hasSelf){
        // Id 0 or a null type returns an empty set. A null type is never passed on, because in
        // getAllChildEntities null means any type.
        if(entityId == 0 || entityRelationType == null){
            logger.warn("getAllChildEntitiesByEntityIdAndRelationType invalid input params!");
            return new HashSet<EdgeHypervEntity>();
        }
        return getAllChildEntities(entityId, entityRelationType, hasSelf);
    }
    
    // Maps mor id to container entity for the subtree of entityId, self included and VMs left out.
    // Id 0 gives an empty map. Containers without a mor id are skipped, and on a repeated mor id
    // whichever entity is met last stays.
    private Map<String, EdgeHypervEntity> getAllChildContainerMorIDsByEntityId(int entityId){
        Map<String,EdgeHypervEntity> nameMap = new HashMap<String, EdgeHypervEntity>();
        if(entityId == 0){
            return nameMap;
        }
        
        Set<EdgeHypervEntity> childList = getAllChildContainersByEntityId(entityId, true);
        if(childList == null){
            return nameMap;
        }
        for(EdgeHypervEntity child : childList){
            String morId = child.getMorId();
            if(StringUtil.isEmptyOrNull(morId)){
                continue;
            }
            nameMap.put(morId,child);
        }
        return nameMap;
    }
    // Takes no argument and scans every entity row, keeping VMs that have a uuid. On duplicate
    // uuids, the last row returned wins.
    private Map<String, EdgeHypervEntity> getAllHypervVMByEntityId(){
        Map<String,EdgeHypervEntity> nameMap = new HashMap<String, EdgeHypervEntity>();

        List<EdgeHypervEntity> childList = hypervEntityDao.findAll();
        if(childList == null){
            return nameMap;
        }
        for(EdgeHypervEntity child : childList){
            if(!HypervEntityType.parse(child.getEntityType()).isVM()){
                continue;
            }
            String uuid = child.getUuid();
            if(StringUtil.isEmptyOrNull(uuid)){
                continue;
            }
            nameMap.put(uuid,child);
        }
        return nameMap;
    }
    
    /**
     * method description： Get all parent entities of an entity up to the root,
     * the entity itself included when hasSelf is set.
     */
    public Set<EdgeHypervEntity> getAllParentEntitiesByEntityId(int entityId, boolean hasSelf){
        // Id 0 returns an empty set. Otherwise the list from getAllParentEntities becomes a set,
        // which drops ancestors reached through more than one path.
        if(entityId == 0){
            logger.warn("getAllParentEntitiesByEntityId invalid input params!");
            return new HashSet<EdgeHypervEntity>();
        }
        return new HashSet<EdgeHypervEntity>(getAllParentEntities(entityId, null, hasSelf));
    }

    /**
     * method description：Get all parent entities of an entity in the given relation type.
     */
    public List<EdgeHypervEntity> getAllParentEntitiesByEntityIdAndRelationType(int entityId, HypervEntityRelationType entityRelationType, boolean hasSelf){
        // Returns the walk's list as is, so order follows the walk and an ancestor reached twice
        // appears twice. getProtectedContainer relies on the first element being the entity itself
        // when hasSelf is set.
        if(entityId == 0 || entityRelationType == null){
            logger.warn("getAllParentEntitiesByEntityIdAndRelationType invalid input params!");
            return new ArrayList<EdgeHypervEntity>();
        }
        return getAllParentEntities(entityId, entityRelationType, hasSelf);
    }
    
    // Depth-first walk upward through getEntityMaps, where each map's parent entity is one level
    // higher. A map is followed when its type matches or no type is given. A missing start entity
    // yields an empty list. With hasSelf the start entity comes first, then ancestors in discovery
    // order; no visited set is kept, so shared ancestors repeat.
    private List<EdgeHypervEntity> getAllParentEntities(int entityId, HypervEntityRelationType entityRelationType, boolean hasSelf){
        List<EdgeHypervEntity> outputList = new ArrayList<EdgeHypervEntity>();
        
        EdgeHypervEntity edgeHypervEntity = hypervEntityDao.findById(entityId);
        if(edgeHypervEntity == null){
            return outputList;
        }
        if(hasSelf){
            outputList.add(edgeHypervEntity);
        }
        
        Stack<EdgeHypervEntity> sk = new Stack<EdgeHypervEntity>();
        sk.add(edgeHypervEntity);
        while(!sk.isEmpty()){
            EdgeHypervEntity currentEntity = sk.pop();
            List<EdgeHypervEntityMap> entityMaps = currentEntity.getEntityMaps();
            if(entityMaps == null || entityMaps.isEmpty()){
                continue;
            }
            for(EdgeHypervEntityMap entityMap : entityMaps){
                if((entityRelationType == null || entityMap.getRelationType() == entityRelationType.getValue()) && entityMap.getParentEntity() != null){
                    outputList.add(entityMap.getParentEntity());
                    sk.push(entityMap.getParentEntity());
                }
            }
        }
        return outputList;
    }
    
    // Same walk downward through getChildEntityMaps, where each map's entity is the child. Results
    // go into a set, so a shared descendant is stored once but expanded once per path that reaches
    // it.
    private Set<EdgeHypervEntity> getAllChildEntities(int entityId, HypervEntityRelationType entityRelationType, boolean hasSelf){
        Set<EdgeHypervEntity> outputSet = new HashSet<EdgeHypervEntity>();
        EdgeHypervEntity edgeHypervEntity = hypervEntityDao.findById(entityId);
        if(edgeHypervEntity == null){
            return outputSet;
        }
        if(hasSelf){
            outputSet.add(edgeHypervEntity);
        }
        Stack<EdgeHypervEntity> sk = new Stack<EdgeHypervEntity>();
        sk.add(edgeHypervEntity);
        while(!sk.isEmpty()){
            EdgeHypervEntity currentEntity = sk.pop();
            List<EdgeHypervEntityMap> entityMaps = currentEntity.getChildEntityMaps();
            if(entityMaps == null || entityMaps.isEmpty()){
                continue;
            }
            for(EdgeHypervEntityMap entityMap : entityMaps){
                if((entityRelationType == null || entityMap.getRelationType() == entityRelationType.getValue()) && entityMap.getEntity() != null){
                    sk.add(entityMap.getEntity());
                    outputSet.add(entityMap.getEntity());
                }
            }
        }
        return outputSet;
    }
    
	// Builds a VM's host-type bit flags. It starts from the Hyper-V VM value and adds the cluster
	// flag for HypervStandAloneVMINCluster. For a non-Windows guest it adds either the Linux flag
	// or the non-Windows flag.
	private int getRhostType(DiscoveryVirtualMachineInfo vm) {
		int hostType = HostType.EDGE_NODE_HYPERV_VIRTUALMACHINE.getValue();
		if (vm.getVmType() == HypervEntityType.HypervStandAloneVMINCluster.getValue()) {
			hostType = HostTypeUtil.setHyperVClusterVirtualMachine(hostType);
		}
		if (!vm.isWindowsOS()) {
			if (CommonUtil.isGuestOSLinux(vm.getVmGuestOS())) {
				hostType = HostTypeUtil.setLinuxVMNode(hostType);
				// Whatever setLinuxVMNode returns, the non-Windows bit is cleared afterward, so a
				// Linux guest never carries it.
				hostType &= ~HostType.EDGE_NODE_VM_NONWINDOWS.getValue();
			} else {
				hostType = HostTypeUtil.setVMNonWindowsOS(hostType);
			}
		}
		return hostType;
	}
    
    // Resolves the gateway first, which may write a gateway id back into hyperVOption, then
    // queries the adapter with the option's server name and credentials.
    @Override
    public HypervProtectionType getHyperVProtectionType(DiscoveryHyperVOption hyperVOption) throws EdgeServiceFault{
        return HyperVManagerAdapter.getInstance().getHyperVProtectionType(getValidateHypervGateWayId(hyperVOption), 
                hyperVOption.getServerName(),
                hyperVOption.getUsername(), hyperVOption.getPassword());
    }
    
    // Same gateway resolution as above, then the adapter validates the option's account on the
    // named server.
    @Override
    public void validateHyperVHostAccount(DiscoveryHyperVOption hyperVOption) throws EdgeServiceFault {
        HyperVManagerAdapter.getInstance().validateHyperVHostAccount(getValidateHypervGateWayId(hyperVOption),
                hyperVOption.getServerName(), hyperVOption.getUsername(), hyperVOption.getPassword());
    }
    
    /**
     * 1. Build sql with different parameters
     * 2. Integration parameters
     * 3. Execute sql by order.
     */
    private void batchSaveHypervisorEntity(Map<String, HypervisorEntity> hypervisorEntities, GatewayId gatewayId, HypervEntityRelationType entityRelationType) throws EdgeServiceFault{
        // Stage one queues parameter rows per SQL type on the shared handler. VMs and containers
        // without an entity id get entity inserts, and VMs without a host get host inserts. Known
        // hosts that are not EXCLUDED get host and host-map updates. vmHostIdsForVerify gathers
        // host ids to verify after the commit.
        List<Integer> vmHostIdsForVerify = new ArrayList<Integer>();
        for(HypervisorEntity he : hypervisorEntities.values()){
            if(he.getHyperVEntityType().isVM()){
                // A VM's entity row is inserted with hypervId 0 and keyed by its instance uuid,
                // which is how the new row is matched back later.
                if(he.getEntityId() == 0){
                    BatchSaveHypervisorEntityHandler.
                    getInstance().
                    getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_HYPERV_ENTITY).
                    add(new Object[]{he.getVmName()
                                    ,he.getHyperVEntityType().getValue()
                                    ,he.getUuid()
                                    ,0
                                    ,he.getMorId()});
                }
                // A new host row carries the instance uuid among its values, and it is later read
                // back through getNodeDescription to match the row. An EXCLUDED VM gets 0 in the
                // sixth value, any other VM 1.
                if(he.getHostId() == 0){
                    BatchSaveHypervisorEntityHandler.
                        getInstance().
                        getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_HOST_SQL).
                        add(new Object[]{new Date()
                                        ,he.getVmHostName()
                                        ,he.getUuid()
                                        ,he.getVmIP()
                                        ,he.getVmGuestOS()
                                        ,he.getAutoProtectionType() == AutoProtectionType.EXCLUDED ? 0 : 1
                                        ,he.getRhostType()
                                        ,ProtectionType.WIN_D2D.getValue()
                                        ,he.getFqdnNames()});
                }else{
                    // Known hosts of EXCLUDED VMs are neither updated nor verified.
                    if(he.getAutoProtectionType() != AutoProtectionType.EXCLUDED){
                        vmHostIdsForVerify.add(he.getHostId());
                        BatchSaveHypervisorEntityHandler.getInstance().
                        getBatchExecuteParamsBySQLType(BatchSQLType.UPDATE_HOST_SQL).
                        add(new Object[]{new Date()
                                        ,he.getVmHostName()
                                        ,he.getVmIP()
                                        ,he.getVmGuestOS()
                                        ,1
                                        ,he.getRhostType()
                                        ,he.getFqdnNames()
                                        ,he.getHostId()});
                        
                        BatchSaveHypervisorEntityHandler.
                        getInstance().
                        getBatchExecuteParamsBySQLType(BatchSQLType.UPDATE_HYPERV_HOST_MAP).
                        add(new Object[]{he.getServerId()
                                        ,he.getVmName()
                                        ,he.getVmEsxHost()
                                        ,he.getVmGuestOS()
                                        ,he.getHostId()});
                    }
                }
            }else{                
                // Containers get a fresh random uuid and are matched back later by mor id. Only
                // server-type entities carry their server id as hypervId; all others get 0.
                if(he.getEntityId() == 0){
                    BatchSaveHypervisorEntityHandler.
                        getInstance().
                        getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_HYPERV_ENTITY).
                        add(new Object[]{he.getEntityName()
                                        ,he.getHyperVEntityType().getValue()
                                        ,UUID.randomUUID().toString()
                                        ,he.getHyperVEntityType().isServer() ? he.getServerId() : 0
                                        ,he.getMorId()}); 
                }
            }
        }
        int maxHypervEntityId;
        int maxHostId;
        // The highest entity and host ids are read before the inserts run. After execution, rows
        // above those ids are taken as the ones just inserted. The write lock held by the caller
        // keeps this class's single-row upserts from adding rows in between.
        try {
            maxHypervEntityId = BatchSaveHypervisorEntityHandler.getInstance().getMaxHypervEntityId();
            maxHostId = BatchSaveHypervisorEntityHandler.getInstance().getMaxHostId();
            BatchSaveHypervisorEntityHandler.getInstance().executeBatchSQL();
            BatchSaveHypervisorEntityHandler.getInstance().clearBatchExecuteParams();
            // New entity rows are matched to entries by uuid for VMs and by mor id for others.
            // This fills in the generated ids that the map and gateway statements need.
            List<EdgeHypervEntity> entityList = BatchSaveHypervisorEntityHandler.getInstance().getEdgeHypervEntityBiggerThanSpecifiedId(maxHypervEntityId);
            for (EdgeHypervEntity edgeHypervEntity : entityList) {
                String key = edgeHypervEntity.getUuid();
                if (!HypervEntityType.parse(edgeHypervEntity.getEntityType()).isVM()) {
                    key = edgeHypervEntity.getMorId();
                }
                if (hypervisorEntities.containsKey(key)) {
                    hypervisorEntities.get(key).setEntityId(edgeHypervEntity.getId());
                }
            }
            List<EdgeHost> hostList = BatchSaveHypervisorEntityHandler.getInstance().getEdgeHostBiggerThanSpecifiedId(maxHostId);
            // New host rows are matched by instance uuid. Each match gets a connect-info insert, a
            // DELETE_HOST_DESCRIPTION_SQL statement, a host-map insert and a place in the verify
            // list.
            for (EdgeHost edgeHost : hostList) {
                String instanceVMUuid = edgeHost.getNodeDescription();
                if (hypervisorEntities.containsKey(instanceVMUuid)) {
                	vmHostIdsForVerify.add(edgeHost.getRhostid());
                    HypervisorEntity he = hypervisorEntities.get(instanceVMUuid);
                    he.setHostId(edgeHost.getRhostid());
                    BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_CONNECT_INFO_SQL).add(new Object[] {edgeHost.getRhostid()});
                    BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.DELETE_HOST_DESCRIPTION_SQL).add(new Object[] {edgeHost.getRhostid()});
                    BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_HYPERV_HOST_MAP).add(new Object[] {
                                    he.getServerId(),
                                    he.getHostId(),
                                    he.getVmName(),
                                    instanceVMUuid,
                                    he.getVmEsxHost(),
                                    he.getVmGuestOS()});
                }
            }
            // This stage has to run before the map statements, because they use the host and
            // entity ids learned here.
            BatchSaveHypervisorEntityHandler.getInstance().executeBatchSQL();
            BatchSaveHypervisorEntityHandler.getInstance().clearBatchExecuteParams();
            // Stage three removes old links before re-adding them. It clears the gateway bindings
            // of VM hosts and of every entity. VMs and servers lose only their links to parents
            // present in this batch, so links to parents outside this discovery survive. Other
            // containers lose all links of this relation type and are fully re-parented.
            for(HypervisorEntity he : hypervisorEntities.values()){
                if(he.getHyperVEntityType().isVM()){
                    BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.DELETE_GATEWAY_ENTITY_MAP_SQL).
                    add(new Object[]{he.getHostId()
                                    ,EntityType.Node.getValue()});
                    if(CollectionUtils.isNotEmpty(he.getParentMorIds())){
                        for(String parentMorId : he.getParentMorIds()){
                            if(hypervisorEntities.containsKey(parentMorId)){
                                BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.DELETE_HYPERV_ENTITY_MAP_BY_PK).
                                add(new Object[]{he.getEntityId()
                                                ,hypervisorEntities.get(parentMorId).getEntityId()
                                                ,entityRelationType.getValue()});
                            }
                        }
                    }
                }else if(he.getHyperVEntityType().isServer()){
                    if(CollectionUtils.isNotEmpty(he.getParentMorIds())){
                        for(String parentMorId : he.getParentMorIds()){
                            if(hypervisorEntities.containsKey(parentMorId)){
                                BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.DELETE_HYPERV_ENTITY_MAP_BY_PK).
                                add(new Object[]{he.getEntityId()
                                                ,hypervisorEntities.get(parentMorId).getEntityId()
                                                ,entityRelationType.getValue()});
                            }
                        }
                    }
                }else{
                    BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.DELETE_HYPERV_ENTITY_MAP).
                    add(new Object[]{he.getEntityId()
                                    ,entityRelationType.getValue()});
                }
                BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.DELETE_GATEWAY_ENTITY_MAP_SQL).
                add(new Object[]{he.getEntityId()
                                ,EntityType.HyperVEntity.getValue()});
            }
            BatchSaveHypervisorEntityHandler.getInstance().executeBatchSQL();
            BatchSaveHypervisorEntityHandler.getInstance().clearBatchExecuteParams();
            // Stage four binds each VM host and each entity to the gateway and inserts one map per
            // parent ref id found in the batch. Parents outside the batch, and the root with no
            // parent, add no map.
            for(HypervisorEntity he : hypervisorEntities.values()){
                if(he.getHyperVEntityType().isVM()){
                    BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_GATEWAY_ENTITY_MAP_SQL).
                    add(new Object[]{gatewayId.getRecordId()
                                    ,he.getHostId()
                                    ,EntityType.Node.getValue()});
                }
                BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_GATEWAY_ENTITY_MAP_SQL).
                add(new Object[]{gatewayId.getRecordId()
                                ,he.getEntityId()
                                ,EntityType.HyperVEntity.getValue()});
                if(CollectionUtils.isNotEmpty(he.getParentMorIds())){
                    for(String parentMorId : he.getParentMorIds()){
                        if(hypervisorEntities.containsKey(parentMorId)){
                            BatchSaveHypervisorEntityHandler.getInstance().getBatchExecuteParamsBySQLType(BatchSQLType.INSERT_HYPERV_ENTITY_MAP).
                            add(new Object[]{he.getEntityId()
                                            ,hypervisorEntities.get(parentMorId).getEntityId()
                                            ,entityRelationType.getValue()});
                        }
                    }
                }
            }
            BatchSaveHypervisorEntityHandler.getInstance().executeBatchSQL();
            BatchSaveHypervisorEntityHandler.getInstance().clearBatchExecuteParams();
            // All stages share one connection, which is committed only here. A DaoException rolls
            // everything back and is rethrown. The finally block always clears the queued
            // parameters and disconnects, so a failed call leaves nothing queued for the next.
            BatchSaveHypervisorEntityHandler.getInstance().commit();
        } catch (DaoException e) {
            logger.error("[NodeserviceImpl] batchSaveHypervEntity batch save  failed.", e);
            BatchSaveHypervisorEntityHandler.getInstance().rollBack();
            throw e;
        } finally {
            BatchSaveHypervisorEntityHandler.getInstance().clearBatchExecuteParams();
            BatchSaveHypervisorEntityHandler.getInstance().disConnect();
        }
        // Runs after the commit, with every collected host id passed in one call; an empty list
        // skips it.
        if(!vmHostIdsForVerify.isEmpty()){
            int[] vmNodeIDs = new int[vmHostIdsForVerify.size()];
            for(int i = 0; i < vmHostIdsForVerify.size(); i++){
                vmNodeIDs[i] = vmHostIdsForVerify.get(i);
            }
            getNodeService().verifyVMs(vmNodeIDs);
        }
    }
    
    // Fetches the discovered entity tree from the adapter for the resolved gateway and the given
    // inventory type.
    public DiscoveryHyperVEntityInfo getHypervTreeRootEntity(DiscoveryHyperVOption hyperVOption, HypervisorInventoryType inventoryType) throws EdgeServiceFault{
        return HyperVManagerAdapter.getInstance().getHyperVEntityTree(getValidateHypervGateWayId(hyperVOption), hyperVOption.getServerName(), hyperVOption.getUsername(), hyperVOption.getPassword(), inventoryType);
    }

    // An invalid gateway on the option is replaced by the gateway bound to the option's id as a
    // HyperVServer entity. The option is updated in place, so later calls with it reuse that
    // gateway.
    private GatewayId getValidateHypervGateWayId(DiscoveryHyperVOption hyperVOption) throws EdgeServiceFault {
        GatewayId gateWayId = null;
        if (!hyperVOption.getGatewayId().isValid()) {
            int id = hyperVOption.getId();
            gateWayId = getGatewayService().getGatewayByEntityId(id,
                    EntityType.HyperVServer).getId();
            hyperVOption.setGatewayId(gateWayId);
        } else {
            gateWayId = hyperVOption.getGatewayId();
        }
        return gateWayId;
    }
    
    // The returned entity id holds the host id, not an entity id; server id and name come from the
    // host map's server. A missing host map or server logs a warning and returns null.
    @Override
    public HypervisorEntity getHypervisorServerInfoByHostId(int hostId){
        EdgeHypervHostMap hypervHostMap = getHypervHostMapByHostId(hostId);
        if(hypervHostMap == null){
            logger.warn("getHypervisorServerInfoByHostId, get EdgeHyperVHostMapInfo is null, by hostId : " + hostId);
            return null;
        }
        EdgeHyperv edgeHyperv = hypervDao.findById(hypervHostMap.getHypervId());
        if(edgeHyperv == null){
            logger.warn("getHypervisorServerInfoByHostId, get EdgeHyperV is null, by hyperVId : " + hypervHostMap.getHypervId() + ", hostId : " + hostId);
            return null;
        }
        
        HypervisorEntity hypervisorEntity = new HypervisorEntity();
        hypervisorEntity.setEntityId(hostId);
        hypervisorEntity.setServerId(hypervHostMap.getHypervId());
        hypervisorEntity.setServerType(HypervisorType.HYPERV);
        hypervisorEntity.setServerName(edgeHyperv.getHostname());
        return hypervisorEntity;
    }
    
    // Reads the entity and its ancestors in the inventory type's relation, self first. An
    // inventory type with no relation type, or a missing entity, gives an empty list and so null.
    // Type, mor id and name come from the entity itself; the server id comes from the last
    // ancestor found.
    @Override
    public ProtectedContainer getProtectedContainer(int entityId, HypervisorInventoryType inventoryType){
        List<EdgeHypervEntity> parentList = getAllParentEntitiesByEntityIdAndRelationType(entityId, HypervEntityRelationType.parse(inventoryType), true);
        if(parentList.isEmpty()){
            logger.warn("getProtectedContainer, parentList is null, entityId : " + entityId);
            return null;
        }
        ProtectedContainer protectedContainer = new ProtectedContainer();
        protectedContainer.setHypervEntityType(HypervEntityType.parse(parentList.get(0).getEntityType()));
        protectedContainer.setMorId(parentList.get(0).getMorId());
        protectedContainer.setName(parentList.get(0).getName());
        
        //Path runs from the top parent down to this entity, joined by ">>".
        String path =  parentList.get(0).getName();
        // Example: entity E under F under S gives the list [E, F, S]. The path grows from "E" to
        // "F>>E" to "S>>F>>E".
        for(int i = 1; i < parentList.size(); i++){
            path = parentList.get(i).getName() + ">>" + path;
        }
        
        protectedContainer.setPath(path);
        int serverId = parentList.get(parentList.size() - 1).getHypervId();
        protectedContainer.setServerId(serverId);
        // A 0 server id is only logged; the container is still returned.
        if(serverId == 0){
            logger.warn("getProtectedContainer, data error, can not get serverId for entityId : " + entityId);
        }
        
        logger.info("getProtectedContainer : "  + protectedContainer.toString());
        
        return protectedContainer;
    }

    @Override
    public EdgeHypervEntity getHypervEntityByUUID(String uuid) {
        return hypervEntityDao.findByUUID(uuid);
    }
    
    public EdgeHypervEntity getHypervEntityByHypervId(int hypervId){
        return hypervEntityDao.findByHypervId(hypervId);
    }

    // Container id 0 returns null, not an empty set. Otherwise returns the VMs under the container
    // in the inventory type's relation, minus VMs under any exclude id. An exclude id that is
    // itself a VM removes just that VM, since the subtree includes self.
    @Override
    public Set<EdgeHypervEntity> getIncludedVMSet(int containerId, HypervisorInventoryType inventoryType,
            Set<Integer> excludeEntityIds){
        if(containerId == 0){
            return null;
        }
        Set<EdgeHypervEntity> vmSet = getAllChildVMsByEntityIdAndRelationType(containerId, HypervEntityRelationType.parse(inventoryType));
        if(vmSet == null || vmSet.isEmpty()){
            return vmSet;
        }
        if(excludeEntityIds == null || excludeEntityIds.isEmpty()){
            return vmSet;
        }
        Set<Integer> excludeSet = new HashSet<Integer>();
        for(int excludeEntityId : excludeEntityIds){
            Set<EdgeHypervEntity> vmExcludeSet = getAllChildVMsByEntityIdAndRelationType(excludeEntityId, HypervEntityRelationType.parse(inventoryType));
            if(vmExcludeSet == null || vmExcludeSet.isEmpty()){
                continue;
            }
            for(EdgeHypervEntity vmInfo : vmExcludeSet){
                excludeSet.add(vmInfo.getId());
            }
        }
        Iterator<EdgeHypervEntity> iVM = vmSet.iterator();
        while(iVM.hasNext()){
            EdgeHypervEntity vmInfo = iVM.next();
            if(excludeSet.contains(vmInfo.getId())){
                iVM.remove();
            }
        }
        return vmSet;
    }

    @Override
    public EdgeHypervEntity getHypervEntityByEntityId(int entityId) {
        return hypervEntityDao.findById(entityId);
    }
    
    /**
     * method description: save the host map and entity of a VM and bind the entity to the gateway.
     */
    public int saveVMToDB(int vmHostId, int entityServerId, DiscoveryVirtualMachineInfo vmInfo, GatewayId gatewayId){
        // The host map is written with NORMAL status, which takes effect only when the map is new.
        // The entity is then upserted by instance uuid as a standalone VM type, or the cluster
        // variant when the VM type says so, with hypervId 0. Finally it is bound to the gateway
        // and its id returned.
        addOrUpdateHypervHostMap(entityServerId, vmHostId, VMStatus.NORMAL.getValue(), vmInfo.getVmName(), vmInfo.getVmUuid(), vmInfo.getVmInstanceUuid(), vmInfo.getVmEsxHost(), vmInfo.getVmGuestOS());
        EdgeHypervEntity hypervEntity = getHypervEntityByUUID(vmInfo.getVmInstanceUuid());
        HypervEntityType entityType = HypervEntityType.HypservStandAloneVM;
        if(vmInfo.getVmType() == HypervEntityType.HypervStandAloneVMINCluster.getValue()){
            entityType = HypervEntityType.HypervStandAloneVMINCluster;
        }
        int entityId = addOrUpdateHypervEntity(hypervEntity == null ? 0 : hypervEntity.getId(),vmInfo.getVmName() , entityType.getValue(), vmInfo.getVmInstanceUuid(), 0);
        getGatewayService().bindEntity(gatewayId, entityId, EntityType.HyperVEntity);
        return entityId;
    }
    
    // Climbs from the entity through the first parent map at each level, collecting the server
    // record of each entity that carries a hypervId. Each record's type is reset from its entity's
    // type on the returned object. Order runs from the entity upward. A missing entity returns
    // null, and a chain without servers returns an empty list.
    public List<EdgeHyperv> getHypervServerInfoByEntityId(int entityId) {
        EdgeHypervEntity hypervEntity = hypervEntityDao.findById(entityId);
        if(hypervEntity == null){
            return null;
        }
        List<EdgeHyperv> hypervServerList = new ArrayList<EdgeHyperv>();
        EdgeHypervEntity currentEntity = hypervEntity;
        while(currentEntity != null){
            if(currentEntity.getHypervId() != 0){
                EdgeHyperv hypervServer = hypervDao.findById(currentEntity.getHypervId());
                if (hypervServer != null) {
                    HypervProtectionType protectionType = getHypervProtectionType(HypervEntityType.parse(currentEntity.getEntityType()));
                    if(protectionType != null){
                        hypervServer.setType(protectionType.getValue());
                    }
                    hypervServerList.add(hypervServer);
                }
            }
            
            if(CollectionUtils.isEmpty(currentEntity.getEntityMaps())){
                break;
            }
            EdgeHypervEntity parentEntity = null;
            for(EdgeHypervEntityMap entityMap : currentEntity.getEntityMaps()){
                if(entityMap.getParentEntity() != null){
                    parentEntity = entityMap.getParentEntity();
                    break;
                }
            }
            currentEntity = parentEntity;
        }
        return hypervServerList;
    }

    // Only cluster and server types map to a protection type. Any other type, or null, gives null,
    // and the caller then leaves the record's type as stored.
    private HypervProtectionType getHypervProtectionType(HypervEntityType entityType) {
        if (entityType == null) {
            return null;
        }
        switch (entityType) {
        case HypervCluster:
            return HypervProtectionType.CLUSTER;
        case HypervServer:
            return HypervProtectionType.STANDALONE;
        default:
            return null;
        }
    }
    
    // Deletes every container under the server entity, self included, with a null relation type.
    // Each such row and all its maps go, each in its own transaction. VM entity rows are not
    // deleted.
    public void deleteAllContainerByHypervId(int hypervId){
        EdgeHypervEntity hypervServerEntity  = hypervEntityDao.findByHypervId(hypervId);
        if(hypervServerEntity == null){
            return;
        }
        Set<EdgeHypervEntity> containerList = getAllChildContainersByEntityId(hypervServerEntity.getId(), true);
        if(containerList == null || containerList.isEmpty()){
            return;
        }
        for(EdgeHypervEntity container : containerList){
            deleteContainerByIdAndRelationType(container.getId(), null);
        }
    }
    
    
    // Rebuilds a discovery option from the stored server behind a host: id, name, credentials, a
    // cluster flag from the server type, and gateway id 0 when the server has no gateway map.
    // Returns null when the host map or the server is missing.
    public DiscoveryHyperVOption getDiscoveryHyperVOptionByHostId(int hostId){
        EdgeHypervHostMap edgeHypervHostMap = getHypervHostMapByHostId(hostId);
        if(edgeHypervHostMap != null){
            EdgeHyperv hypervServer = getHypervServerById(edgeHypervHostMap.getHypervId());
            if(hypervServer != null){
                DiscoveryHyperVOption result = new DiscoveryHyperVOption();
                result.setId(hypervServer.getId());
                result.setServerName(hypervServer.getHostname());
                result.setUsername(hypervServer.getUsername());
                result.setPassword(hypervServer.getPassword());
                result.setCluster(hypervServer.getType() == HypervProtectionType.CLUSTER.getValue());
                result.setGatewayId(new GatewayId(hypervServer.getGatewayMap() == null ? 0 : hypervServer.getGatewayMap().getGatewayId()));
                return result;
            }
        }
        return null;
    }


    
    // Resolves the gateway, then asks the adapter for the disks of the VM with that instance uuid.
    public List<VirtualDiskInfo> getVirtualDiskInfoOfVM(DiscoveryHyperVOption hyperVOption, String vmInstanceUuid) throws EdgeServiceFault{
        return HyperVManagerAdapter.getInstance().getVirtualDiskInfoOfVM(getValidateHypervGateWayId(hyperVOption), hyperVOption.getServerName(), hyperVOption.getUsername(), hyperVOption.getPassword(), vmInstanceUuid);
    }

    // Maps mor id to entity id for stored containers. It starts from the info's entity id or, when
    // that is 0, from the entity of the server named in the option. For a cluster root, containers
    // under each stored member server are added too; members without a server record or entity are
    // skipped. A later put overwrites an earlier one with the same mor id.
    @Override
    public Map<String, Integer> containerMorIdEntityIdMap(HypervisorOption hypervisorOption, DiscoveryEntityInfo hypervEntityInfo) {
        int entityId = 0;
        if(hypervEntityInfo.getEntityId() != 0){
            entityId = hypervEntityInfo.getEntityId();
        }else{
            EdgeHyperv hypervServer = getHypervServerByHostName(hypervisorOption.getServerName(), hypervisorOption.getGatewayId());
            if(hypervServer != null){
                EdgeHypervEntity hypervServerEntity  = hypervEntityDao.findByHypervId(hypervServer.getId());
                entityId = hypervServerEntity == null ? 0 : hypervServerEntity.getId();
            }
        }
        
        Map<String, Integer> containerMorIdEntityIdMap = new HashMap<String, Integer>();
        if(entityId != 0){
            Set<EdgeHypervEntity> childContainerSet = getAllChildContainersByEntityId(entityId, true);
            for(EdgeHypervEntity containerEntity : childContainerSet){
                containerMorIdEntityIdMap.put(containerEntity.getMorId(), containerEntity.getId());
            }
        }
        if(HypervEntityType.parse(hypervEntityInfo.getType()) == HypervEntityType.HypervCluster 
                && hypervEntityInfo.getChildren() != null){
            for(DiscoveryEntityInfo secondEntity : hypervEntityInfo.getChildren()){
                if (HypervEntityType.parse(secondEntity.getType()) != HypervEntityType.HypervServer) {
                    continue;
                }
                
                EdgeHyperv hypervServer = getHypervServerByHostName(secondEntity.getName(), hypervisorOption.getGatewayId());
                if(hypervServer == null){
                    continue;
                }
                
                EdgeHypervEntity hypervServerEntity  = hypervEntityDao.findByHypervId(hypervServer.getId());
                if (hypervServerEntity == null) {
                    continue;
                }
                
                entityId = hypervServerEntity == null ? 0 : hypervServerEntity.getId();
                if(entityId != 0){
                    Set<EdgeHypervEntity> childContainerSet = getAllChildContainersByEntityId(entityId, true);
                    for(EdgeHypervEntity containerEntity : childContainerSet){
                        containerMorIdEntityIdMap.put(containerEntity.getMorId(), containerEntity.getId());
                    }
                }
            }
        }
        
        return containerMorIdEntityIdMap;
    }
    
    // Every host map with a non-empty instance uuid adds an entry from that uuid to its host id.
    // On a duplicate uuid, the last row returned wins.
    @Override
    public Map<String, Integer> getInstanceVMUuidMap() {
        List<EdgeHypervHostMap> hypervHostMaps = hypervHostMapDao.findAll();
        Map<String, Integer> instanceUuidHypervMapForVM = new HashMap<String, Integer>();
        if(hypervHostMaps != null){
            for (EdgeHypervHostMap hypervEntity : hypervHostMaps) {
                if (StringUtil.isNotEmpty(hypervEntity.getVmInstanceUuid())) {
                    instanceUuidHypervMapForVM.put(hypervEntity.getVmInstanceUuid(), hypervEntity.getHostId());
                }
            }
        }
        return instanceUuidHypervMapForVM;
    }

    @Override
    public boolean isVM(DiscoveryEntityInfo entityInfo) {
        return HypervEntityType.parse(entityInfo.getType()).isVM();
    }
}
