/*
 * Carries one inventory entity between the console's layers as a flat, mutable, serializable bean.
 * It groups identity fields (entityId, morId, uuid), the owning server (serverId, serverName,
 * serverType, gatewayId), typing fields for each hypervisor family and the inventory view, and VM
 * details that are null unless set. Setters store what they are given without checks. No field is
 * derived from another, so nothing here keeps serverType and the matching entity type consistent.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityType;

import java.io.Serializable;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A hypervisor inventory entity (server, cluster, container or virtual
 * machine) the console knows: its entity record, the hypervisor server it is
 * under, its parents' morIds, and for a VM the node (hostId) and guest it is.
 * relationEntityId is the protected container an excluded entity lies under.
 */
@XmlRootElement
public class HypervisorEntity implements Serializable {

    /**
     * Fixed at 1 so Java serialization does not compute an id from the class shape; adding a field
     * keeps old streams readable, and the new field reads back as its default.
     */
    private static final long serialVersionUID = 1L;

    private int entityId;
    private String entityName;
    private String morId;
    private String uuid;
    /**
     * The setter keeps the caller's set itself, not a copy, so later changes to that set show
     * through here; null until set.
     */
    private Set<String> parentMorIds;
    private int relationEntityId;
    private int serverId;
    private String serverName;
    private HypervisorType serverType;
    /**
     * A plain int here, not the GatewayId type Node carries, and 0 until set.
     */
    private int gatewayId;
    private int hostId;
    /**
     * Raw bitmap of HostType masks; test a bit with AND, for example (rhostType & 0x20) != 0 for
     * EDGE_NODE_LINUX.
     */
    private int rhostType;
    private String fqdnNames;
    /**
     * Two separate type fields, one per hypervisor family; nothing here ties either to serverType,
     * so a reader checks which one is non-null.
     */
    private HypervEntityType hyperVEntityType;
    private VsphereEntityType vsphereEntityType;
    private HypervisorInventoryType inventoryType;
    private AutoProtectionType autoProtectionType;
    private String vmName;
    private String vmHostName;
    private String vmIP;
    private String vmGuestOS;
    private String vmEsxHost;
    private String vmXPath;

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getMorId() {
        return morId;
    }

    public void setMorId(String morId) {
        this.morId = morId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Set<String> getParentMorIds() {
        return parentMorIds;
    }

    public void setParentMorIds(Set<String> parentMorIds) {
        this.parentMorIds = parentMorIds;
    }

    public int getRelationEntityId() {
        return relationEntityId;
    }

    public void setRelationEntityId(int relationEntityId) {
        this.relationEntityId = relationEntityId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public HypervisorType getServerType() {
        return serverType;
    }

    public void setServerType(HypervisorType serverType) {
        this.serverType = serverType;
    }

    public int getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(int gatewayId) {
        this.gatewayId = gatewayId;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getRhostType() {
        return rhostType;
    }

    public void setRhostType(int rhostType) {
        this.rhostType = rhostType;
    }

    public String getFqdnNames() {
        return fqdnNames;
    }

    public void setFqdnNames(String fqdnNames) {
        this.fqdnNames = fqdnNames;
    }

    public HypervEntityType getHyperVEntityType() {
        return hyperVEntityType;
    }

    public void setHyperVEntityType(HypervEntityType hyperVEntityType) {
        this.hyperVEntityType = hyperVEntityType;
    }

    public VsphereEntityType getVsphereEntityType() {
        return vsphereEntityType;
    }

    public void setVsphereEntityType(VsphereEntityType vsphereEntityType) {
        this.vsphereEntityType = vsphereEntityType;
    }

    public HypervisorInventoryType getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(HypervisorInventoryType inventoryType) {
        this.inventoryType = inventoryType;
    }

    public AutoProtectionType getAutoProtectionType() {
        return autoProtectionType;
    }

    public void setAutoProtectionType(AutoProtectionType autoProtectionType) {
        this.autoProtectionType = autoProtectionType;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmHostName() {
        return vmHostName;
    }

    public void setVmHostName(String vmHostName) {
        this.vmHostName = vmHostName;
    }

    public String getVmIP() {
        return vmIP;
    }

    public void setVmIP(String vmIP) {
        this.vmIP = vmIP;
    }

    public String getVmGuestOS() {
        return vmGuestOS;
    }

    public void setVmGuestOS(String vmGuestOS) {
        this.vmGuestOS = vmGuestOS;
    }

    public String getVmEsxHost() {
        return vmEsxHost;
    }

    public void setVmEsxHost(String vmEsxHost) {
        this.vmEsxHost = vmEsxHost;
    }

    public String getVmXPath() {
        return vmXPath;
    }

    public void setVmXPath(String vmXPath) {
        this.vmXPath = vmXPath;
    }

    /**
     * Prints nine fields only; the rest, such as parentMorIds, serverName, serverType, rhostType,
     * the type fields and the guest details, are left out, so two entities differing just there
     * print alike. No equals or hashCode is declared, so collections compare instances by
     * identity.
     */
    @Override
    public String toString() {
        return "HypervisorEntity [entityId=" + entityId + ", entityName=" + entityName + ", morId=" + morId
            + ", uuid=" + uuid + ", serverId=" + serverId + ", hostId=" + hostId + ", vmName=" + vmName
            + ", autoProtectionType=" + autoProtectionType + ", relationEntityId=" + relationEntityId + "]";
    }
}
