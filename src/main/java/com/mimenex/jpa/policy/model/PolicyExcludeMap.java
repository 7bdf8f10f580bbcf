/*
 * Links an entity id to a policy in as_edge_policy_exclude_map, one row per entity, policy,
 * hypervisor type and vSphere inventory type, with creation and modification times. The key class
 * PolicyExcludeMapPK must have fields matching the four Id fields by name and type. Unlike
 * PolicyContainerMap it keeps no deploy state, and its rows are deleted when EdgePolicyJpa removes
 * the policy.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity for Policy Exclude Map
 */
@Entity
@Table(name = "as_edge_policy_exclude_map")
@IdClass( PolicyExcludeMapPK.class )
public class PolicyExcludeMap implements Serializable {
    private static final long serialVersionUID = -2088827490014797849L;
    /**
     * All four fields form the key, so entity 7 under policy 12 with hypervisor types 1 and 2
     * gives two distinct rows.
     */
    @Id
    @Column(nullable = false)
    private int entityId;
    @Id
    @Column(name = "policyid", nullable = false)
    private int policyId;
    @Id
    @Column(nullable = false)
    private int hypervisorType;
    @Id 
    @Column(nullable =false) 
    private int vsphereInventoryType; 
    /**
     * These dates have no Column annotation, map to columns named after the fields, hold date and
     * time, and may be null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationtime;
    @Temporal(TemporalType.TIMESTAMP)
    private Date modifiedtime;    
    /**
     * The join reuses the policyId key column against EdgePolicyJpa.id, so the stored link follows
     * policyId rather than plan.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "policyId", referencedColumnName = "id")
    private EdgePolicyJpa plan;  
    /**
     * No-argument constructor that JPA uses to instantiate rows when loading.
     */
    public PolicyExcludeMap() {
        super();
    }
    /**
     * Sets three of the four key fields; vsphereInventoryType stays 0 and plan stays null until
     * their setters are called, so set them before persisting when other values are meant.
     */
    public PolicyExcludeMap(int entityId, int policyId, int hypervisorType) {
        this.entityId = entityId;
        this.policyId = policyId;
        this.hypervisorType = hypervisorType;
    }

    /**
     * @return the creationtime
     */
    public Date getCreationtime() {
        return creationtime;
    }

    /**
     * @param creationtime the creationtime to set
     */
    public void setCreationtime(Date creationtime) {
        this.creationtime = creationtime;
    }

    /**
     * @return the modifiedtime
     */
    public Date getModifiedtime() {
        return modifiedtime;
    }

    /**
     * @param modifiedtime the modifiedtime to set
     */
    public void setModifiedtime(Date modifiedtime) {
        this.modifiedtime = modifiedtime;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(int hypervisorType) {
        this.hypervisorType = hypervisorType;
    }

    public int getVsphereInventoryType() {
        return vsphereInventoryType;
    }

    public void setVsphereInventoryType(int vsphereInventoryType) {
        this.vsphereInventoryType = vsphereInventoryType;
    }

}
