/*
 * Data access contract for a host's VSB snapshot records, which can be listed or deleted together
 * by host id.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeHostVSBSnapshot;

import java.util.List;

public interface IEdgeHostVSBSnapshotDao extends IBaseJpaDao<EdgeHostVSBSnapshot> {
	public List<EdgeHostVSBSnapshot> findByHostId(int hostId);
	public void deleteByHostId(int hostId);
}
