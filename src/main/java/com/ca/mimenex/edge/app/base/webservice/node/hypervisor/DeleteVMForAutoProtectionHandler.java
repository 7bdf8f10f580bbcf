/*
 * Handles a VM-deletion change notice for auto protection by turning each listed VM into either a
 * failure response or a policy-removal request. For every VM instance UUID it looks up the stored
 * hypervisor entity. If the VM has an entity id, HypervisorServiceManager removes it from auto
 * protection. A HypervisorPolicyMap for the VM's host is then queued in the inherited
 * unDeployPolicy list. Failures go into the inherited resultList, tagged with groupUuid and
 * hypervisorType, so one response per bad entry is reported.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

class DeleteVMForAutoProtectionHandler extends BaseNotifyForAutoProtectionHandler {

    DeleteVMForAutoProtectionHandler(HypervisorEntityChangeInfo hypervisorEntityChangeInfo) {
        super(hypervisorEntityChangeInfo);
    }

    @Override
    void prepare() throws EdgeServiceFault {
        // An empty or null list yields a single NULL_PARAMS response with an empty UUID, and no VM
        // is processed.
        if(CollectionUtils.isEmpty(vmInfoList)){
            logger.warn("deleteVMForAutoProtection failed, VM_Infos are null, containerId : "+containerId);
            resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS, hypervisorType));
            return;
        }
        for(VMInfo detailInfo : vmInfoList){
            String vmInstanceUUID = detailInfo.getVmInstanceUUID();
            // A null or empty UUID falls to the else branch, which records NULL_PARAMS and moves
            // on, so one bad entry does not stop the rest.
            if(vmInstanceUUID != null && !vmInstanceUUID.equalsIgnoreCase("")){
                logger.info("deleteVMForAutoProtection, vmInstanceUUID : "+vmInstanceUUID);
                HypervisorEntity entity  = adapter.getHypervisorEntityByUUID(vmInstanceUUID);
                // A host id of 0 counts as not found; the VM gets NOT_FIND_VM and no policy map is
                // queued for it.
                if(entity == null || entity.getHostId() == 0){
                    logger.warn("addOrDeleteVMForAutoProtection deleteVMForAutoProtection failed, VM_Info is null, vmInstanceUUID : "+vmInstanceUUID);
                    resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, vmInstanceUUID,HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NOT_FIND_VM, hypervisorType));
                    continue;
                }
                // With an entity id of 0 the protection-tree deletion is skipped, but the policy
                // map below is still queued, since it only needs the host id.
                if(entity.getEntityId() != 0){
                    Set<Integer> containerIds = new HashSet<Integer>();
                    // Gathers the ids of every child entity of containerId for this inventory
                    // type, so the manager can tell which containers the VM belongs under.
                    List<HypervisorEntity> entityList = adapter.getAllChildEntitiesByEntityIdAndRelationType(containerId, inventoryType, true);
                    for(HypervisorEntity childEntity : entityList){
                        containerIds.add(childEntity.getEntityId());
                    }
                    // The last argument is true only when the notice's container is the server
                    // itself (serverId equals containerId).
                    HypervisorServiceManager.getInstance().deleteVMForAutoProtection(adapter, entity.getEntityId(), inventoryType, containerIds, serverId == containerId);
                }

                // The map is keyed by host id, not entity id, and marked as a non-container
                // because it targets a single VM.
                HypervisorPolicyMap  policyMap = new HypervisorPolicyMap();
                policyMap.setPolicyId(policyId);
                policyMap.setEntityId(entity.getHostId());
                policyMap.setContainer(false);
                policyMap.setEntityUUID(vmInstanceUUID);
                policyMap.setInventoryType(inventoryType);

                unDeployPolicy.add(policyMap);

            }else{
                logger.warn("deleteVMForAutoProtection failed, vmInstanceUUID is null, containerId : "+containerId);
                resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS, hypervisorType));
            }
        }
    }
}
