/*
 * Finds one VSB monitor by exact uuid and returns null when none exists.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeVSBMonitorDao;
import com.mimenex.jpa.host.model.EdgeVSBMonitor;

import javax.persistence.TypedQuery;

public class EdgeVSBMonitorImpl extends BaseJpaDaoImpl<EdgeVSBMonitor> implements
IEdgeVSBMonitorDao {
	private static final String QUERY_BY_UUID = "FROM EdgeVSBMonitor t WHERE t.uuid = :uuid";

	@Override
	public EdgeVSBMonitor findByUuid(String uuid) {
		EdgeVSBMonitor rtnEdgevsbmonitor = null;
		TypedQuery<EdgeVSBMonitor> query = entityManager
				.createQuery(
						QUERY_BY_UUID, EdgeVSBMonitor.class);
		query.setParameter("uuid", uuid);
		if (query.getResultList().size() > 0) {
			// Keeps only the first row of a second execution. The query sets no order, so several
			// rows with the same uuid resolve to an unspecified one.
			rtnEdgevsbmonitor = query.getResultList().get(0);
		}
		return rtnEdgevsbmonitor;
	}
}
