/*
 * Declares EdgeGateway lookups on top of the base DAO: every gateway, one by uuid, and the gateway
 * marked as local.
 */
package com.mimenex.jpa.gateway.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.gateway.model.EdgeGateway;

import java.util.List;

public interface IEdgeGatewayJpaDao extends IBaseJpaDao<EdgeGateway> {

    public List<EdgeGateway> findAllGateway();

    public EdgeGateway findByUuid(final String uuid);

    public EdgeGateway findLocalGateway();

}
