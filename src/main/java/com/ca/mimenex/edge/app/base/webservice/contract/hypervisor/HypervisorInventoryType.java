package com.ca.mimenex.edge.app.base.webservice.contract.hypervisor;

import com.ca.arcflash.instantvm.HypervisorType;

/**
 * How a hypervisor inventory is browsed (the view of its tree), and so the
 * relation type of its entity maps. Stored as
 * vsphereInventoryType in the plan container and exclude maps; the value is
 * the ordinal (the JPA query converter maps ints to enums by ordinal).
 */
public enum HypervisorInventoryType {
    /**
     * Stored by ordinal, so add new constants only at the end; reordering would change stored
     * values and the relation types that reuse them.
     */
    VSPHERE_HOSTS_CLUSTERS(HypervisorType.VMWARE),
    HYPERV_HOSTS_CLUSTERS(HypervisorType.HYPERV);

    private final HypervisorType hypervisorType;

    private HypervisorInventoryType(HypervisorType hypervisorType) {
        this.hypervisorType = hypervisorType;
    }

    public int getValue() {
        return ordinal();
    }

    public static HypervisorType getHypervisorType(HypervisorInventoryType inventoryType) {
        // Null maps to UNKNOWN, never to null.
        return inventoryType == null ? HypervisorType.UNKNOWN : inventoryType.hypervisorType;
    }

    /**
     * Returns the type of the value; null for an unknown value.
     */
    public static HypervisorInventoryType parse(int value) {
        HypervisorInventoryType[] types = values();
        // Out of range gives null rather than an exception; with two constants, 2 and -1 both give
        // null.
        return value >= 0 && value < types.length ? types[value] : null;
    }

    public static HypervisorInventoryType parseFromLong(long value) {
        // The range check comes before the cast, so a long such as 4294967296 gives null and can't
        // wrap to 0.
        return value < 0 || value > Integer.MAX_VALUE ? null : parse((int) value);
    }
}
