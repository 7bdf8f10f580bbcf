package com.ca.mimenex.edge.app.base.webservice.contract.hyperv;

import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;

/**
 * The relation type of as_edge_hyperv_entity_map rows: the Hyper-V inventory
 * view a parent-child link belongs to. The value is the view's inventory type
 * value.
 */
public enum HypervEntityRelationType {
    HOSTS_CLUSTERS(HypervisorInventoryType.HYPERV_HOSTS_CLUSTERS);

    private final HypervisorInventoryType inventoryType;

    private HypervEntityRelationType(HypervisorInventoryType inventoryType) {
        this.inventoryType = inventoryType;
    }

    /**
     * This is the inventory type's value, which is that enum's ordinal, so reordering
     * HypervisorInventoryType changes the stored relation values.
     */
    public int getValue() {
        return inventoryType.getValue();
    }

    /**
     * Returns the relation type of a Hyper-V inventory view; null for a view
     * that is not Hyper-V's.
     */
    public static HypervEntityRelationType parse(HypervisorInventoryType inventoryType) {
        for (HypervEntityRelationType type : values()) {
            // Comparing by identity is enough for enum constants; a null argument matches nothing
            // and gives null.
            if (type.inventoryType == inventoryType) {
                return type;
            }
        }
        return null;
    }
}
