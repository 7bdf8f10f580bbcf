/*
 * Fetches the VSB status rows for one host by hostId.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeHostVSBStatusDao;
import com.mimenex.jpa.host.model.EdgeHostVSBStatus;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeHostVSBStatusDaoImpl extends BaseJpaDaoImpl<EdgeHostVSBStatus> implements
		IEdgeHostVSBStatusDao {
	private static final String QUERY_BY_HOSTID = "FROM EdgeHostVSBStatus t WHERE t.hostId = :hostId";
	
	@Override
	public List<EdgeHostVSBStatus> findByHostId(int hostId) {
		List<EdgeHostVSBStatus> edgeHostVSBStatusList = null;
		TypedQuery<EdgeHostVSBStatus> query = entityManager.createQuery(
				QUERY_BY_HOSTID, EdgeHostVSBStatus.class);
		query.setParameter("hostId", hostId);
		// Runs the query once to check for rows and again to return them. With no rows the method
		// returns null instead of an empty list.
		if (query.getResultList().size() > 0) {
			edgeHostVSBStatusList = query.getResultList();
		} 
		return edgeHostVSBStatusList;
	}

}
