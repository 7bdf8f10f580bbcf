/*
 * Finds server-extension rows whose linked host has the given hostname and belongs to the given
 * gateway id. Unlike the domain lookup, it keeps servers of every remote status.
 */
package com.mimenex.jpa.asbu.impl;

import com.mimenex.jpa.asbu.contract.IEdgeAsbuServerExtDao;
import com.mimenex.jpa.asbu.model.EdgeAsbuServerExt;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeAsbuServerExtDaoImpl extends BaseJpaDaoImpl<EdgeAsbuServerExt>
										implements IEdgeAsbuServerExtDao {
	
	/**
	 * Both conditions follow the host association, so server rows with no host cannot match.
	 */
	private static final String FIND_BY_HOSTNAME_GATEWATID = "FROM EdgeAsbuServerExt t where t.host.rhostname=:rhostname and t.host.gatewayMap.gatewayId=:gatewayId";

	@Override
	public List<EdgeAsbuServerExt> findByHostnameAndGatewayId(String rhostname, int gatewayId) {
		TypedQuery<EdgeAsbuServerExt> query = entityManager.createQuery(FIND_BY_HOSTNAME_GATEWATID,EdgeAsbuServerExt.class);
		query.setParameter("rhostname", rhostname);
		query.setParameter("gatewayId", gatewayId);
		return query.getResultList();
	}
}
