/*
 * Stores one assignment of a policy to a container in as_edge_policy_container_map together with
 * its deploy state: status, reason, flags, try count, enable state and timestamps. Each row is
 * identified by four key fields, containerId, policyId, hypervisorType and vsphereInventoryType,
 * mirrored by PolicyContainerMapPK, so the same container under the same policy appears once per
 * hypervisor and inventory type pair. The plan association reuses the policyid key column, and
 * EdgePolicyJpa deletes these rows when the policy itself is removed.
 */
package com.mimenex.jpa.policy.model;

import com.mimenex.jpa.base.model.BaseJpaModel;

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
 * Entity for Global Plan Container Map
 */
@Entity
@Table(name = "as_edge_policy_container_map")
@IdClass( PolicyContainerMapPK.class )
public class PolicyContainerMap extends BaseJpaModel implements Serializable {
    private static final long serialVersionUID = -183139221074728731L;
    /**
     * The four Id fields must keep the same names and types as the fields of PolicyContainerMapPK,
     * since the provider matches the key class to them by name.
     */
    @Id
    @Column(nullable = false)
    private int containerId;
    @Id
    @Column(name = "policyid", nullable = false)
    private int policyId;
    /**
     * Because hypervisorType is part of the key, keys (5, 12, 1, 0) and (5, 12, 2, 0) are two
     * separate rows for container 5 under policy 12.
     */
    @Id
    @Column(nullable = false)
    private int hypervisorType;
    @Id 
    @Column(nullable =false) 
    private int vsphereInventoryType; 
    /**
     * The deploy state columns are non-null primitive ints, so a row saved without setting them
     * stores 0 in each.
     */
    @Column(name = "deploystatus", nullable = false)
    private int deployStatus;
    @Column(name = "deployreason", nullable = false)
    private int deployReason;
    @Column(name = "deployflags", nullable = false)
    private int deployFlags;
    @Column(name = "trycount", nullable = false)
    private int tryCount;
    @Column(name="enablestatus" ,nullable = false)
    private int enableStatus;
    /**
     * These dates have no Column annotation, map to columns named after the fields, hold date and
     * time, and may be null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastsuccdeploy;
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationtime;
    @Temporal(TemporalType.TIMESTAMP)
    private Date modifiedtime; 
    /**
     * The join reuses the policyId key column against EdgePolicyJpa.id, so the stored link follows
     * policyId; keep plan pointing at the policy with that id.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "policyId", referencedColumnName = "id")
    private EdgePolicyJpa plan;  
    /**
     * No-argument constructor that JPA uses to instantiate rows when loading.
     */
    public PolicyContainerMap() {
        super();
    }
    /**
     * Sets three of the four key fields; vsphereInventoryType stays 0 and plan stays null until
     * their setters are called, so set them before persisting when other values are meant.
     */
    public PolicyContainerMap(int containerId, int policyId, int hypervisorType) {
        this.containerId = containerId;
        this.policyId = policyId;
        this.hypervisorType = hypervisorType;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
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

    /**
     * @return the deployStatus
     */
    public int getDeployStatus() {
        return deployStatus;
    }

    /**
     * @param deployStatus the deployStatus to set
     */
    public void setDeployStatus(int deployStatus) {
        this.deployStatus = deployStatus;
    }

    /**
     * @return the deployReason
     */
    public int getDeployReason() {
        return deployReason;
    }

    /**
     * @param deployReason the deployReason to set
     */
    public void setDeployReason(int deployReason) {
        this.deployReason = deployReason;
    }

    /**
     * @return the deployFlags
     */
    public int getDeployFlags() {
        return deployFlags;
    }

    /**
     * @param deployFlags the deployFlags to set
     */
    public void setDeployFlags(int deployFlags) {
        this.deployFlags = deployFlags;
    }

    /**
     * @return the tryCount
     */
    public int getTryCount() {
        return tryCount;
    }

    /**
     * @param tryCount the tryCount to set
     */
    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }
    
    /**
     * @return the enableStatus
     */
    public int getEnableStatus() {
        return enableStatus;
    }
    
    /**
     * @param enableStatus the enableStatus to set
     */
    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }    

    public Date getLastsuccdeploy() {
        return lastsuccdeploy;
    }

    public void setLastsuccdeploy(Date lastsuccdeploy) {
        this.lastsuccdeploy = lastsuccdeploy;
    }

    public EdgePolicyJpa getPlan() {
        return plan;
    }

    public void setPlan(EdgePolicyJpa plan) {
        this.plan = plan;
    }

    public int getVsphereInventoryType() {
        return vsphereInventoryType;
    }

    public void setVsphereInventoryType(int vsphereInventoryType) {
        this.vsphereInventoryType = vsphereInventoryType;
    }
    
}
