package com.ca.mimenex.edge.app.base.appdaos;

/**
 * vSphere servers (as_edge_esx).
 */
public interface IEdgeEsxDao {
}
