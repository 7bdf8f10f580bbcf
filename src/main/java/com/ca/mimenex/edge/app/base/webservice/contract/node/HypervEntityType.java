package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * What an entity of a Hyper-V inventory is (as_edge_hyperv_entity.entityType
 * and DiscoveryEntityInfo.type of a Hyper-V tree): a server, a cluster, a local
 * disk grouping VMs of a server, or a VM (standalone, or of a cluster).
 */
public enum HypervEntityType {
    HypervServer(1),
    HypervCluster(2),
    HypservStandAloneVM(3),
    HypervStandAloneVMINCluster(4),
    /**
     * For isVM and isServer, HYPERV_LOCALDISK is neither a VM nor a server.
     */
    HYPERV_LOCALDISK(5);

    /**
     * The stored number. parse maps it back to the constant.
     */
    private final int value;

    private HypervEntityType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isVM() {
        return this == HypservStandAloneVM || this == HypervStandAloneVMINCluster;
    }

    /**
     * A server or a cluster: an entity with an as_edge_hyperv row of its own.
     */
    public boolean isServer() {
        return this == HypervServer || this == HypervCluster;
    }

    /**
     * Returns the type of the value; null for an unknown value.
     */
    public static HypervEntityType parse(int value) {
        // Scans all constants. A value with no constant, such as 0, gives null, so callers must
        // check the result.
        for (HypervEntityType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
