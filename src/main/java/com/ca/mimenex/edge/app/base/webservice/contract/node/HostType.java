/*
 * Gives each host kind its own bit mask, so several kinds can be ORed into one int and tested with
 * AND; getValue supplies the mask through IBit.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.common.IBit;

/**
 * Bits of a node's host type bitmap (as_edge_host.rhostType); each constant
 * is a distinct bit.
 */
public enum HostType implements IBit {
    EDGE_NODE_VMWARE_VIRTUALMACHINE(0x00000001),
    EDGE_NODE_HYPERV_VIRTUALMACHINE(0x00000002),
    EDGE_NODE_HYPERV_CLUSTER_VIRTUALMACHINE(0x00000004),
    EDGE_NODE_VM_NONWINDOWS(0x00000008),
    EDGE_NODE_LINUX(0x00000020),
    EDGE_NODE_IMPORT_FROM_RPS_REPLICA(0x00000400),
    EDGE_NODE_CIFS(0x00004000),
    EDGE_NODE_OFFICE365_EXCHANGE_SERVER(0x00008000),
    EDGE_NODE_SHAREPOINT(0x00010000);

    /**
     * Each constant is a single set bit; for example EDGE_NODE_LINUX with
     * EDGE_NODE_IMPORT_FROM_RPS_REPLICA gives 0x20 | 0x400 = 0x420.
     */
    private final int value;

    private HostType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
