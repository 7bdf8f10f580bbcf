/*
 * Deletes or fetches the VCM network configuration rows of a host, matching on the hostid
 * attribute.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeVCMNetworkConfigurationDao;
import com.mimenex.jpa.host.model.EdgeVCMNetworkConfiguration;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EdgeVCMNetworkConfigurationDaoImpl extends
		BaseJpaDaoImpl<EdgeVCMNetworkConfiguration> implements
		IEdgeVCMNetworkConfigurationDao {

	/**
	 * An unaliased bulk delete. executeUpdate needs an active transaction and leaves entities
	 * already loaded in the persistence context unchanged.
	 */
	private static final String DELETE_BY_HOSTID = "DELETE FROM EdgeVCMNetworkConfiguration WHERE hostid = :hostid";

	private static final String QUERY_BY_HOSTID = "FROM EdgeVCMNetworkConfiguration t WHERE t.hostid = :hostid";

	@Override
	public void deleteByHostId(int hostId) {
		Query query = entityManager.createQuery(DELETE_BY_HOSTID);
		query.setParameter("hostid", hostId);
		query.executeUpdate();
	}

	@Override
	public List<EdgeVCMNetworkConfiguration> findByHostId(int hostId) {
		TypedQuery<EdgeVCMNetworkConfiguration> query = entityManager
				.createQuery(QUERY_BY_HOSTID, EdgeVCMNetworkConfiguration.class);
		query.setParameter("hostid", hostId);
		// Unlike several sibling DAOs, a host with no rows yields an empty list here, not null.
		return query.getResultList();
	}
}
