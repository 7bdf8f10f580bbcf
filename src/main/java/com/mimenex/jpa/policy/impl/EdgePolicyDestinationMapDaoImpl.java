/*
 * Looks up PolicyDestinationMap rows by destination id and type, optionally narrowed by
 * destination name, through the inherited entity manager. Both queries bind their arguments to
 * named parameters and carry the EclipseLink refresh hint, so each returned entity reflects the
 * current database row rather than a cached copy.
 */
package com.mimenex.jpa.policy.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.policy.contract.IEdgePolicyDestinationMapDao;
import com.mimenex.jpa.policy.model.PolicyDestinationMap;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgePolicyDestinationMapDaoImpl extends BaseJpaDaoImpl<PolicyDestinationMap> implements
		IEdgePolicyDestinationMapDao {

	private static String QUERY_BY_DESTINATIONID_TYPE =
			"FROM PolicyDestinationMap t WHERE t.destinationId = :destinationId AND t.destinationType = :destinationType";

	private static String QUERY_BY_DESTINATIONID_TYPE_NAME =
			"FROM PolicyDestinationMap t "
					+ "WHERE t.destinationId = :destinationId AND t.destinationType = :destinationType AND t.destinationName = :destinationName";

	@Override
	public List<PolicyDestinationMap> findByDesitinationIdAndType(int destinationId, int destinationType) {
		final TypedQuery<PolicyDestinationMap> query =
				this.entityManager.createQuery(QUERY_BY_DESTINATIONID_TYPE, PolicyDestinationMap.class);

		query.setParameter("destinationId", destinationId);
		query.setParameter("destinationType", destinationType);

		// The refresh hint makes EclipseLink reload the matching rows from the database and
		// overwrite cached instances, so changes made outside this entity manager, bulk updates
		// included, show up in the result.
		query.setHint("eclipselink.refresh", "True");

		return query.getResultList();
	}

	@Override
	public List<PolicyDestinationMap> findByDesitinationIdAndTypeAndName(int desitinationId, int destinationType,
			String destinationName) {
		final TypedQuery<PolicyDestinationMap> query =
				this.entityManager.createQuery(QUERY_BY_DESTINATIONID_TYPE_NAME, PolicyDestinationMap.class);

		// The name is compared by exact equality, so a destination with the same id and type but a
		// different name is not returned.
		query.setParameter("destinationId", desitinationId);
		query.setParameter("destinationType", destinationType);
		query.setParameter("destinationName", destinationName);

		query.setHint("eclipselink.refresh", "True");

		return query.getResultList();
	}

}
