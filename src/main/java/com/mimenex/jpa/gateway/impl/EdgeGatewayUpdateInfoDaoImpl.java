/*
 * Gives EdgeGatewayUpdateInfo the inherited base DAO behaviour, with no queries of its own.
 */
package com.mimenex.jpa.gateway.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayUpdateInfoDao;
import com.mimenex.jpa.gateway.model.EdgeGatewayUpdateInfo;

public class EdgeGatewayUpdateInfoDaoImpl extends BaseJpaDaoImpl<EdgeGatewayUpdateInfo> implements IEdgeGatewayUpdateInfoDao {

}
