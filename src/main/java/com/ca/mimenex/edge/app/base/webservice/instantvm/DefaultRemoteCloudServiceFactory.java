/*
 * Builds a new RemoteCloudServiceImpl on every call and ignores the gateway id it is given.
 */
package com.ca.mimenex.edge.app.base.webservice.instantvm;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public class DefaultRemoteCloudServiceFactory implements IRemoteCloudServiceFactory {

	@Override
	public IRemoteCloudService createRemoteCloudService(GatewayId gatewayId) {
		return new RemoteCloudServiceImpl();
	}

}
