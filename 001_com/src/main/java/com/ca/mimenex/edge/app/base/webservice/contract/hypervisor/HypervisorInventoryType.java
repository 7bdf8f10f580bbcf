package com.ca.mimenex.edge.app.base.webservice.contract.hypervisor;

/**
 * How a hypervisor inventory is browsed.
 */
public enum HypervisorInventoryType {
    VSPHERE_HOSTS_CLUSTERS
}
