package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.common.IBit;

/**
 * Bits of a node's application bitmap (as_edge_host.appStatus): the
 * applications found on the node.
 */
public enum DiscoveryApplication implements IBit {
    /**
     * Each value is a distinct bit, so one bitmap can hold several applications. For example, SQL
     * and Exchange give 0x4 | 0x8 = 0xC.
     */
    EDGE_DISCOVERY_NODE_APPLICATION_EXCH_ONLINE(0x1),
    EDGE_DISCOVERY_NODE_APPLICATION_SHAREPOINT_ONLINE(0x2),
    EDGE_DISCOVERY_NODE_APPLICATION_SQL(0x4),
    EDGE_DISCOVERY_NODE_APPLICATION_EXCHANGE(0x8);

    private final int value;

    private DiscoveryApplication(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
