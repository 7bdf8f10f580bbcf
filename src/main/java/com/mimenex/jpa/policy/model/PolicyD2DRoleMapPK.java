/*
 * Serves as a four-part composite key (node id, plan id, role and plan task uuid), with value
 * equality so that two key objects match when all four parts match.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;

public class PolicyD2DRoleMapPK implements Serializable {
    private static final long serialVersionUID = 3365930787618541036L;

    private int nodeId;

    private int planId;

    private int role;

    private String planTaskUUID;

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

    @Override
    public int hashCode() {
        // Folds the parts with the multiplier 31: node 1, plan 2, role 3 and a null uuid give
        // ((1*31+2)*31+3)*31+0 = 31806.
        int result = nodeId;
        result = 31 * result + planId;
        result = 31 * result + role;
        result = 31 * result + (planTaskUUID == null ? 0 : planTaskUUID.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof PolicyD2DRoleMapPK)) {
            return false;
        }
        PolicyD2DRoleMapPK other = (PolicyD2DRoleMapPK) obj;
        // A null uuid equals only another null uuid, in line with hashCode using 0 for it.
        return nodeId == other.nodeId && planId == other.planId && role == other.role
                && (planTaskUUID == null ? other.planTaskUUID == null : planTaskUUID.equals(other.planTaskUUID));
    }
}
