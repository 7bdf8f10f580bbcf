/*
 * Factory contract that yields an IRemoteProductDeployService for a given gateway entity, so
 * callers can swap the creation strategy per gateway.
 */
package com.ca.mimenex.edge.app.base.webservice.productdeploy;

import com.ca.mimenex.edge.app.base.webservice.IRemoteProductDeployService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;

public interface IRemoteProductDeployServiceFactory
{
    IRemoteProductDeployService createRemoteProductDeployService(GatewayEntity gatewayEntity);
}
