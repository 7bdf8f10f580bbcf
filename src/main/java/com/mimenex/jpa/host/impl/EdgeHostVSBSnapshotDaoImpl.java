/*
 * Reads and bulk-deletes VSB snapshot rows keyed by hostId.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeHostVSBSnapshotDao;
import com.mimenex.jpa.host.model.EdgeHostVSBSnapshot;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EdgeHostVSBSnapshotDaoImpl extends BaseJpaDaoImpl<EdgeHostVSBSnapshot> implements
		IEdgeHostVSBSnapshotDao {
	private static final String QUERY_BY_HOSTID = "FROM EdgeHostVSBSnapshot t WHERE t.hostId = :hostId";
	private static final String DELETE_BY_HOSTID = "DELETE FROM EdgeHostVSBSnapshot t WHERE t.hostId = :hostId";
	
	@Override
	public List<EdgeHostVSBSnapshot> findByHostId(int hostId) {
		List<EdgeHostVSBSnapshot> edgeHostVSBSnapshotList = null;
		TypedQuery<EdgeHostVSBSnapshot> query = entityManager.createQuery(
				QUERY_BY_HOSTID, EdgeHostVSBSnapshot.class);
		query.setParameter("hostId", hostId);
		// The query runs once to test for rows and again to fetch them. When nothing matches, the
		// result is null rather than an empty list.
		if (query.getResultList().size() > 0) {
			edgeHostVSBSnapshotList = query.getResultList();
		}
		return edgeHostVSBSnapshotList;
	}

	@Override
	public void deleteByHostId(int hostId) {
		Query query = entityManager.createQuery(DELETE_BY_HOSTID);
		query.setParameter("hostId", hostId);
		// Runs as a bulk JPQL delete. It needs an active transaction, and it does not update
		// snapshot entities already loaded in the persistence context. The affected-row count it
		// returns is ignored here.
		query.executeUpdate();
	}

}
