/*
 * Serves as a two-part composite key, a host id and a policy type, with value equality.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;

public class PolicyHostMapPK implements Serializable {
    private static final long serialVersionUID = -8191336424003815532L;

    private int hostid;

    private int policytype;

    public int getHostid() {
        return hostid;
    }

    public void setHostid(int hostid) {
        this.hostid = hostid;
    }

    public int getPolicytype() {
        return policytype;
    }

    public void setPolicytype(int policytype) {
        this.policytype = policytype;
    }

    @Override
    public int hashCode() {
        // Host 5 with type 2 gives 31*5+2 = 157; host 0 with type 157 gives the same hash, and
        // equals tells them apart.
        return 31 * hostid + policytype;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyHostMapPK)) {
            return false;
        }
        PolicyHostMapPK other = (PolicyHostMapPK) obj;
        // Equal only when both parts match.
        return hostid == other.hostid && policytype == other.policytype;
    }
}
