/*
 * Implements the discovery-type lookup with a JPQL query run through the inherited entityManager;
 * all other operations come from the base DAO.
 */
package com.mimenex.jpa.views.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.views.contract.IEdgeViewDiscoveryServerDao;
import com.mimenex.jpa.views.model.EdgeViewDiscoveryServer;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeViewDiscoveryServerDaoImpl extends BaseJpaDaoImpl<EdgeViewDiscoveryServer>
		implements IEdgeViewDiscoveryServerDao {
	private final static String QUERY_BY_DISCOVERYTYPE = "FROM EdgeViewDiscoveryServer t WHERE t.discoveryType = :discoveryType";
	@Override
	public List<EdgeViewDiscoveryServer> findByDiscoveryType(int discoveryType) {
		TypedQuery<EdgeViewDiscoveryServer> query = entityManager.createQuery(
				QUERY_BY_DISCOVERYTYPE, EdgeViewDiscoveryServer.class);
		query.setParameter("discoveryType", discoveryType);
		// Returns every matching row, or an empty list when none match; no ordering is applied.
		return query.getResultList();
	}

}
