package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;

/**
 * A resource of a plan's automatic protection: a hypervisor container or VM,
 * with the hypervisor and inventory view it was chosen in.
 */
public class AutoProtectionResourceIdentifier extends ProtectedResourceIdentifier {

    /**
     * Neither field takes part in equals or hashCode, which compare the id alone, so two resources
     * of one id chosen in different views are equal.
     */
    private HypervisorInventoryType inventoryType;
    private HypervisorType hypervisorType;

    public HypervisorInventoryType getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(HypervisorInventoryType inventoryType) {
        this.inventoryType = inventoryType;
    }

    public HypervisorType getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(HypervisorType hypervisorType) {
        this.hypervisorType = hypervisorType;
    }
}
