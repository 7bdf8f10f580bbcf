/*
 * Looks up and deletes HypervisorVmMap rows by hypervisor name, using JPQL run through the
 * inherited entityManager. Both queries test the hypervisorhostName field against the same named
 * parameter, so a find and a delete with the same name select the same rows.
 */
package com.mimenex.jpa.hypervisor.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.hypervisor.contract.IHypervisorVmMapJpaDao;
import com.mimenex.jpa.hypervisor.model.HypervisorVmMap;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class HypervisorVmMapJpaDaoImpl extends BaseJpaDaoImpl<HypervisorVmMap> implements IHypervisorVmMapJpaDao {
	private static final String QUERY_BY_HYPERVISORNAME = "FROM HypervisorVmMap m WHERE m.hypervisorhostName = :hypervisorName";

	private static final String DELETE_BY_HYPERVISORNAME = "DELETE FROM HypervisorVmMap m WHERE m.hypervisorhostName = :hypervisorName";

	@Override
	public void deleteByHypervisorName(String hypervisorName) {
		Query deleteQuery = entityManager.createQuery(DELETE_BY_HYPERVISORNAME);
		deleteQuery.setParameter("hypervisorName", hypervisorName);
		// As a bulk JPQL delete, this needs an active transaction, bypasses entity callbacks and
		// leaves already-loaded entities untouched; the affected-row count is not returned.
		deleteQuery.executeUpdate();
	}

	@Override
	public List<HypervisorVmMap> findByHypervisorName(String hypervisorName) {
		TypedQuery<HypervisorVmMap> query = entityManager.createQuery(QUERY_BY_HYPERVISORNAME, HypervisorVmMap.class);
		query.setParameter("hypervisorName", hypervisorName);
		// Returns an empty list, not null, when no row matches the name.
		return query.getResultList();
	}
}
