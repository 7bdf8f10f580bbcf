/*
 * Resolves host entities either directly by rhostid or through the plan mappings of a node. In the
 * second case it matches the role-map rows that share those mappings' plan id. Role-map results
 * become hosts by taking each row's node.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.host.contract.IEdgeHostDao;
import com.mimenex.jpa.host.model.EdgeHostJpa;
import com.mimenex.jpa.policy.model.PolicyD2DRoleMap;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeHostDaoImpl extends NodeJpaDaoImpl<EdgeHostJpa> implements
		IEdgeHostDao {

	/**
	 * Joins the host's nodePlanMap to PolicyD2DRoleMap on plan id. DISTINCT removes duplicate
	 * role-map rows that the join can produce.
	 */
	private String FIND_FROM_NODE_PLAN_ROLE_MAP_BY_NODE_ID = "SELECT DISTINCT r FROM EdgeHostJpa e, e.nodePlanMap m, PolicyD2DRoleMap r WHERE m.hostid=:nodeId AND m.policyid=r.planId";

	private String FIND_FROM_NODE_PLAN_ROLE_MAP_BY_NODE_ID_AND_TASK_UUID = "SELECT DISTINCT r FROM EdgeHostJpa e, e.nodePlanMap m, PolicyD2DRoleMap r WHERE m.hostid=:nodeId AND m.policyid=r.planId AND r.planTaskUUID=:uuid";

	private String FIND_BY_RHOSTID = "FROM EdgeHostJpa h WHERE h.rhostid=:rhostid";


	@Override
	public List<EdgeHostJpa> findFromNodePlanRoleMapByNodeId(int nodeId) {
		TypedQuery<PolicyD2DRoleMap> query = entityManager.createQuery(
				FIND_FROM_NODE_PLAN_ROLE_MAP_BY_NODE_ID, PolicyD2DRoleMap.class);
		query.setParameter("nodeId", nodeId);
		List<PolicyD2DRoleMap> mapList = query.getResultList();
		// Stays null when nothing matches, so callers get null rather than an empty list.
		List<EdgeHostJpa> hosts = null;
		if (mapList != null && mapList.size() > 0) {
			hosts = new ArrayList<EdgeHostJpa>();
			for (PolicyD2DRoleMap map : mapList) {
				// Adds one entry per distinct role map, so the same node can appear more than once
				// if several role maps point to it.
				hosts.add(map.getNode());
			}
		}

		return hosts;
	}

	@Override
	public EdgeHostJpa findFromNodePlanRoleMapByNodeIdAndPlanTaskUUID(
			int nodeId, String planTaskUUID) {
		TypedQuery<PolicyD2DRoleMap> query = entityManager.createQuery(
				FIND_FROM_NODE_PLAN_ROLE_MAP_BY_NODE_ID_AND_TASK_UUID,
				PolicyD2DRoleMap.class);
		query.setParameter("nodeId", nodeId);
		query.setParameter("uuid", planTaskUUID);

		// getSingleResult throws NoResultException when no role map matches and
		// NonUniqueResultException when more than one does.
		PolicyD2DRoleMap map = query.getSingleResult();

		return map.getNode();
	}

	@Override
	public List<EdgeHostJpa> findByHostId(int rhostid) {
		TypedQuery<EdgeHostJpa> query = entityManager.createQuery(
				FIND_BY_RHOSTID, EdgeHostJpa.class);
		query.setParameter("rhostid", rhostid);
		// Returns an empty list when no host has this rhostid.
		return query.getResultList();
	}
}
