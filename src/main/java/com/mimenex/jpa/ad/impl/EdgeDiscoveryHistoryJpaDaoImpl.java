/*
 * Keeps discovery-history records keyed by related id and discovery type. addOrUpdate first runs
 * the pair lookup, then either overwrites the first match or adds a new record built from the same
 * arguments. Start time, end time, result and job status are replaced whole on each call, and a
 * null date is written as given.
 */
package com.mimenex.jpa.ad.impl;

import com.mimenex.jpa.ad.contract.IEdgeDiscoveryHistoryJpaDao;
import com.mimenex.jpa.ad.model.EdgeDiscoveryHistory;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

import java.util.Date;
import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeDiscoveryHistoryJpaDaoImpl extends BaseJpaDaoImpl<EdgeDiscoveryHistory>
		implements IEdgeDiscoveryHistoryJpaDao {

    private static final String FINDBYRELATEDIDANDDISCOVERYTYPE = "FROM EdgeDiscoveryHistory e WHERE e.relatedId =:relatedId and e.discoveryType =:discoveryType";

    @Override
    public void addOrUpdate(int relatedId, int discoveryType,Date startTime, Date endTime,int result,int jobStatus) {
    	List<EdgeDiscoveryHistory> EdgeDiscoveryHistoryList = findByRelatedIdAndDiscoveryType(relatedId, discoveryType);
		// An empty list sends control to the add branch. When several rows share the pair, only
		// the first returned is changed. The query has no ORDER BY, so the database decides which
		// row comes first.
		if (EdgeDiscoveryHistoryList != null && EdgeDiscoveryHistoryList.size() > 0) {
			EdgeDiscoveryHistory edgeDiscoveryHistory = EdgeDiscoveryHistoryList.get(0);
			// The related id and discovery type are set to the values the row was matched on, so
			// in practice they stay unchanged.
			edgeDiscoveryHistory.setRelatedId(relatedId);
			edgeDiscoveryHistory.setDiscoveryType(discoveryType);
			edgeDiscoveryHistory.setJobStatus(jobStatus);
			edgeDiscoveryHistory.setStartTime(startTime);
			edgeDiscoveryHistory.setEndTime(endTime);
			edgeDiscoveryHistory.setResult(result);
			update(edgeDiscoveryHistory);
		} else {
			// The new record gets the same six fields as the update branch, so both branches leave
			// equal stored values.
			EdgeDiscoveryHistory edgeDiscoveryHistory = new EdgeDiscoveryHistory();
			edgeDiscoveryHistory.setRelatedId(relatedId);
			edgeDiscoveryHistory.setDiscoveryType(discoveryType);
			edgeDiscoveryHistory.setJobStatus(jobStatus);
			edgeDiscoveryHistory.setStartTime(startTime);
			edgeDiscoveryHistory.setEndTime(endTime);
			edgeDiscoveryHistory.setResult(result);
			add(edgeDiscoveryHistory);
		}
    }

	@Override
	public List<EdgeDiscoveryHistory> findByRelatedIdAndDiscoveryType(int relatedId, int discoveryType) {
		TypedQuery<EdgeDiscoveryHistory> query = entityManager.createQuery(FINDBYRELATEDIDANDDISCOVERYTYPE,
				EdgeDiscoveryHistory.class);
		query.setParameter("relatedId", relatedId);
		query.setParameter("discoveryType", discoveryType);
		// When nothing matches, the result is an empty list, which addOrUpdate treats as "no
		// record yet".
		return query.getResultList();
	}
}
