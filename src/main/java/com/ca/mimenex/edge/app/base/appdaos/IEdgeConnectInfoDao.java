package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.List;

/**
 * Node connect info (as_edge_connect_info, and as_edge_mimenex_connect_info for ASBU servers).
 */
public interface IEdgeConnectInfoDao {

    /** Sets how the node's agent is reached: account (password encrypted), UUID, protocol (1 http, 2 https), port. */
    @StoredProcedure(name = "dbo.as_edge_connect_info_update")
    void as_edge_connect_info_update(int hostId, String username, String password, String uuid, int protocol, int port,
                                     int type, String majorVersion, String minorVersion, String buildNumber,
                                     String authUuid, int managed);

    /** The node whose agent has the UUID (0 when none), its host name, protocol and port. */
    @StoredProcedure(name = "dbo.as_edge_GetConnInfoByUUID")
    void as_edge_GetConnInfoByUUID(String uuid, @Out int[] hostId, @Out String[] hostName, @Out int[] protocol,
                                   @Out int[] port);

    /** Sets the protocol the node's agent is reached with (1 http, 2 https). */
    @StoredProcedure(name = "dbo.as_edge_connect_info_update_protocol")
    void as_edge_connect_info_update_protocol(int hostId, int protocol);

    /** Sets whether the console manages the node (NodeManagedStatus ordinal) in its connect info. */
    @StoredProcedure(name = "dbo.as_edge_connect_rps_update_managedStatus")
    void as_edge_connect_rps_update_managedStatus(int hostId, int managed);

    /** The connect info of an ASBU server (as_edge_mimenex_connect_info), or of all of them for 0. */
    @StoredProcedure(name = "dbo.as_edge_mimenex_connect_info_list")
    void as_edge_mimenex_connect_info_list(int hostId, @ResultSet List<EdgeMimenexConnectInfo> infos);

    /**
     * The connect info of the managed ASBU servers that sync on the schedule: their own sync setting's schedule, or
     * the global one (branch 0) for those without an own setting or whose own setting says to use the global one.
     */
    @StoredProcedure(name = "dbo.as_edge_mimenex_connect_info_list_byschedid")
    void as_edge_mimenex_connect_info_list_byschedid(int scheduleId, @ResultSet List<EdgeMimenexConnectInfo> infos);

    /** Sets whether the console manages the ASBU server (NodeManagedStatus ordinal); a null uuid keeps the UUID. */
    @StoredProcedure(name = "dbo.as_edge_mimenex_connect_update_managedStatus")
    void as_edge_mimenex_connect_update_managedStatus(int hostId, int managed, String uuid);

    /** The version of the node's agent (none or one row). */
    @StoredProcedure(name = "dbo.as_edge_connect_info_version")
    void as_edge_connect_info_version(int hostId, @ResultSet List<EdgeConnectInfo> versions);
}
