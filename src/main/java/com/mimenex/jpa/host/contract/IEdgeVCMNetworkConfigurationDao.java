/*
 * Data access contract for a host's VCM network configuration records, which can be listed or
 * deleted together by host id.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeVCMNetworkConfiguration;

import java.util.List;

public interface IEdgeVCMNetworkConfigurationDao extends IBaseJpaDao<EdgeVCMNetworkConfiguration> {
	public void deleteByHostId(int hostId);
	public List<EdgeVCMNetworkConfiguration> findByHostId(int hostId);
}
