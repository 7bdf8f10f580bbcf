/*
 * Holds one policy deployment target as mutable fields: the entity id, its type, an optional host
 * id and a hypervisor inventory type, with toString printing all four on one line for logs.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;

/**
* policy deployment entity, might with network host id
**/
public class PolicyDeployEntity {
    private  int entityId;
    /**
     * Stays zero when no host is set, since it is a primitive int.
     */
    private  int hostId;
    private  PolicyDeploymentBaseTask.EntityType entityType;
    /**
     * Left null unless set, and toString then prints null for it.
     */
    private  HypervisorInventoryType inventoryType;
  
    public int getEntityId() {
        return entityId;
    }
    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }
    public PolicyDeploymentBaseTask.EntityType getEntityType() {
        return entityType;
    }
    public void setEntityType(PolicyDeploymentBaseTask.EntityType entityType) {
        this.entityType = entityType;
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

    @Override
    public String toString(){
        return "PolicyDeployEntity object  entityId : "+ entityId +" hostId : "+ hostId +" inventoryType : "+ inventoryType +" entityType : "+ entityType ;
    }
}
