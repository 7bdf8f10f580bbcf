package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

/**
 * Node connect info (as_edge_connect_info).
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
}
