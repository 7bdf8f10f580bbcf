package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

/**
 * What a {@link ProtectedResourceIdentifier} names: a node, or a hypervisor
 * container (a vSphere or Hyper-V inventory entity) whose VMs are protected.
 */
public enum ProtectedResourceType {
    /**
     * These lower-case names are what name() returns and valueOf expects.
     */
    node,
    container_esx
}
