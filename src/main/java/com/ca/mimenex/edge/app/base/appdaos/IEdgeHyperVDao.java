package com.ca.mimenex.edge.app.base.appdaos;

/**
 * Hyper-V servers (as_edge_hyperv).
 */
public interface IEdgeHyperVDao {
}
