package com.ca.mimenex.edge.app.asbu.dao;

import com.ca.mimenex.edge.app.base.appdaos.EdgeMimenexConnectInfo;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.List;

/**
 * The ASBU servers of the console (as_edge_mimenex_connect_info, as_edge_asbu_server_ext).
 */
public interface IASBUDao {

    /** The connect info of the visible ASBU servers of an ASBU domain (as_edge_asbu_server_ext), of all for 0. */
    @StoredProcedure(name = "dbo.as_edge_asbu_server_list")
    void as_edge_asbu_server_list(int domainId, @ResultSet List<EdgeMimenexConnectInfo> servers);
}
