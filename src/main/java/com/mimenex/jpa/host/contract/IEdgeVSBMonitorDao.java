/*
 * Data access contract for VSB monitor records, adding a lookup that returns one monitor for a
 * uuid.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeVSBMonitor;

public interface IEdgeVSBMonitorDao extends IBaseJpaDao<EdgeVSBMonitor> {
	public EdgeVSBMonitor findByUuid(String uuid);
}
