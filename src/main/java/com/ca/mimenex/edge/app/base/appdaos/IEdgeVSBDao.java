package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.List;

/**
 * Virtual standby: the converters (as_edge_vsb_converter, as_edge_host_converter_map) and monitors
 * (as_edge_vsb_monitor, as_edge_host_monitor_map) of the nodes.
 */
public interface IEdgeVSBDao {

    /** The names of the other nodes whose converter is the node. */
    @StoredProcedure(name = "dbo.as_edge_vsb_converter_hosts")
    void as_edge_vsb_converter_hosts(int hostId, @ResultSet List<SingleColumnRS> hostNames);

    /** The names of the other nodes whose monitor is the node. */
    @StoredProcedure(name = "dbo.as_edge_vsb_monitor_hosts")
    void as_edge_vsb_monitor_hosts(int hostId, @ResultSet List<SingleColumnRS> hostNames);
}
