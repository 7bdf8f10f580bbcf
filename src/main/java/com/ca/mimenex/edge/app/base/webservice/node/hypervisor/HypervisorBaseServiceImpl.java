/*
 * Works out, from a discovered hypervisor tree, which stored entities fall under auto protection,
 * leaving hypervisor-specific lookups to subclasses. checkHypervisorEntityTree walks the tree
 * depth-first and passes entity ids into four sets. These hold VMs, directly INCLUDED containers,
 * INCLUDED_CHILD containers and the other containers. It also builds a backslash-separated path
 * for each container. The subclass's checkHypervisorEntity turns those sets into policy maps,
 * which are then stamped with the collected paths.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.AutoProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.apache.log4j.Logger;

public abstract class HypervisorBaseServiceImpl<T> {
    
    private static final Logger logger = Logger.getLogger(HypervisorBaseServiceImpl.class);
    
    /**
     * Gives container RefId to stored entity id; containers whose RefId is missing from it are not
     * placed in any set.
     */
    public abstract Map<String, Integer> containerMorIdEntityIdMap(HypervisorOption hypervisorOption, DiscoveryEntityInfo entityInfo);
    
    /**
     * Gives VM instance UUID to stored entity id; VMs whose UUID is absent are silently dropped.
     */
    public abstract Map<String, Integer> getInstanceVMUuidMap();
    
    public abstract boolean isVM(DiscoveryEntityInfo entity);
    
    public abstract List<HypervisorPolicyMap> checkHypervisorEntity(Set<Integer> parentEntityIdSet, Set<Integer> protectedEntityIdSet,
            Set<Integer> childEntityIdSet, Set<Integer> vmEntityIdSet);
    
    public List<HypervisorPolicyMap> checkHypervisorEntityTree(HypervisorOption hypervisorOption, DiscoveryEntityInfo entityInfo) throws EdgeServiceFault {
        List<HypervisorPolicyMap> outputList;
        Map<String, Integer> containerMorIdEntityIdMap = containerMorIdEntityIdMap(hypervisorOption, entityInfo);
        Map<String, Integer> instanceVMUuidMap = getInstanceVMUuidMap();
        
        Set<Integer> vmEntityIdSet = new HashSet<Integer>();
        Set<Integer> parentEntityIdSet = new HashSet<Integer>();
        Set<Integer> protectedEntityIdSet = new HashSet<Integer>();
        Set<Integer> childEntityIdSet = new HashSet<Integer>();
        Map<Integer, String> entityIdPathMap = new HashMap<Integer, String>();
        Stack<DiscoveryEntityInfo> stack = new Stack<DiscoveryEntityInfo>();
        
        // The root's path is its bare name, and each container appends to its parent's path.
        entityInfo.setPath(entityInfo.getName());
        stack.push(entityInfo);
        
        // A node is popped before its children are pushed, so a parent's updated protection type
        // and path are set by the time its children are handled.
        while (!stack.isEmpty()) {
            DiscoveryEntityInfo info = stack.pop();
            // Skipping here also skips the children, so a whole EXCLUDED subtree is left out.
            if (info.getAutoProtectionType() == AutoProtectionType.EXCLUDED) {
                continue;
            }
            if (isVM(info)) {
                if (info.getVMInfo() == null) {
                    continue;
                }
                
                // A VM counts if it is INCLUDED itself or its parent is INCLUDED or
                // INCLUDED_CHILD, so a VM that is not INCLUDED must have a parent.
                if (info.getAutoProtectionType() != AutoProtectionType.INCLUDED && info.getParent().getAutoProtectionType() != AutoProtectionType.INCLUDED
                    && info.getParent().getAutoProtectionType() != AutoProtectionType.INCLUDED_CHILD) {
                        continue;
                }
                
                if (instanceVMUuidMap.containsKey(info.getVMInfo().getVmInstanceUuid())) {
                    vmEntityIdSet.add(instanceVMUuidMap.get(info.getVMInfo().getVmInstanceUuid()));
                }
            } else {
                // A container without a name or RefId is skipped along with its whole subtree,
                // because its children are never pushed.
                if (info.getName() == null || "".equalsIgnoreCase(info.getName())) {
                    logger.warn("checkHypervisorEntityTree, container name is null, serverName : " + hypervisorOption.getServerName());
                    continue;
                }
                if (info.getRefId() == null || "".equalsIgnoreCase(info.getRefId())) {
                    logger.warn("checkHypervisorEntityTree, container RefId is null, serverName : " + hypervisorOption.getServerName());
                    continue;
                }
                if (info.getParent() != null) {
                    // For example, a root named vc with child DC1 gives the path vc\DC1.
                    info.setPath(info.getParent().getPath() + "\\" + info.getName());
                    if (info.getParent().getAutoProtectionType() == AutoProtectionType.INCLUDED
                        || info.getParent().getAutoProtectionType() == AutoProtectionType.INCLUDED_CHILD) {
                        // Inclusion flows down: any container under an INCLUDED or INCLUDED_CHILD
                        // parent becomes INCLUDED_CHILD, even if it was marked INCLUDED itself.
                        info.setAutoProtectionType(AutoProtectionType.INCLUDED_CHILD);
                    }
                }
                
                if (containerMorIdEntityIdMap.containsKey(info.getRefId())) {
                    if (info.getAutoProtectionType() == AutoProtectionType.INCLUDED_CHILD) {
                        childEntityIdSet.add(containerMorIdEntityIdMap.get(info.getRefId()));
                    } else if (info.getAutoProtectionType() == AutoProtectionType.INCLUDED) {
                        protectedEntityIdSet.add(containerMorIdEntityIdMap.get(info.getRefId()));
                    } else {
                        parentEntityIdSet.add(containerMorIdEntityIdMap.get(info.getRefId()));
                    }
                    // Only containers are recorded here, so a returned map whose entity id is not
                    // a known container gets a null path.
                    entityIdPathMap.put(containerMorIdEntityIdMap.get(info.getRefId()), info.getPath());
                }
            }
            
            // Children of VMs are pushed too, so any nodes beneath a VM are still visited.
            for (DiscoveryEntityInfo childInfo : info.getChildren()) {
                stack.push(childInfo);
            }
        }
        
        // Null is returned when no VM and no directly INCLUDED container was found, even if
        // INCLUDED_CHILD containers exist, so callers must handle null.
        if (!(vmEntityIdSet.isEmpty() && protectedEntityIdSet.isEmpty())) {
            outputList = checkHypervisorEntity(parentEntityIdSet, protectedEntityIdSet, childEntityIdSet, vmEntityIdSet);
        } else {
            return null;
        }
        
        for (HypervisorPolicyMap hypervisorPolicyMap : outputList) {
            hypervisorPolicyMap.setEntityPath(entityIdPathMap.get(hypervisorPolicyMap.getEntityId()));
        }
        
        return outputList;
    }
}
