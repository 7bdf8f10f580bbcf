/*
 * Holds four int values (entity id, policy id, hypervisor type and vSphere inventory type)
 * together as one serializable key object, set all at once by the constructor and read or replaced
 * one at a time through the getters and setters.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;

public class PolicyExcludeMapPK implements Serializable{

    /**
     * A fixed serialVersionUID lets instances serialized earlier still deserialize after the class
     * is recompiled; changing it makes them unreadable.
     */
    private static final long serialVersionUID = -6518549836269766986L;

    private int entityId;

    private int policyId;

    private int hypervisorType;

    private int vsphereInventoryType;

    /**
     * Arguments come in the same order as the fields.
     */
    public PolicyExcludeMapPK(int entityId, int policyId, int hypervisorType, int vsphereInventoryType) {
        this.entityId = entityId;
        this.policyId = policyId;
        this.hypervisorType = hypervisorType;
        this.vsphereInventoryType = vsphereInventoryType;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(int hypervisorType) {
        this.hypervisorType = hypervisorType;
    }

    public int getVsphereInventoryType() {
        return vsphereInventoryType;
    }

    public void setVsphereInventoryType(int vsphereInventoryType) {
        this.vsphereInventoryType = vsphereInventoryType;
    }

}
