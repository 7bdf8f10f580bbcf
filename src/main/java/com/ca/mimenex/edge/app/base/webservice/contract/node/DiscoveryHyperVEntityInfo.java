package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * The root of a Hyper-V inventory tree as the Hyper-V host reports it (a
 * server or a cluster).
 */
public class DiscoveryHyperVEntityInfo extends DiscoveryEntityInfo {
}
