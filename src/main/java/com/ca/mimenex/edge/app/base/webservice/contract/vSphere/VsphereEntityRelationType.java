package com.ca.mimenex.edge.app.base.webservice.contract.vSphere;

import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;

/**
 * The relation type of as_edge_vsphere_entity_map rows: the vSphere inventory
 * view a parent-child link belongs to. The value is the view's inventory type
 * value.
 */
public enum VsphereEntityRelationType {
    /**
     * The value of each constant comes from its inventory type, not from a number of its own.
     */
    HOSTS_CLUSTERS(HypervisorInventoryType.VSPHERE_HOSTS_CLUSTERS);

    private final HypervisorInventoryType inventoryType;

    private VsphereEntityRelationType(HypervisorInventoryType inventoryType) {
        this.inventoryType = inventoryType;
    }

    /**
     * Always equal to the inventory type's value, so changing that value changes what the map rows
     * hold.
     */
    public int getValue() {
        return inventoryType.getValue();
    }

    /**
     * Returns the relation type of a vSphere inventory view; null for a view
     * that is not vSphere's.
     */
    public static VsphereEntityRelationType parse(HypervisorInventoryType inventoryType) {
        // Enum constants are compared by identity; a null argument matches nothing and returns
        // null.
        for (VsphereEntityRelationType type : values()) {
            if (type.inventoryType == inventoryType) {
                return type;
            }
        }
        return null;
    }
}
