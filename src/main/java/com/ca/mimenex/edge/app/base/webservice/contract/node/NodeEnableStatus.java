package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * Whether the backup jobs of a plan run for a node: enabled, or paused for
 * this node alone. The value is what the host-to-plan map stores.
 */
public enum NodeEnableStatus {
    ENABLE(0),
    SINGLE_DISABLE(1);

    /**
     * The number the host-to-plan map stores, so existing constants must keep their values.
     */
    private final int value;

    private NodeEnableStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
