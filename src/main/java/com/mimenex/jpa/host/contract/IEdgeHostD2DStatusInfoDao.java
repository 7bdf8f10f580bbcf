/*
 * Data access contract for host D2D status info records, adding nothing to the base operations.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeHostD2DStatusInfo;

public interface IEdgeHostD2DStatusInfoDao extends IBaseJpaDao<EdgeHostD2DStatusInfo> {

}
