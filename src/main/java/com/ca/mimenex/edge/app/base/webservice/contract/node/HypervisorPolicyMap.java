/*
 * Holds one plan-to-entity link with enough detail to deploy or display it, and defines equality
 * so a hash set of links holds one entry per plan, entity, container flag and view however its
 * other fields differ.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A plan that protects a hypervisor entity: the plan, the entity (a container,
 * or a VM node by host id) and the inventory view it was chosen in; parent is
 * set when the plan protects a container above the entity checked. Two maps of
 * the same plan, entity, kind and view are equal.
 */
@XmlRootElement
public class HypervisorPolicyMap {

    private int policyId;
    private int entityId;
    private String entityUUID;
    private String entityPath;
    private int hostId;
    private HypervisorInventoryType inventoryType;
    private int nodeDeployType;
    private boolean container;
    private boolean parent;

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public String getEntityUUID() {
        return entityUUID;
    }

    public void setEntityUUID(String entityUUID) {
        this.entityUUID = entityUUID;
    }

    public String getEntityPath() {
        return entityPath;
    }

    public void setEntityPath(String entityPath) {
        this.entityPath = entityPath;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public HypervisorInventoryType getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(HypervisorInventoryType inventoryType) {
        this.inventoryType = inventoryType;
    }

    public int getNodeDeployType() {
        return nodeDeployType;
    }

    public void setNodeDeployType(int nodeDeployType) {
        this.nodeDeployType = nodeDeployType;
    }

    public boolean isContainer() {
        return container;
    }

    public void setContainer(boolean container) {
        this.container = container;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    @Override
    public int hashCode() {
        // Mixes only policyId, entityId and container, a subset of what equals compares, so equal
        // maps always hash alike; e.g. policyId 3, entityId 5, container true gives (3*31+5)*31+1
        // = 3039. Large ids wrap in int arithmetic, which still hashes consistently.
        return (policyId * 31 + entityId) * 31 + (container ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, and admits subclasses since instanceof is used.
        if (!(obj instanceof HypervisorPolicyMap)) {
            return false;
        }
        HypervisorPolicyMap other = (HypervisorPolicyMap) obj;
        // inventoryType is an enum compared by reference, so two nulls match; entityUUID,
        // entityPath, hostId, nodeDeployType and parent are ignored, so maps differing only there
        // are equal and a hash set keeps the first one added.
        return policyId == other.policyId && entityId == other.entityId && container == other.container
            && inventoryType == other.inventoryType;
    }

    @Override
    public String toString() {
        // Leaves out entityPath, nodeDeployType and parent.
        return "HypervisorPolicyMap [policyId=" + policyId + ", entityId=" + entityId + ", entityUUID=" + entityUUID
            + ", hostId=" + hostId + ", inventoryType=" + inventoryType + ", container=" + container + "]";
    }
}
