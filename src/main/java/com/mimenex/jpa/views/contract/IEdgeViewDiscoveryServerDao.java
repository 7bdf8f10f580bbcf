/*
 * DAO contract for EdgeViewDiscoveryServer, adding a lookup of every row with a given discovery
 * type.
 */
package com.mimenex.jpa.views.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.views.model.EdgeViewDiscoveryServer;

import java.util.List;

public interface IEdgeViewDiscoveryServerDao extends IBaseJpaDao<EdgeViewDiscoveryServer> {
	List<EdgeViewDiscoveryServer> findByDiscoveryType(int discoveryType);
}
