/*
 * Finds one EdgePolicyHistory by its uuid through a typed JPQL query on the inherited entity
 * manager.
 */
package com.mimenex.jpa.policy.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.policy.contract.IEdgePolicyHistoryDao;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgePolicyHistoryDaoImpl extends BaseJpaDaoImpl<EdgePolicyHistory> implements IEdgePolicyHistoryDao {

	private final static String QUERY_BY_UUID = "FROM EdgePolicyHistory t WHERE t.uuid = :uuid";

	@Override
	public EdgePolicyHistory findByUuid(String uuid) {

		final TypedQuery<EdgePolicyHistory> query =
				this.entityManager.createQuery(QUERY_BY_UUID, EdgePolicyHistory.class);

		query.setParameter("uuid", uuid);

		final List<EdgePolicyHistory> list = query.getResultList();
		// When several rows share the uuid, only the first one returned is given back, and with no
		// ORDER BY that pick is not fixed; no match yields null.
		if ((list != null) && !list.isEmpty()) {
			return list.get(0);
		} else {
			return null;
		}
	}

}
