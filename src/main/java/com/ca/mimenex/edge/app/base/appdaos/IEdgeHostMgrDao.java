package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SessionPassword;

import java.util.Date;
import java.util.List;

/**
 * Nodes (as_edge_host).
 */
public interface IEdgeHostMgrDao {

    /**
     * The id of the node of this host type whose host name or IP address is the given one (0 when there is none);
     * gatewayId 0 looks through all gateways, isVisible 1 only at visible nodes.
     */
    @StoredProcedure(name = "dbo.as_edge_host_getIdByHostnameIp")
    void as_edge_host_getIdByHostnameIp(int gatewayId, String hostName, String ipAddress, int isVisible, int hostType,
                                        @Out int[] id);

    /** The node with its connect info and plan; isVisible 1 lists only visible nodes. */
    @StoredProcedure(name = "dbo.as_edge_host_list")
    void as_edge_host_list(int hostId, int isVisible, @ResultSet List<EdgeHost> hosts);

    /** The node whose agent UUID (or VM instance UUID) is the given one. */
    @StoredProcedure(name = "dbo.as_edge_host_list_by_uuid")
    void as_edge_host_list_by_uuid(String uuid, @ResultSet List<EdgeHost> hosts);

    /** Deletes the node, its connect info and its plan assignments. */
    @StoredProcedure(name = "dbo.as_edge_host_remove")
    void as_edge_host_remove(int hostId);

    /** Hides (0) or shows (1) the node. */
    @StoredProcedure(name = "dbo.as_edge_host_set_visible")
    void as_edge_host_set_visible(int hostId, int visible);

    /**
     * Adds or updates a node; id gets its id. hostId > 0 updates that node, -1 adds one, 0 updates the visible
     * node of the host name and host type or adds one.
     */
    @StoredProcedure(name = "dbo.as_edge_host_update")
    void as_edge_host_update(int hostId, Date lastUpdated, String hostName, String domainName, String ipAddress,
                             String osDesc, String osType, int productType, int linuxOption, String natHostName,
                             int hostType, int protectionType, String fqdnNames, @Out int[] id);

    /** Stores what the periodic status query found for the node (D2DStatusForQueryJob); statusTime 0 is now. */
    @StoredProcedure(name = "dbo.as_edge_update_D2D_status")
    void as_edge_update_D2D_status(int hostId, int status, long statusTime);

    /** The visible Linux backup servers (protection type 2) that the console manages, with their connect info. */
    @StoredProcedure(name = "dbo.as_edge_linux_d2d_server_list")
    void as_edge_linux_d2d_server_list(@ResultSet List<EdgeHost> hosts);

    /** Sets the bits of mask in the node's application bitmap (as_edge_host.appStatus) to those of bits. */
    @StoredProcedure(name = "dbo.as_edge_host_set_appStatus")
    void as_edge_host_set_appStatus(int hostId, int mask, int bits);

    /** The visible cloud nodes (cloud type set) that the console manages, with their connect info. */
    @StoredProcedure(name = "dbo.as_edge_host_list_cloud_need_sync")
    void as_edge_host_list_cloud_need_sync(@ResultSet List<EdgeHost> hosts);

    /** The node of the VM with the instance UUID, 0 when there is none. */
    @StoredProcedure(name = "dbo.as_edge_host_vm_by_instanceUUID")
    void as_edge_host_vm_by_instanceUUID(String vmInstanceUuid, @Out int[] hostId);

    /**
     * The recovery point server of the node's plan (the server of the plan's RPS policy, as_edge_rps_policy_basic),
     * with its connect info; none or one row.
     */
    @StoredProcedure(name = "dbo.as_edge_policy_rps_node_by_host")
    void as_edge_policy_rps_node_by_host(int hostId, @ResultSet List<EdgeHost> hosts);

    /** The session passwords kept for the node (encrypted), oldest first. */
    @StoredProcedure(name = "dbo.as_edge_host_session_password_list")
    void as_edge_host_session_password_list(int hostId, @ResultSet List<SessionPassword> passwords);
}
