/*
 * Describes one container as a mutable bean for display and lookup; setters store values
 * unchecked, and no equals or hashCode is declared, so collections compare instances by identity.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervEntityType;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityType;

/**
 * The container a plan protects a VM through: its name, morId, path from the
 * top of the inventory (names joined by ">>"), the hypervisor server record it
 * is under and its entity type.
 */
public class ProtectedContainer {

    private String name;
    private String morId;
    /**
     * Stored as the caller built it; nothing here splits or checks it.
     */
    private String path;
    /**
     * 0 until set; the container carries no server name, only this id.
     */
    private int serverId;
    /**
     * Two type fields, one per hypervisor family; nothing here keeps only one set, so readers
     * check which is non-null.
     */
    private HypervEntityType hypervEntityType;
    private VsphereEntityType vsphereEntityType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMorId() {
        return morId;
    }

    public void setMorId(String morId) {
        this.morId = morId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public HypervEntityType getHypervEntityType() {
        return hypervEntityType;
    }

    public void setHypervEntityType(HypervEntityType hypervEntityType) {
        this.hypervEntityType = hypervEntityType;
    }

    public VsphereEntityType getVsphereEntityType() {
        return vsphereEntityType;
    }

    public void setVsphereEntityType(VsphereEntityType vsphereEntityType) {
        this.vsphereEntityType = vsphereEntityType;
    }

    @Override
    public String toString() {
        // Prints all six fields, so either unused type field shows as null.
        return "ProtectedContainer [name=" + name + ", morId=" + morId + ", path=" + path + ", serverId=" + serverId
            + ", hypervEntityType=" + hypervEntityType + ", vsphereEntityType=" + vsphereEntityType + "]";
    }
}
