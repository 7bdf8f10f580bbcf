/*
 * Reads and removes PolicyContainerMap rows, each linking a container to a policy under a
 * hypervisor type and a vSphere inventory type, through the entity manager inherited from
 * BaseJpaDaoImpl. Each lookup builds a typed JPQL query from one of the constant strings, binds
 * the method's arguments to its named parameters and returns the whole result list. Removal comes
 * in two forms: one row by its four-part composite key, checked for existence first, and a bulk
 * JPQL delete of every row for a policy.
 */
package com.mimenex.jpa.policy.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.policy.contract.IEdgePolicyContainerMapDao;
import com.mimenex.jpa.policy.model.PolicyContainerMap;
import com.mimenex.jpa.policy.model.PolicyContainerMapPK;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EdgePolicyContainerMapDaoImpl extends BaseJpaDaoImpl<PolicyContainerMap> implements
		IEdgePolicyContainerMapDao {

	/**
	 * Bulk delete string run through executeUpdate, so it acts on the database directly instead of
	 * going through the per-entity findById and deleteById path that deleteByPK uses.
	 */
	private final static String DELETE_BY_POLICID = "DELETE " + "FROM PolicyContainerMap t WHERE t.policyId = :policyId";

	private final static String QUERY_BY_POLICYID = "FROM PolicyContainerMap t WHERE t.policyId = :policyId";

	private final static String QUERY_BY_HYPERVISORTYPE = "FROM PolicyContainerMap t WHERE t.hypervisorType = :hypervisorType";

	private final static String QUERY_BY_POLICYID_HYPERVISORTYPE =
			"FROM PolicyContainerMap t " + "WHERE t.policyId = :policyId AND t.hypervisorType = :hypervisorType";

	private final static String QUERY_BY_CONTAINERID_CONTAINERID_HYPERVISORTYPE_INVENTORYTYPE =
			"FROM PolicyContainerMap t "
					+ "WHERE t.containerId = :containerId AND t.hypervisorType = :hypervisorType AND t.vsphereInventoryType = :vsphereInventoryType";

	/**
	 * Joins to the mapped plan so the policy is matched by the plan's uuid rather than by the
	 * numeric policyId, while container and hypervisor type still filter on the map row itself.
	 */
	private final static String QUERY_BY_CONTAINERID_POLICYUUID =
			"FROM PolicyContainerMap t JOIN t.plan p "
					+ "WHERE t.containerId = :containerId AND t.hypervisorType = :hypervisorType AND p.uuid = :policyUuid";

	private final static String QUERY_BY_DEPLOYSTATUS = "FROM PolicyContainerMap t WHERE t.deployStatus = :deployStatus";

	@Override
	public void deleteByPK(int containerId, int policyId, int hypervisorType, int vsphereInventoryType) {
		// The key is built from all four parts, so a row is found only if every part matches; the
		// same container and policy under another inventory type is a different row.
		final PolicyContainerMapPK pk =
				new PolicyContainerMapPK(containerId, policyId, hypervisorType, vsphereInventoryType);
		final PolicyContainerMap entity = findById(pk);
		// A key with no row returns here, so deleting a pair that was never mapped, or was already
		// removed, does nothing and deleteById is never reached.
		if (entity == null) {
			return;
		}
		deleteById(pk);
	}

	@Override
	public void deleteByPolicyId(int policyId) {
		final Query q = entityManager.createQuery(DELETE_BY_POLICID);

		q.setParameter("policyId", policyId);
		// Bulk JPQL deletes bypass the persistence context, so PolicyContainerMap entities for
		// this policy already loaded in this entity manager stay in memory; executeUpdate also
		// needs an active transaction.
		q.executeUpdate();
	}

	@Override
	public List<PolicyContainerMap> findByPolicyId(int policyId) {
		final TypedQuery<PolicyContainerMap> query =
				entityManager.createQuery(QUERY_BY_POLICYID, PolicyContainerMap.class);

		query.setParameter("policyId", policyId);

		// getResultList gives an empty list when no row matches, so callers get no null from this
		// or the other list lookups in this class.
		return query.getResultList();
	}

	@Override
	public List<PolicyContainerMap> findByDeployStatus(int deployStatus) {
		final TypedQuery<PolicyContainerMap> query =
				entityManager.createQuery(QUERY_BY_DEPLOYSTATUS, PolicyContainerMap.class);

		query.setParameter("deployStatus", deployStatus);

		return query.getResultList();
	}

	@Override
	public List<PolicyContainerMap> findByContainerIdAndPolicyUuid(int containerId, String policyUuid,
			int hypervisorType) {
		final TypedQuery<PolicyContainerMap> query =
				entityManager.createQuery(QUERY_BY_CONTAINERID_POLICYUUID, PolicyContainerMap.class);

		query.setParameter("containerId", containerId);
		query.setParameter("hypervisorType", hypervisorType);
		query.setParameter("policyUuid", policyUuid);

		return query.getResultList();
	}

	@Override
	public List<PolicyContainerMap> findByContainerIdAndHypervisorTypeAndVsphereInventoryType(int containerId,
			int hypervisorType, int vsphereInventoryType) {
		final TypedQuery<PolicyContainerMap> query =
				entityManager.createQuery(QUERY_BY_CONTAINERID_CONTAINERID_HYPERVISORTYPE_INVENTORYTYPE,
						PolicyContainerMap.class);

		query.setParameter("containerId", containerId);
		query.setParameter("hypervisorType", hypervisorType);
		query.setParameter("vsphereInventoryType", vsphereInventoryType);

		return query.getResultList();
	}

	@Override
	public List<PolicyContainerMap> findByPolicyIdAndHypervisorType(int policyId, int hypervisorType) {

		final TypedQuery<PolicyContainerMap> query =
				entityManager.createQuery(QUERY_BY_POLICYID_HYPERVISORTYPE, PolicyContainerMap.class);

		query.setParameter("policyId", policyId);
		query.setParameter("hypervisorType", hypervisorType);

		return query.getResultList();
	}

	@Override
	public List<PolicyContainerMap> findByHypervisorType(int hypervisorType) {

		final TypedQuery<PolicyContainerMap> query =
				entityManager.createQuery(QUERY_BY_HYPERVISORTYPE, PolicyContainerMap.class);

		query.setParameter("hypervisorType", hypervisorType);

		return query.getResultList();
	}
}
