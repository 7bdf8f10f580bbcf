package com.mimenex.jpa.query.model;

import java.io.Serializable;

/**
 * The identity of an {@link EdgeHypervisorDetailInfo} row: the node and the
 * server it is reported under (a member VM of a vApp has its vApp as server,
 * besides its vSphere server).
 */
public class EdgeHypervisorDetailInfoPK implements Serializable {
    private static final long serialVersionUID = 5076645330946386207L;

    private int hostId;

    private int serverId;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    @Override
    public int hashCode() {
        // Example: hostId 7 and serverId 2 give 219. Pairs such as (0, 31) and (1, 0) share a hash
        // and are told apart by equals.
        return 31 * hostId + serverId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeHypervisorDetailInfoPK)) {
            return false;
        }
        EdgeHypervisorDetailInfoPK other = (EdgeHypervisorDetailInfoPK) obj;
        return hostId == other.hostId && serverId == other.serverId;
    }
}
