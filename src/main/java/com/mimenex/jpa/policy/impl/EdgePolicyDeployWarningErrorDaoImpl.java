/*
 * Removes and lists PolicyDeployWarningError rows for one host id through the inherited entity
 * manager, using a bulk JPQL delete run by executeUpdate and a typed lookup that returns every
 * matching row.
 */
package com.mimenex.jpa.policy.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.policy.contract.IEdgePolicyDeployWarningErrorDao;
import com.mimenex.jpa.policy.model.PolicyDeployWarningError;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EdgePolicyDeployWarningErrorDaoImpl extends BaseJpaDaoImpl<PolicyDeployWarningError> implements
		IEdgePolicyDeployWarningErrorDao {
	private final static String DELETE_BY_HOSTID =
			"DELETE " + "FROM PolicyDeployWarningError WHERE hostId = :hostId";

	private final static String FIND_BY_HOSTID = "FROM PolicyDeployWarningError t WHERE t.hostId = :hostId";

	@Override
	public void deleteByHostId(int hostId) {
		final Query q = this.entityManager.createQuery(DELETE_BY_HOSTID);
		q.setParameter("hostId", hostId);
		// Deletes every row for the host in one statement; a host with no rows deletes nothing and
		// raises no error.
		q.executeUpdate();
	}

	@Override
	public List<PolicyDeployWarningError> findByHostId(int hostId) {
		final TypedQuery<PolicyDeployWarningError> query =
				this.entityManager.createQuery(FIND_BY_HOSTID, PolicyDeployWarningError.class);
		query.setParameter("hostId", hostId);

		return query.getResultList();
	}

}
