/*
 * Holds the two key parts with value equality, so that JPA can tell one node's rows apart when it
 * appears under several plans.
 */
package com.mimenex.jpa.query.model;

import java.io.Serializable;

/**
 * The identity of an {@link EdgeHostDetailInfo} row: the node and the plan (a
 * node can be in several plans).
 */
public class EdgeHostDetailInfoPK implements Serializable {
    private static final long serialVersionUID = -2950377384402937126L;

    private int rhostid;

    private int policyId;

    public int getRhostid() {
        return rhostid;
    }

    public void setRhostid(int rhostid) {
        this.rhostid = rhostid;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    @Override
    public int hashCode() {
        // Node 10 in plan 3 gives 31*10+3 = 313; node 0 in plan 313 shares that hash, so equals
        // must decide.
        return 31 * rhostid + policyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeHostDetailInfoPK)) {
            return false;
        }
        EdgeHostDetailInfoPK other = (EdgeHostDetailInfoPK) obj;
        // Both parts must match; the same node in another plan is a different row.
        return rhostid == other.rhostid && policyId == other.policyId;
    }
}
