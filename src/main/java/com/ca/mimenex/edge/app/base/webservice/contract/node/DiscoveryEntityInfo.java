package com.ca.mimenex.edge.app.base.webservice.contract.node;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A node of a hypervisor inventory tree: a server, cluster, container or VM
 * (type: {@link HypervEntityType} or {@link com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityType}
 * value), its morId (refId), the records it is saved as (entityId, serverId),
 * how it takes part in automatic protection, and its children. A VM carries its
 * VM info. The parent link is not marshalled: it is set again when a tree is
 * read back.
 */
@XmlRootElement
public class DiscoveryEntityInfo {

    private String name;
    /**
     * A HypervEntityType or VsphereEntityType value. Which enum it belongs to depends on the
     * tree's hypervisor.
     */
    private int type;
    private String refId;
    private int entityId;
    private int serverId;
    private String path;
    private AutoProtectionType autoProtectionType;
    private DiscoveryVirtualMachineInfo vmInfo;
    /**
     * Set by the parent's setChildren or by afterUnmarshal, never marshalled.
     */
    private DiscoveryEntityInfo parent;
    /**
     * Never null: it starts empty and setChildren turns null into an empty list.
     */
    private List<DiscoveryEntityInfo> children = new ArrayList<DiscoveryEntityInfo>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public AutoProtectionType getAutoProtectionType() {
        return autoProtectionType;
    }

    public void setAutoProtectionType(AutoProtectionType autoProtectionType) {
        this.autoProtectionType = autoProtectionType;
    }

    public DiscoveryVirtualMachineInfo getVMInfo() {
        return vmInfo;
    }

    public void setVMInfo(DiscoveryVirtualMachineInfo vmInfo) {
        this.vmInfo = vmInfo;
    }

    /**
     * Not marshalled, because the parent already holds this entity in its children and writing
     * both would make a cycle.
     */
    @XmlTransient
    public DiscoveryEntityInfo getParent() {
        return parent;
    }

    public void setParent(DiscoveryEntityInfo parent) {
        this.parent = parent;
    }

    public List<DiscoveryEntityInfo> getChildren() {
        return children;
    }

    public void setChildren(List<DiscoveryEntityInfo> children) {
        this.children = children == null ? new ArrayList<DiscoveryEntityInfo>() : children;
        // Only the new children get this entity as parent. Children of a replaced list keep their
        // old parent link.
        for (DiscoveryEntityInfo child : this.children) {
            child.parent = this;
        }
    }


    /*
     * JAXB callback: a child read from XML gets its parent back.
     */
    void afterUnmarshal(Unmarshaller unmarshaller, Object parentObject) {
        // A tree's root has no DiscoveryEntityInfo above it, so its parent is left as it was.
        if (parentObject instanceof DiscoveryEntityInfo) {
            parent = (DiscoveryEntityInfo) parentObject;
        }
    }
}
