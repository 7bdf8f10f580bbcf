/*
 * Returns a new RemoteNodeServiceImpl on every call and ignores the gateway id, so each gateway
 * gets an identical implementation.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public class DefaultRemoteNodeServiceFactory implements IRemoteNodeServiceFactory {

    @Override
    public IRemoteNodeService createRemoteNodeService(GatewayId gatewayId) {
        return new RemoteNodeServiceImpl();
    }

}
