/*
 * Handles a VM-exclusion change notice for auto protection, following the same per-VM path as the
 * deletion handler. The difference is that it records an exclude entry instead of deleting the VM
 * from the protection tree. Each VM instance UUID is resolved to a stored entity. Unusable entries
 * add NULL_PARAMS or NOT_FIND_VM responses to the inherited resultList. Each resolved VM gets an
 * exclude map saved under policyId when it has an entity id. It then has a HypervisorPolicyMap for
 * its host queued in unDeployPolicy.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;

import org.apache.commons.collections.CollectionUtils;

public class ExcludeVMForAutoProtectionHandler extends BaseNotifyForAutoProtectionHandler {

    ExcludeVMForAutoProtectionHandler(HypervisorEntityChangeInfo hypervisorEntityChangeInfo) {
        super(hypervisorEntityChangeInfo);
    }

    @Override
    void prepare() throws EdgeServiceFault {
        // An empty or null VM list yields one NULL_PARAMS response with an empty UUID, and
        // processing ends there.
        if(CollectionUtils.isEmpty(vmInfoList)){
            logger.warn("ExcludeVMForAutoProtectionHandler failed, VM_Infos are null, containerId : "+containerId);
            resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS, hypervisorType));
            return;
        }
        for(VMInfo detailInfo : vmInfoList){
            String vmInstanceUUID = detailInfo.getVmInstanceUUID();
            // A null or empty UUID is reported as NULL_PARAMS in the else branch, and the loop
            // continues with the next VM.
            if(vmInstanceUUID != null && !vmInstanceUUID.equalsIgnoreCase("")){
                logger.info("ExcludeVMForAutoProtectionHandler, vmInstanceUUID : "+vmInstanceUUID);
                HypervisorEntity entity  = adapter.getHypervisorEntityByUUID(vmInstanceUUID);
                // A missing entity or a host id of 0 gives NOT_FIND_VM and skips the VM, so
                // nothing is saved or queued for it.
                if(entity == null || entity.getHostId() == 0){
                    logger.warn("ExcludeVMForAutoProtectionHandler failed, VM_Info is null, vmInstanceUUID : "+vmInstanceUUID);
                    resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, vmInstanceUUID,HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NOT_FIND_VM, hypervisorType));
                    continue;
                }
                // The exclude entry is stored by entity id, with the hypervisor and inventory
                // types as their numeric values.
                if(entity.getEntityId() != 0){
                    policyService.saveExcludeMap(entity.getEntityId(), policyId, hypervisorType.getValue(), inventoryType.getValue());
                }else{
                    // An entity id of 0 only logs a warning here; the VM's policy map is still
                    // queued below.
                    logger.warn("ExcludeVMForAutoProtectionHandler can not get entityId by hostId : "+ entity.getHostId()+", vmInstanceUUID : "+vmInstanceUUID);
                }

                // Keyed by host id and flagged as not a container, because the exclusion targets
                // one VM.
                HypervisorPolicyMap  policyMap = new HypervisorPolicyMap();
                policyMap.setPolicyId(policyId);
                policyMap.setEntityId(entity.getHostId());
                policyMap.setContainer(false);
                policyMap.setEntityUUID(vmInstanceUUID);
                policyMap.setInventoryType(inventoryType);

                unDeployPolicy.add(policyMap);

            }else{
                logger.warn("ExcludeVMForAutoProtectionHandler failed, vmInstanceUUID is null, containerId : "+containerId);
                resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS, hypervisorType));
            }
        }
    }
}
