package com.ca.mimenex.edge.app.base.appdaos;

/**
 * Node connect info (as_edge_connect_info).
 */
public interface IEdgeConnectInfoDao {
}
