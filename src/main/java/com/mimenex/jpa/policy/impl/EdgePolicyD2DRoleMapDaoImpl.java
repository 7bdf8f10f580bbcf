/*
 * Reads, reassigns and bulk-removes PolicyD2DRoleMap rows, which tie a plan, a role and a plan
 * task UUID to a node id, using the inherited entity manager. Lookups bind method arguments to the
 * named parameters of the constant JPQL strings, while the deletes and the proxy reassignment run
 * as bulk statements through executeUpdate. Unlike the plain lookups, the two lookups that take a
 * task UUID turn an empty result into null, so their callers must check for null rather than for
 * an empty list.
 */
package com.mimenex.jpa.policy.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.policy.contract.IEdgePolicyD2DRoleMapDao;
import com.mimenex.jpa.policy.model.PolicyD2DRoleMap;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgePolicyD2DRoleMapDaoImpl extends BaseJpaDaoImpl<PolicyD2DRoleMap> implements IEdgePolicyD2DRoleMapDao {

	/**
	 * The proxyHostId parameter is compared with the nodeId column, the same column the bulk
	 * update below writes.
	 */
	private final static String QUERY_BY_PROXYHOSTID = "FROM PolicyD2DRoleMap t WHERE t.nodeId = :proxyHostId";

	private final static String QUERY_BY_POLICYID = "FROM PolicyD2DRoleMap t WHERE t.planId = :policyId";

	private final static String QUERY_BY_PLANTASKUUID = "FROM PolicyD2DRoleMap t WHERE t.planTaskUUID = :taskUuid";

	private final static String QUERY_BY_POLICYID_D2DROLE_PLANTASKUUID =
			"FROM PolicyD2DRoleMap t "
					+ "WHERE t.planId = :policyId AND T.role = :d2dRole AND t.planTaskUUID = :taskUuid";

	private final static String DELETE_BY_POLICYID = "DELETE FROM PolicyD2DRoleMap t WHERE t.planId = :policyId";

	private final static String DELETE_BY_PLANTASKUUID =
			"DELETE FROM PolicyD2DRoleMap t WHERE T.planTaskUUID = :taskUuid";

	private final static String UPDATE_BY_POLICYID_D2DROLE_PLANTASKUUID =
			"UPDATE PolicyD2DRoleMap t SET t.nodeId = :proxyHostId "
					+ "WHERE t.planId = :policyId AND T.role = :d2dRole AND t.planTaskUUID = :taskUuid";

	@Override
	public List<PolicyD2DRoleMap> findByProxyId(int proxyHostId) {
		final TypedQuery<PolicyD2DRoleMap> query =
				this.entityManager.createQuery(QUERY_BY_PROXYHOSTID, PolicyD2DRoleMap.class);
		query.setParameter("proxyHostId", proxyHostId);

		return query.getResultList();
	}

	@Override
	public List<PolicyD2DRoleMap> findByPolicyId(int policyId) {

		final TypedQuery<PolicyD2DRoleMap> query =
				this.entityManager.createQuery(QUERY_BY_POLICYID, PolicyD2DRoleMap.class);
		query.setParameter("policyId", policyId);

		return query.getResultList();
	}

	@Override
	public List<PolicyD2DRoleMap> findByTaskUuid(String taskUuid) {

		final TypedQuery<PolicyD2DRoleMap> query =
				this.entityManager.createQuery(QUERY_BY_PLANTASKUUID, PolicyD2DRoleMap.class);

		query.setParameter("taskUuid", taskUuid);

		final List<PolicyD2DRoleMap> list = query.getResultList();

		// An empty result becomes null here, whereas findByProxyId and findByPolicyId hand back
		// the empty list as it is.
		if ((list == null) || list.isEmpty()) {
			return null;
		}

		return list;
	}

	@Override
	public List<PolicyD2DRoleMap> findByPolicyIdAndD2DRoleAndTaskUuid(int policyId, int d2dRole, String taskUuid) {
		final TypedQuery<PolicyD2DRoleMap> query =
				this.entityManager.createQuery(QUERY_BY_POLICYID_D2DROLE_PLANTASKUUID, PolicyD2DRoleMap.class);

		query.setParameter("policyId", policyId);
		query.setParameter("d2dRole", d2dRole);
		query.setParameter("taskUuid", taskUuid);

		final List<PolicyD2DRoleMap> list = query.getResultList();

		// Same null-on-empty rule as findByTaskUuid: no row for this policy, role and task
		// combination yields null.
		if ((list == null) || list.isEmpty()) {
			return null;
		}

		return list;
	}

	@Override
	public void deleteByTaskUUID(String planTaskUuid) {
		final TypedQuery<PolicyD2DRoleMap> query =
				this.entityManager.createQuery(DELETE_BY_PLANTASKUUID, PolicyD2DRoleMap.class);

		query.setParameter("taskUuid", planTaskUuid);
		// Removes every row for the task in one statement; entities already loaded in the
		// persistence context are not updated by the bulk delete.
		query.executeUpdate();

	}

	@Override
	public void deleteByPolicyId(int policyId) {
		final TypedQuery<PolicyD2DRoleMap> query =
				this.entityManager.createQuery(DELETE_BY_POLICYID, PolicyD2DRoleMap.class);

		query.setParameter("policyId", policyId);
		query.executeUpdate();

	}

	@Override
	public void updateProxyHostIdByPolicyIdAndD2DRoleAndTaskUuid(int proxyHostId, int policyId, int d2dRole,
			String taskUuid) {
		final TypedQuery<PolicyD2DRoleMap> query =
				this.entityManager.createQuery(UPDATE_BY_POLICYID_D2DROLE_PLANTASKUUID, PolicyD2DRoleMap.class);

		query.setParameter("proxyHostId", proxyHostId);
		query.setParameter("policyId", policyId);
		query.setParameter("d2dRole", d2dRole);
		query.setParameter("taskUuid", taskUuid);
		// Rewrites nodeId on every row matching the three conditions in one statement without
		// loading them, so entities already held in the persistence context keep the old node id
		// until they are refreshed.
		query.executeUpdate();

	}
}
