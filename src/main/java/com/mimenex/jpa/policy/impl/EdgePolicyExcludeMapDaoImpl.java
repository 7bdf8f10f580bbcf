/*
 * Maintains PolicyExcludeMap rows, each marking an entity as excluded from a policy for a
 * hypervisor type and a vSphere inventory type. addOrUpdate and deleteByPK work on one row through
 * its four-part composite key, loading it with findById first. The remaining methods run JPQL
 * queries built from the constant strings with their arguments bound to named parameters, and
 * deleteByPolicyId removes all of a policy's rows in one bulk statement.
 */
package com.mimenex.jpa.policy.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.policy.contract.IEdgePolicyExcludeMapDao;
import com.mimenex.jpa.policy.model.PolicyExcludeMap;
import com.mimenex.jpa.policy.model.PolicyExcludeMapPK;

import java.util.Date;
import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EdgePolicyExcludeMapDaoImpl extends BaseJpaDaoImpl<PolicyExcludeMap> implements IEdgePolicyExcludeMapDao {

	private final static String QUERY_BY_POLICYID = "FROM PolicyExcludeMap t WHERE t.policyId = :policyId";

	private final static String QUERY_BY_POLICYID_HYPERVISORTYPE =
			"FROM PolicyExcludeMap t " + "WHERE t.policyId = :policyId AND t.hypervisorType = :hypervisorType";

	/**
	 * Leaves out vsphereInventoryType, so one entity can match several rows, one for each
	 * inventory type.
	 */
	private final static String QUERY_BY_ENTITYID_POLICYID_HYPERVISORTYPE =
			"FROM PolicyExcludeMap t "
					+ "WHERE t.entityId = :entityId AND t.policyId = :policyId AND t.hypervisorType = :hypervisorType";

	private final static String QUERY_BY_POLICYID_HYPERVISORTYPE_INVENTORYTYPE =
			"FROM PolicyExcludeMap t "
					+ "WHERE t.policyId = :policyId AND t.hypervisorType = :hypervisorType AND t.vsphereInventoryType = :vsphereInventoryType";

	private final static String DELETE_BY_POLICID = "DELETE FROM PolicyExcludeMap t WHERE t.policyId = :policyId";

	@Override
	public void addOrUpdate(int entityId, int policyId, int hypervisorType, int vsphereInventoryType) {

		final PolicyExcludeMapPK pk = new PolicyExcludeMapPK(entityId, policyId, hypervisorType, vsphereInventoryType);
		// Loading by key first decides between insert and update, keeping one row per key; two
		// calls with the same four values update the row instead of adding a second.
		PolicyExcludeMap excludeMap = findById(pk);

		if (excludeMap == null) {
			// The three values passed to this constructor are the only values set at creation; the
			// inventory type, the key's fourth part, is set explicitly below along with the
			// creation time.
			excludeMap = new PolicyExcludeMap(entityId, policyId, hypervisorType);

			excludeMap.setCreationtime(new Date());
			excludeMap.setVsphereInventoryType(vsphereInventoryType);
			add(excludeMap);
		} else {
			// An existing row keeps its creation time and only gets a modification time; the
			// inventory type written back equals the value already in its key.
			excludeMap.setModifiedtime(new Date());
			excludeMap.setVsphereInventoryType(vsphereInventoryType);
			update(excludeMap);
		}

	}

	@Override
	public void deleteByPK(int entityId, int policyId, int hypervisorType, int vsphereInventoryType) {
		final PolicyExcludeMapPK pk =
				new PolicyExcludeMapPK(entityId, policyId, hypervisorType, vsphereInventoryType);
		PolicyExcludeMap excludeMap = findById(pk);
		// A key with no row is skipped, so a second delete of the same key does nothing.
		if (excludeMap != null) {
			deleteById(pk);
		}
	}

	@Override
	public List<PolicyExcludeMap> findByPolicyId(int policyId) {
		final TypedQuery<PolicyExcludeMap> query =
				entityManager.createQuery(QUERY_BY_POLICYID, PolicyExcludeMap.class);

		query.setParameter("policyId", policyId);

		return query.getResultList();
	}

	@Override
	public void deleteByPolicyId(int policyId) {
		final Query q = entityManager.createQuery(DELETE_BY_POLICID);

		q.setParameter("policyId", policyId);
		// The bulk delete bypasses the persistence context, so PolicyExcludeMap entities for this
		// policy that are already loaded stay managed in memory.
		q.executeUpdate();
	}

	@Override
	public List<PolicyExcludeMap> findByEntityIdAndPolicyIdAndHypervisorType(int entityId, int policyId,
			int hypervisorType) {

		final TypedQuery<PolicyExcludeMap> query =
				entityManager.createQuery(QUERY_BY_ENTITYID_POLICYID_HYPERVISORTYPE, PolicyExcludeMap.class);

		query.setParameter("entityId", entityId);
		query.setParameter("policyId", policyId);
		query.setParameter("hypervisorType", hypervisorType);

		return query.getResultList();
	}

	@Override
	public List<PolicyExcludeMap> findByPolicyIdAndHypervisorTypeAndVsphereInventoryType(int policyId,
			int hypervisorType, int vsphereInventoryType) {

		final TypedQuery<PolicyExcludeMap> query =
				entityManager.createQuery(QUERY_BY_POLICYID_HYPERVISORTYPE_INVENTORYTYPE, PolicyExcludeMap.class);

		query.setParameter("policyId", policyId);
		query.setParameter("hypervisorType", hypervisorType);
		query.setParameter("vsphereInventoryType", vsphereInventoryType);

		return query.getResultList();
	}

	@Override
	public List<PolicyExcludeMap> findByPolicyIdAndHypervisorType(int policyId, int hypervisorType) {

		final TypedQuery<PolicyExcludeMap> query =
				entityManager.createQuery(QUERY_BY_POLICYID_HYPERVISORTYPE, PolicyExcludeMap.class);

		query.setParameter("policyId", policyId);
		query.setParameter("hypervisorType", hypervisorType);

		return query.getResultList();
	}
}
