/*
 * Fetches host-map rows for an AD id with a parameterised JPQL query on the inherited entity
 * manager.
 */
package com.mimenex.jpa.ad.impl;

import com.mimenex.jpa.ad.contract.IEdgeADHostMapJpaDao;
import com.mimenex.jpa.ad.model.EdgeADHostMap;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeADHostMapJpaDaoImpl extends BaseJpaDaoImpl<EdgeADHostMap> implements IEdgeADHostMapJpaDao {


    private static final String GETHOSTIdBYID = "from EdgeADHostMap m WHERE m.adId =:adId";

	@Override
	public List<EdgeADHostMap> getHostIdById(int adId) {
		TypedQuery<EdgeADHostMap> query = entityManager.createQuery(GETHOSTIdBYID,
				EdgeADHostMap.class);
		query.setParameter("adId", adId);
		// When no row has that AD id, the result is an empty list, not null.
		return query.getResultList();
	}


}
