/*
 * Maps one detail row per vSphere VM. Its key is assigned by the caller rather than generated, and
 * it holds the VM's status, name, ESX host, path, guest OS and a template flag. Because the class
 * extends BaseJpaModel, a maintainer who renames a field or setter must keep the two in step, so
 * that partial updates by name still reach the right column.
 */
package com.mimenex.jpa.vsphere.model;

import com.mimenex.jpa.base.model.BaseJpaModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Details of a vSphere VM entity (entityId is the id of its {@link EdgeEsxJpa}).
 * Extends BaseJpaModel so that a partial update can be made with
 * JpaModelFactory.createUpdateModel and updateById: the field names are the
 * setter names.
 */
@Entity
@Table(name = "as_edge_vsphere_vm_detail")
public class EdgeVsphereVmDetail extends BaseJpaModel implements Serializable {
    private static final long serialVersionUID = 3550893516716702416L;

    @Id
    @Column(nullable = false)
    private int entityId;

    /**
     * Required non-null. As a primitive it holds 0 until set, so an unset status is stored as 0.
     */
    @Column(nullable = false)
    private int status;

    private String vmName;

    private String esxHost;

    private String vmXPath;

    private String vmGuestOS;

    /**
     * An int flag. Its values are not constrained in this class.
     */
    private int isTemplate;

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getEsxHost() {
        return esxHost;
    }

    public void setEsxHost(String esxHost) {
        this.esxHost = esxHost;
    }

    public String getVmXPath() {
        return vmXPath;
    }

    public void setVmXPath(String vmXPath) {
        this.vmXPath = vmXPath;
    }

    public String getVmGuestOS() {
        return vmGuestOS;
    }

    public void setVmGuestOS(String vmGuestOS) {
        this.vmGuestOS = vmGuestOS;
    }

    public int getIsTemplate() {
        return isTemplate;
    }

    public void setIsTemplate(int isTemplate) {
        this.isTemplate = isTemplate;
    }
}
