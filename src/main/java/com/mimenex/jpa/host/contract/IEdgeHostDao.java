/*
 * Data access contract for hosts, adding lookups by host id and through the node plan role map.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.util.List;

public interface IEdgeHostDao extends INodeJpaDao<EdgeHostJpa> {
	public List<EdgeHostJpa> findFromNodePlanRoleMapByNodeId(int nodeId);
	/**
	 * Returns a single host, unlike the list returned by the lookup by node id alone.
	 */
	public EdgeHostJpa findFromNodePlanRoleMapByNodeIdAndPlanTaskUUID(int nodeId, String planTaskUUID);
	public List<EdgeHostJpa> findByHostId(int hostId);
}
