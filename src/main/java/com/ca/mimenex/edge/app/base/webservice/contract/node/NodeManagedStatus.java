package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * Whether the console manages a node's agent; as_edge_connect_info.managed
 * holds the ordinal (0 unmanaged, 1 managed).
 */
public enum NodeManagedStatus {
    /**
     * The stored value is the ordinal, so do not reorder the constants or insert one before
     * Managed.
     */
    Unmanaged,
    Managed
}
