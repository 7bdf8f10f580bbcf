/*
 * Queries CIFS node entities through the inherited entityManager: a paged substring search on host
 * name, a lookup through the node's gateway mapping, and a fetch by a list of host ids. Each
 * method builds a typed query from one of the JPQL strings here, binds its named parameter and
 * reads the results.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.host.contract.ICIFSDao;
import com.mimenex.jpa.host.model.CIFSNodeJpa;

import java.util.List;

import javax.persistence.TypedQuery;

public class CIFSDaoImpl extends NodeJpaDaoImpl<CIFSNodeJpa> implements
		ICIFSDao {
	private static final String FIND_BY_HOSTNAME = "FROM CIFSNodeJpa c WHERE c.rhostname like :hostname";

	private String FIND_BY_GATEWAY_ID = "FROM CIFSNodeJpa c WHERE c.gatewayMap.gatewayId=:gatewayId";

	private String FIND_BY_IDs = "FROM CIFSNodeJpa c WHERE c.rhostid in :ids";

	@Override
	public DataPage<CIFSNodeJpa> findByHostname(String hostname, int start,
			int size) {
		TypedQuery<CIFSNodeJpa> query = entityManager.createQuery(
				FIND_BY_HOSTNAME, CIFSNodeJpa.class);
		// Wrapping the name in % makes LIKE match it anywhere in rhostname, so "serv" matches
		// "fileserv01".
		query.setParameter("hostname", "%" + hostname + "%");

		// The total is counted from the full unpaged result, before setFirstResult and
		// setMaxResults limit this same query.
		int totalCount = query.getResultList().size();

		// The page number is 1-based: start 20 with size 10 gives page 3. Size must be positive,
		// because start / size throws when size is zero.
		return new DataPage<CIFSNodeJpa>(query.setFirstResult(start)
				.setMaxResults(size).getResultList(), start / size + 1, size,
				totalCount);
	}

	@Override
	public List<CIFSNodeJpa> findByGatewayId(int gatewayId) {
		TypedQuery<CIFSNodeJpa> query = entityManager.createQuery(
				FIND_BY_GATEWAY_ID, this.clazz);
		query.setParameter("gatewayId", gatewayId);
		return query.getResultList();
	}
	
	@Override
	public List<CIFSNodeJpa> findByIds(List<Integer> Ids) {
		TypedQuery<CIFSNodeJpa> query = entityManager.createQuery(FIND_BY_IDs,
				this.clazz);
		query.setParameter("ids", Ids);
		return query.getResultList();
	}
}
