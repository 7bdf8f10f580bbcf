/*
 * Composite key class named by PolicyContainerMap's IdClass, carrying the same four key values so
 * a row can be found by container, policy, hypervisor type and vSphere inventory type together.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;

public class PolicyContainerMapPK implements Serializable{ 
    private static final long serialVersionUID = -6699053784865942398L;
    private int containerId;
    private int policyId;
    private int hypervisorType;
    private int vsphereInventoryType;
    /**
     * Arguments come in the order containerId, policyId, hypervisorType, vsphereInventoryType; for
     * example new PolicyContainerMapPK(5, 12, 1, 0) names container 5 under policy 12 with
     * hypervisor type 1 and inventory type 0.
     */
    public PolicyContainerMapPK(int containerId, int policyId, int hypervisorType, int vsphereInventoryType){
        this.containerId = containerId;
        this.policyId = policyId;
        this.hypervisorType = hypervisorType;
        this.vsphereInventoryType = vsphereInventoryType;
    }
    
    public int getContainerId() {
        return containerId;
    }
    public void setContainerId(int containerId) {
        this.containerId = containerId;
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
