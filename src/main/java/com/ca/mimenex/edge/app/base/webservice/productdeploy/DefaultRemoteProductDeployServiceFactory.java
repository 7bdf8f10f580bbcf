/*
 * Implements the factory for remote product deploy services; each call constructs and returns a
 * new RemoteProductDeployServiceImpl, whatever gateway entity is supplied.
 */
package com.ca.mimenex.edge.app.base.webservice.productdeploy;

import com.ca.mimenex.edge.app.base.webservice.IRemoteProductDeployService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;

public class DefaultRemoteProductDeployServiceFactory
    implements
        IRemoteProductDeployServiceFactory
{
    @Override
    public IRemoteProductDeployService createRemoteProductDeployService(GatewayEntity gatewayEntity)
    {
        return new RemoteProductDeployServiceImpl();
    }
}
