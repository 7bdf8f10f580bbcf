/*
 * Queries Hyper-V servers through a native facade that the factory creates for each call from the
 * gateway id. Each public call first fetches the server's info with the given account, so a
 * refused login comes back as the facade's fault. Whether the server's info names a cluster
 * decides the protection type, and in getHyperVEntityTree it also decides the VM entity type and
 * whether a cluster root sits above the server. The tree is built with createEntity and addChild,
 * which link both parent and child.
 */
package com.ca.mimenex.edge.app.base.webservice.node.discovery;

import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.arcflash.webservice.jni.model.JHypervServerInfo;
import com.ca.arcflash.webservice.jni.model.JHypervVMInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryHyperVEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryVirtualMachineInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervEntityType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervProtectionType;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacade;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacadeFactory;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The Hyper-V servers, reached through the native facade of their gateway:
 * account check, protection type, inventory tree and the disks of a VM.
 */
public class HyperVManagerAdapter {

    private static Logger logger = Logger.getLogger(HyperVManagerAdapter.class);

    /**
     * Created eagerly; the private constructor makes getInstance the only way in. The instance
     * keeps no state between calls.
     */
    private static HyperVManagerAdapter instance = new HyperVManagerAdapter();

    private HyperVManagerAdapter() {
    }

    public static HyperVManagerAdapter getInstance() {
        return instance;
    }

    /**
     * A new facade is asked for on every call, so nothing is cached across gateways or calls.
     */
    private IRemoteNativeFacade getNativeFacade(GatewayId gatewayId) {
        return EdgeFactory.getBean(IRemoteNativeFacadeFactory.class).createRemoteNativeFacade(gatewayId);
    }

    /** Logs in to the server; a refused login gives the fault of the facade. */
    public void validateHyperVHostAccount(GatewayId gatewayId, String serverName, String username, String password)
            throws EdgeServiceFault {
        // Only the login matters here; the returned server info is thrown away.
        getNativeFacade(gatewayId).getHypervServerInfo(serverName, username, password);
    }

    /** CLUSTER when the server is a node of a cluster, else STANDALONE. */
    public HypervProtectionType getHyperVProtectionType(GatewayId gatewayId, String serverName, String username,
            String password) throws EdgeServiceFault {
        JHypervServerInfo server = getNativeFacade(gatewayId).getHypervServerInfo(serverName, username, password);
        // An empty or null cluster name means STANDALONE.
        return StringUtil.isEmptyOrNull(server.getClusterName()) ? HypervProtectionType.STANDALONE
                : HypervProtectionType.CLUSTER;
    }

    /**
     * The tree of the server and its VMs; for a node of a cluster, the
     * cluster is the root above the server.
     */
    public DiscoveryHyperVEntityInfo getHyperVEntityTree(GatewayId gatewayId, String serverName, String username,
            String password, HypervisorInventoryType inventoryType) throws EdgeServiceFault {
        JHypervServerInfo server = getNativeFacade(gatewayId).getHypervServerInfo(serverName, username, password);
        // Decides both the VM entity type and whether a cluster root is added above the server.
        boolean inCluster = !StringUtil.isEmptyOrNull(server.getClusterName());
        // The server's name serves as both its display name and its refId, while VMs below use
        // their instance UUID as refId.
        DiscoveryHyperVEntityInfo serverEntity = createEntity(server.getServerName(), server.getServerName(),
                HypervEntityType.HypervServer);
        // For example, server hv1 in cluster c1 with 2 VMs gives c1 → hv1 → 2
        // HypervStandAloneVMINCluster entries; without a cluster, hv1 is the root over 2
        // HypservStandAloneVM entries.
        HypervEntityType vmType = inCluster ? HypervEntityType.HypervStandAloneVMINCluster
                : HypervEntityType.HypservStandAloneVM;
        for (JHypervVMInfo vm : server.getVms()) {
            DiscoveryHyperVEntityInfo vmEntity = createEntity(vm.getVmName(), vm.getVmInstanceUuid(), vmType);
            DiscoveryVirtualMachineInfo vmInfo = new DiscoveryVirtualMachineInfo();
            vmInfo.setVmName(vm.getVmName());
            vmInfo.setVmUuid(vm.getVmUuid());
            vmInfo.setVmInstanceUuid(vm.getVmInstanceUuid());
            vmInfo.setVmHostName(vm.getVmHostName());
            vmInfo.setVmIP(vm.getVmIP());
            vmInfo.setVmGuestOS(vm.getVmGuestOS());
            // Every VM is given the queried server's name as its host, whatever host the VM record
            // itself reports.
            vmInfo.setVmEsxHost(server.getServerName());
            vmInfo.setVmType(vmType.getValue());
            vmInfo.setbRunning(vm.isPowerOn());
            // Matching is case-sensitive and needs "Windows" in the guest OS text; a null guest OS
            // gives false.
            vmInfo.setWindowsOS(vm.getVmGuestOS() != null && vm.getVmGuestOS().contains("Windows"));
            vmEntity.setVMInfo(vmInfo);
            addChild(serverEntity, vmEntity);
        }
        // inventoryType is only logged here; it does not shape the tree.
        logger.info("getHyperVEntityTree: server " + server.getServerName() + ", cluster " + server.getClusterName()
                + ", " + server.getVms().size() + " VMs, inventory type " + inventoryType);
        if (!inCluster) {
            return serverEntity;
        }
        DiscoveryHyperVEntityInfo clusterEntity = createEntity(server.getClusterName(), server.getClusterName(),
                HypervEntityType.HypervCluster);
        addChild(clusterEntity, serverEntity);
        return clusterEntity;
    }

    /** The disks of the VM; a fault when the server has no such VM. */
    public List<VirtualDiskInfo> getVirtualDiskInfoOfVM(GatewayId gatewayId, String serverName, String username,
            String password, String vmInstanceUuid) throws EdgeServiceFault {
        JHypervVMInfo vm = getNativeFacade(gatewayId).getHypervVMInfo(serverName, username, password, vmInstanceUuid);
        // A null VM from the facade is turned into a Node_VM_GetVirtualDiskErr fault naming the
        // UUID and server.
        if (vm == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_VM_GetVirtualDiskErr,
                    "No VM " + vmInstanceUuid + " on Hyper-V server " + serverName);
        }
        return vm.getDisks();
    }

    private static DiscoveryHyperVEntityInfo createEntity(String name, String refId, HypervEntityType type) {
        DiscoveryHyperVEntityInfo entity = new DiscoveryHyperVEntityInfo();
        entity.setName(name);
        entity.setRefId(refId);
        entity.setType(type.getValue());
        return entity;
    }

    /**
     * Sets both directions of the link, so the tree can be walked from either end.
     */
    private static void addChild(DiscoveryHyperVEntityInfo parent, DiscoveryHyperVEntityInfo child) {
        child.setParent(parent);
        parent.getChildren().add(child);
    }
}
