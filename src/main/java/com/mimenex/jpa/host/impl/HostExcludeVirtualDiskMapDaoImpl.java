/*
 * Fetches and bulk-deletes the excluded-virtual-disk mappings of a host by hostId. The find method
 * returns an empty list when there are none.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IHostExcludeVirtualDiskMapDao;
import com.mimenex.jpa.host.model.HostExcludeVirtualDiskMap;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class HostExcludeVirtualDiskMapDaoImpl extends
		BaseJpaDaoImpl<HostExcludeVirtualDiskMap> implements
		IHostExcludeVirtualDiskMapDao {
	private static final String QUERY_BY_HOSTID = "FROM HostExcludeVirtualDiskMap m WHERE m.hostId = :hostId";
	private static final String DELETE_BY_HOSTID = "DELETE FROM HostExcludeVirtualDiskMap m WHERE m.hostId = :hostId";

	@Override
	public void deleteByHostId(int hostId) {
		Query query = entityManager.createQuery(DELETE_BY_HOSTID);
		query.setParameter("hostId", hostId);
		// Runs as a bulk delete through executeUpdate. It requires an active transaction and does
		// not remove mapping entities already managed in the current persistence context.
		query.executeUpdate();
	}

	@Override
	public List<HostExcludeVirtualDiskMap> findByHostId(int hostId) {
		TypedQuery<HostExcludeVirtualDiskMap> query = entityManager
				.createQuery(QUERY_BY_HOSTID,
						HostExcludeVirtualDiskMap.class);
		query.setParameter("hostId", hostId);
		return query.getResultList();
	}
}
