package com.mimenex.jpa.query.model;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

/**
 * The server a virtual node (hostId) is under: its vSphere or Hyper-V server
 * (serverId is the id in as_edge_esx or as_edge_hyperv), or for a member VM of
 * a vApp, the vApp's entity; with the node's VM name and uuid. It has no table of its own: rows come from the native queries
 * "as_edge_esx_by_hostid", "as_edge_vApp_by_hostid",
 * "as_edge_vApp_memberVM_by_hostid" and "as_edge_hyperv_by_hostid" of
 * resources/EdgeSql.xml, whose column labels are the field names.
 */
@Entity
@Cacheable(false)
@IdClass(EdgeHypervisorDetailInfoPK.class)
public class EdgeHypervisorDetailInfo implements Serializable {
    private static final long serialVersionUID = -6650329906563366287L;

    /**
     * The key is hostId plus serverId, so a node reported under both its vApp and its vSphere
     * server comes back as two rows rather than being merged into one. The entity is not cached,
     * so every query reads the current rows.
     */
    @Id
    private int hostId;

    @Id
    private int serverId;

    private String serverName;

    private String vmName;

    private String vmUuid;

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

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }
}
