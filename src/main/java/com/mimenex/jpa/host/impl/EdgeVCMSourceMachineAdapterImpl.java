/*
 * Fetches the VCM source-machine adapter rows that belong to one host, matching on hostid.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeVCMSourceMachineAdapterDao;
import com.mimenex.jpa.host.model.EdgeVCMSourceMachineAdapter;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeVCMSourceMachineAdapterImpl extends BaseJpaDaoImpl<EdgeVCMSourceMachineAdapter> implements
		IEdgeVCMSourceMachineAdapterDao {
	private static final String QUERY_BY_HOSTID = "FROM EdgeVCMSourceMachineAdapter t WHERE t.hostid = :hostid";

	@Override
	public List<EdgeVCMSourceMachineAdapter> findByHostId(int hostid) {
		List<EdgeVCMSourceMachineAdapter> rtnEdgeVCMSourceMachineAdapterList = null;
		TypedQuery<EdgeVCMSourceMachineAdapter> query = entityManager.createQuery(
				QUERY_BY_HOSTID, EdgeVCMSourceMachineAdapter.class);
		query.setParameter("hostid", hostid);
		// The query executes twice, once for the size check and once for the returned list. When
		// the host has no adapters the result is null, so callers must test for null rather than
		// for emptiness.
		if (query.getResultList().size() > 0) {
			rtnEdgeVCMSourceMachineAdapterList = query.getResultList();
		}
		return rtnEdgeVCMSourceMachineAdapterList;
	}

}
