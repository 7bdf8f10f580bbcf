package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * Whether a Hyper-V server the console knows is a standalone server or a
 * cluster (as_edge_hyperv.type).
 */
public enum HypervProtectionType {
    /**
     * The values 1 and 2 match HypervServer and HypervCluster of HypervEntityType.
     */
    STANDALONE(1),
    CLUSTER(2);

    private final int value;

    private HypervProtectionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the type of the value; null for an unknown value.
     */
    public static HypervProtectionType parse(int value) {
        // 0 or any other unknown value gives null.
        for (HypervProtectionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
