package com.ca.mimenex.edge.app.base.webservice.contract.vSphere;

/**
 * What an as_edge_esx row is (its servertype): the vCenter or ESX server the
 * console logs in to, or an entity of its inventory.
 */
public enum VsphereEntityType {
    /**
     * These numbers are what servertype holds. Renumbering or reusing one changes the meaning of
     * rows already stored.
     */
    vCenter(1),
    esx(2),
    dataCenter(3),
    cluster(4),
    folder(5),
    resourcePool(6),
    vApp(7),
    vm(8);

    private final int value;

    private VsphereEntityType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the type of the value; null for an unknown value.
     */
    public static VsphereEntityType parse(int value) {
        // Linear scan; callers must handle the null result.
        for (VsphereEntityType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
