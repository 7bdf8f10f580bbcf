package com.ca.mimenex.edge.app.rps.appdaos;

import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsNode;

import java.util.List;

/**
 * Recovery point server nodes (as_edge_host with protection type RPS and their as_edge_connect_info).
 */
public interface IRpsNodeDao {

    /** The RPS node with the id, or every visible RPS node for 0. */
    @StoredProcedure(name = "dbo.as_edge_rps_node_list")
    void as_edge_rps_node_list(int hostId, @ResultSet List<EdgeRpsNode> nodes);
}
