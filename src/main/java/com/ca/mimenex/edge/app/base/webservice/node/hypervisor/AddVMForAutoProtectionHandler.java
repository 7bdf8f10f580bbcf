/*
 * Handles a notification that VMs were added under a container that a plan auto-protects. For each
 * reported VM, prepare checks the instance UUID and checks that the container lies on the VM's MOR
 * ID path. It then links the path entities below the container into the entity map, saves the VM
 * as a node, and queues an undeploy from any other plan that holds it. After the loop it verifies
 * all saved VM nodes in one call and queues the current plan for deployment on the container. It
 * uses adapter, containerId, serverId and gatewayId, which only validateNotify assigns, so that
 * method must run first.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.mimenex.jpa.policy.model.PolicyContainerMap;
import com.mimenex.jpa.policy.model.PolicyHostMap;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryVirtualMachineInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PolicyDeployNodeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

class AddVMForAutoProtectionHandler extends BaseNotifyForAutoProtectionHandler {
    AddVMForAutoProtectionHandler(HypervisorEntityChangeInfo hypervisorEntityChangeInfo) {
        super(hypervisorEntityChangeInfo);
    }

    @Override
    void prepare() throws EdgeServiceFault {
        // A null or empty list yields one NULL_PARAMS result with an empty VM UUID, and the return
        // also skips the deploy entry added at the end.
        if (CollectionUtils.isEmpty(vmInfoList)) {
            logger.warn(
                    "addVMForAutoProtection failed, VM_Infos are null, containerId : " + containerId);
            resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",
                    HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS,
                    hypervisorType));
            return;
        }

        adapter.getAllChildEntitiesByEntityId(serverId, true);
        // Maps the MOR ID of each container under the server to its entity, so that path segments
        // can be turned into entity IDs below.
        Map<String, HypervisorEntity> childMap = HypervisorServiceManager.getInstance()
                .getAllChildContainerMorIDsByEntityId(adapter, serverId);
        // Collects the host IDs of the VMs saved in this loop, so that they can be verified
        // together after it.
        List<Integer> vmHostIdsForVerify = new ArrayList<Integer>();

        for (VMInfo detailInfo : vmInfoList) {
            String vmInstanceUUID = detailInfo.getVmInstanceUUID();
            // A missing or empty instance UUID rejects only this VM, and the loop goes on with the
            // rest.
            if (vmInstanceUUID == null || vmInstanceUUID.equalsIgnoreCase("")) {
                logger.warn(
                        "addVMForAutoProtection failed, vmInstanceUUID is null, containerId : "
                                + containerId);
                resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",
                        HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS,
                        hypervisorType));
                continue;
            }
            logger.info("addVMForAutoProtection, vmInstanceUUID : " + vmInstanceUUID);

            // Starts at the notified container and ends as the deepest known path entity, which
            // becomes the VM's parent in the entity map.
            int relationEntityId = containerId;
            List<Integer> entityIdByPath = new ArrayList<Integer>();
            if (!StringUtil.isEmptyOrNull(detailInfo.getVmMorIDPath())) {
                // The regex matches one literal backslash, so "\dc\cl\rp\vm" gives ["", "dc",
                // "cl", "rp", "vm"], and the empty first segment is skipped below.
                String[] morIds = detailInfo.getVmMorIDPath().split("\\\\");
                boolean checkPath = false;

                // A segment is collected only if it comes after the container's own segment,
                // because the add is tested before checkPath is set for that same segment; with
                // "dc\cl\rp" and containerId = cl's entity, entityIdByPath is [rp]. Segments that
                // are not in childMap, such as the VM itself, are ignored.
                for (String morId : morIds) {
                    if (!StringUtil.isEmptyOrNull(morId)) {
                        if (childMap.containsKey(morId)) {
                            if (checkPath) {
                                entityIdByPath.add(childMap.get(morId).getEntityId());
                            }
                            if (childMap.get(morId).getEntityId() == containerId) {
                                checkPath = true;
                            }
                        }
                    }
                }

                // If the container never appears on the path, the VM gets INVALID_VM_MORID_PATH
                // and nothing is saved or mapped for it.
                if (!checkPath) {
                    logger.warn(
                            "addVMForAutoProtection failed, container is not belong to vm moridPath, containerId : "
                                    + containerId + ", morId path :" + detailInfo.getVmMorIDPath());
                    resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid,
                            vmInstanceUUID,
                            HypervisorEntityChangeResponseInfo.ChangeResponseStatus.INVALID_VM_MORID_PATH,
                            hypervisorType));
                    continue;
                }

                // Chains each path entity to the one above it: for [rp1, rp2] it maps rp1 under
                // the container and rp2 under rp1, leaving relationEntityId as rp2.
                for (int entityId : entityIdByPath) {
                    adapter.addOrUpdateHypervisorEntityMap(entityId, relationEntityId,
                            inventoryType);
                    relationEntityId = entityId;
                }
            }

            DiscoveryEntityInfo info = new DiscoveryEntityInfo();
            DiscoveryVirtualMachineInfo vmInfo = new DiscoveryVirtualMachineInfo();
            vmInfo.setVmName(detailInfo.getVmName());
            vmInfo.setVmUuid(detailInfo.getVmUUID());
            // Host name and IP are copied only for powered-on VMs; otherwise they are set to empty
            // strings.
            vmInfo.setVmHostName(detailInfo.isPowerState() ? detailInfo.getVmHostName() : "");
            vmInfo.setVmInstanceUuid(detailInfo.getVmInstanceUUID());
            vmInfo.setVmEsxHost(detailInfo.getVmEsxHost());
            vmInfo.setVmEsxSocketCount(detailInfo.getCpuSocketCount());
            vmInfo.setVmEsxEssential(detailInfo.isEssentialLicense());
            vmInfo.setVmXPath(detailInfo.getVmVMX());
            vmInfo.setVmGuestOS(detailInfo.getVmGuestOS());
            vmInfo.setVmIP(detailInfo.isPowerState() ? detailInfo.getVmIP() : "");
            vmInfo.setbRunning(detailInfo.isPowerState());
            // A VM counts as Windows when its guest OS string contains "Microsoft", and as
            // non-Windows when that string is null.
            vmInfo.setWindowsOS(detailInfo.getVmGuestOS() != null
                    && detailInfo.getVmGuestOS().contains("Microsoft"));
            vmInfo.setVmConnectionState(detailInfo.getConnectionState());
            vmInfo.setManagedByVCloud(detailInfo.isManagedByVCloud());
            info.setVMInfo(vmInfo);

            // Returns the node host ID; info.getEntityId() is read only after this call and is
            // used as the VM's entity in the map below.
            int hostId = HypervisorServiceManager.getInstance().saveHypervisorVM(adapter,
                    serverId, info, gatewayId);
            vmHostIdsForVerify.add(Integer.valueOf(hostId));
            adapter.addOrUpdateHypervisorEntityMap(info.getEntityId(), relationEntityId,
                    inventoryType);

            PolicyHostMap policyHostMap = policyService.getPolicyHostMapByHostId(hostId);
            // A VM already held by a different, non-zero plan is queued for undeploy from that
            // plan as a single-VM entry.
            if (policyHostMap != null && policyHostMap.getPolicyid() != 0
                    && policyId != policyHostMap.getPolicyid()) {
                logger.warn("addVMForAutoProtection, vm is protected by other plan, vmHostId : "
                        + hostId + ", planId :" + policyHostMap.getPolicyid());
                HypervisorPolicyMap policyMap = new HypervisorPolicyMap();
                policyMap.setPolicyId(policyHostMap.getPolicyid());
                policyMap.setEntityId(hostId);
                policyMap.setContainer(false);
                policyMap.setEntityUUID(vmInstanceUUID);
                unDeployPolicy.add(policyMap);

                // When the other plan covered the VM through auto-protection and a path is known,
                // that plan's container maps for this VM entity decide the undeploy shape.
                if (PolicyDeployNodeType.parse(policyHostMap.getNodeDeployType())
                        .isAutoProtection()
                        && !StringUtil.isEmptyOrNull(detailInfo.getVmMorIDPath())) {
                    List<PolicyContainerMap> containers = policyService
                            .getContainerMapsByPolicyIdAndEntityId(policyHostMap.getPolicyid(),
                                    info.getEntityId(), hypervisorType);
                    if (containers == null || containers.isEmpty()) {
                        logger.warn(
                                "addVMForAutoProtection, vm is auto protected by other plan, But there is not container protected by this plan!");
                    } else {
                        for (PolicyContainerMap containerMap : containers) {
                            // A container of the same inventory type that lies below the notified
                            // container on the path replaces the single-VM entry with a container
                            // entry; the remove uses HypervisorPolicyMap equality in the HashSet.
                            if (HypervisorInventoryType
                                    .parse(containerMap.getVsphereInventoryType()) == inventoryType
                                    && entityIdByPath.contains(containerMap.getContainerId())) {
                                HypervisorPolicyMap containerPolicyMap = new HypervisorPolicyMap();
                                containerPolicyMap.setPolicyId(policyHostMap.getPolicyid());
                                containerPolicyMap.setEntityId(containerMap.getContainerId());
                                containerPolicyMap.setContainer(true);
                                containerPolicyMap.setEntityUUID(groupUuid);
                                containerPolicyMap.setInventoryType(HypervisorInventoryType
                                        .parse(containerMap.getVsphereInventoryType()));
                                unDeployPolicy.add(containerPolicyMap);
                                unDeployPolicy.remove(policyMap);
                            } else {
                                // Otherwise the VM is recorded as excluded from the other plan
                                // under that container's inventory type, and the single-VM entry
                                // takes that inventory type.
                                policyService.saveExcludeMap(info.getEntityId(),
                                        policyHostMap.getPolicyid(), hypervisorType.getValue(),
                                        containerMap.getVsphereInventoryType());
                                policyMap.setInventoryType(HypervisorInventoryType
                                        .parse(containerMap.getVsphereInventoryType()));
                            }
                        }
                    }
                }
            }
        }

        if (!vmHostIdsForVerify.isEmpty()) {
            // Unboxes the collected IDs into an int array for a single verifyVMs call; nothing is
            // verified when no VM was saved.
            int[] vmNodeIDs = new int[vmHostIdsForVerify.size()];
            for (int i = 0; i < vmHostIdsForVerify.size(); i++) {
                vmNodeIDs[i] = vmHostIdsForVerify.get(i);
            }
            nodeService.verifyVMs(vmNodeIDs);
        }

        // The current plan's deploy entry for the container is added even when every VM in the
        // list was rejected.
        HypervisorPolicyMap policyMap = new HypervisorPolicyMap();
        policyMap.setPolicyId(policyId);
        policyMap.setEntityId(containerId);
        policyMap.setContainer(true);
        policyMap.setEntityUUID(groupUuid);
        policyMap.setInventoryType(inventoryType);
        deployPolicy.add(policyMap);
    }
}
