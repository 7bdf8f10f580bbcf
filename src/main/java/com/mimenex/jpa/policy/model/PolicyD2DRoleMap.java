/*
 * Records that a host holds a given D2D role for a policy within a plan task, one row per host,
 * policy, role and planTaskUUID in as_edge_policy_d2dRole_map. The key class PolicyD2DRoleMapPK
 * must have fields matching nodeId, planId, role and planTaskUUID by name and type. Rows are
 * deleted when their policy is removed through EdgePolicyJpa.
 */
package com.mimenex.jpa.policy.model;

import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Entity for Global Plan Node Map for D2D Role
 */
@Entity
@Table(name = "as_edge_policy_d2dRole_map")
@IdClass( PolicyD2DRoleMapPK.class )
public class PolicyD2DRoleMap implements Serializable {
    private static final long serialVersionUID = -4707432376219428416L;
    /**
     * Field names differ from their columns: nodeId is stored in hostId and planId in policyId, so
     * native SQL must use the column names.
     */
    @Id
    @Column(name ="hostId" )
    private int nodeId;
    @Id
    @Column(name = "policyId")
    private int planId;
    @Id 
    @Column(name ="d2dRole")
    private int role;
    @Id 
    @Column(name ="planTaskUUID")
    private String planTaskUUID;
    /**
     * Both associations reuse key columns, hostId against rhostid on the host entity and policyId
     * against the policy id, so the stored links follow nodeId and planId.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "hostId", referencedColumnName = "rhostid")
    private EdgeHostJpa node; 

    @ManyToOne
    @PrimaryKeyJoinColumn(name = "policyId", referencedColumnName = "id")
    private EdgePolicyJpa plan;    
    public PolicyD2DRoleMap() {
        super();
    }
    public int getNodeId() {
        return nodeId;
    }
    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }
    
    public int getPlanId() {
        return planId;
    }
    public void setPlanId(int planId) {
        this.planId = planId;
    }
    public int getRole() {
        return role;
    }
    public void setRole(int role) {
        this.role = role;
    }
    public String getPlanTaskUUID() {
        return planTaskUUID;
    }
    public void setPlanTaskUUID(String planTaskUUID) {
        this.planTaskUUID = planTaskUUID;
    }
    public EdgeHostJpa getNode() {
        return node;
    }
    public void setNode(EdgeHostJpa node) {
        this.node = node;
    }
    public EdgePolicyJpa getPlan() {
        return plan;
    }
    public void setPlan(EdgePolicyJpa plan) {
        this.plan = plan;
    }
   
}
