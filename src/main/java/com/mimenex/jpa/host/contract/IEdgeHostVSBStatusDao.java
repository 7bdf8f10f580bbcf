/*
 * Data access contract for VSB status records, adding a lookup of all records for one host id.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeHostVSBStatus;

import java.util.List;

public interface IEdgeHostVSBStatusDao extends IBaseJpaDao<EdgeHostVSBStatus> {
	public List<EdgeHostVSBStatus> findByHostId(int hostId);
}
