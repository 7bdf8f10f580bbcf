package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * The status of a VM node in its hypervisor map (as_edge_hyperv_host_map.status,
 * as_edge_vsphere_vm_detail.status): 1 while the hypervisor has it, DELETED once
 * it is gone from the hypervisor.
 */
public enum VMStatus {
    /**
     * The stored values are these numbers, not ordinals; keep 1 and 2 when adding or reordering.
     */
    NORMAL(1),
    DELETED(2);

    private final int value;

    private VMStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
