/*
 * Declares the DAO for EdgeGatewayUpdateInfo, adding nothing to the base DAO.
 */
package com.mimenex.jpa.gateway.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.gateway.model.EdgeGatewayUpdateInfo;

public interface IEdgeGatewayUpdateInfoDao extends IBaseJpaDao<EdgeGatewayUpdateInfo> {

}
