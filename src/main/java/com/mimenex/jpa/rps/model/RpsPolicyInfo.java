/*
 * Maps one row of as_edge_rps_policy_basic to a JPA entity carrying a policy's uuid, name, node,
 * external setting text and last update time. The key is generated by the database, and
 * RpsDatastoreMap stores a policy_id column of the same name and type.
 */
package com.mimenex.jpa.rps.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_rps_policy_basic")
public class RpsPolicyInfo {

    /**
     * This is an IDENTITY key: the database assigns it on insert, so a new object reads 0 until
     * then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false, name = "policy_id")
    int policyId;

    @Column(nullable = false, name = "policy_uuid")
    String policyUuid;

    /**
     * This is the only column here not marked nullable = false. As an int, it reads 0 when unset.
     */
    @Column(name = "node_id")
    int nodeId;

    @Column(nullable = false, name = "policy_name")    
    String policyName;

    /**
     * This is a required text column, and the entity keeps it as a raw string without parsing it.
     */
    @Column(nullable = false, name = "external_setting")    
    String externalSetting;

    @Column(nullable = false, name = "last_updated")
    Date lastUpdateTime;

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getPolicyUuid() {
        return policyUuid;
    }

    public void setPolicyUuid(String policyUuid) {
        this.policyUuid = policyUuid;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getExternalSetting() {
        return externalSetting;
    }

    public void setExternalSetting(String externalSetting) {
        this.externalSetting = externalSetting;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
