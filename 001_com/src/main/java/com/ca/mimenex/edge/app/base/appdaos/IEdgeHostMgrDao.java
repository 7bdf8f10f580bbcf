package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.List;

/**
 * Nodes (as_edge_host).
 */
public interface IEdgeHostMgrDao {

    /** The node with its connect info and plan; isVisible 1 lists only visible nodes. */
    @StoredProcedure(name = "dbo.as_edge_host_list")
    void as_edge_host_list(int hostId, int isVisible, @ResultSet List<EdgeHost> hosts);

    /** The node whose agent UUID (or VM instance UUID) is the given one. */
    @StoredProcedure(name = "dbo.as_edge_host_list_by_uuid")
    void as_edge_host_list_by_uuid(String uuid, @ResultSet List<EdgeHost> hosts);

    /** Deletes the node, its connect info and its plan assignments. */
    @StoredProcedure(name = "dbo.as_edge_host_remove")
    void as_edge_host_remove(int hostId);
}
