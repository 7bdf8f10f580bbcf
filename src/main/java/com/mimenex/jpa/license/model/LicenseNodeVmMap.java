/*
 * Maps one row of as_edge_license_node_vm_map: the VM's node id as key and the licence node it
 * counts under, held both as the raw column and as a linked entity.
 */
package com.mimenex.jpa.license.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * A VM (by its node id) counted under a licensed node (a hypervisor licensed
 * by socket).
 */
@Entity
@Table(name = "as_edge_license_node_vm_map")
public class LicenseNodeVmMap {

    /**
     * As the sole key, it lets a VM count under only one licence node at a time.
     */
    @Id
    @Column(nullable = false, name = "vm_id")
    private int vmId;

    @Column(nullable = false, name = "license_node_id")
    private int licNodeId;

    /**
     * Joined on license_node_id against the licence node's id; setLicNodeId does not change it.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "license_node_id", referencedColumnName = "id")
    private LicenseNodeInfo licNode;

    public int getVmId() {
        return vmId;
    }

    public void setVmId(int vmId) {
        this.vmId = vmId;
    }

    public int getLicNodeId() {
        return licNodeId;
    }

    public void setLicNodeId(int licNodeId) {
        this.licNodeId = licNodeId;
    }

    public LicenseNodeInfo getLicNode() {
        return licNode;
    }

    public void setLicNode(LicenseNodeInfo licNode) {
        this.licNode = licNode;
    }
}
