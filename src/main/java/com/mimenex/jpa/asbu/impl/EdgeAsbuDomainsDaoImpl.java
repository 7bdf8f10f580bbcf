/*
 * Looks up domain rows that have at least one linked server extension whose host has the given
 * hostname and gateway id, ignoring servers whose remote status is 1.
 */
package com.mimenex.jpa.asbu.impl;

import com.mimenex.jpa.asbu.contract.IEdgeASBUDomainsDao;
import com.mimenex.jpa.asbu.model.EdgeAsbuDomains;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeAsbuDomainsDaoImpl extends BaseJpaDaoImpl<EdgeAsbuDomains>
										implements IEdgeASBUDomainsDao {

	/**
	 * There is no DISTINCT, so a domain with several matching servers appears once for each such
	 * server in the result.
	 */
	private static final String FIND_BY_HOSTNAME_GATEWATID = "SELECT d FROM EdgeAsbuDomains d, d.asbuServeExts server, server.host h "
																+ "WHERE h.gatewayMap.gatewayId =:gatewayId AND h.rhostname=:rhostname AND server.serverRemoteStatus<>1 ";

	
	@Override
	public List<EdgeAsbuDomains> findByHostnameAndGatewayId(String rhostname, int gatewayId){
		TypedQuery<EdgeAsbuDomains> query = entityManager.createQuery(FIND_BY_HOSTNAME_GATEWATID,EdgeAsbuDomains.class);
		query.setParameter("rhostname", rhostname);
		query.setParameter("gatewayId", gatewayId);
		return query.getResultList();
	}
}
