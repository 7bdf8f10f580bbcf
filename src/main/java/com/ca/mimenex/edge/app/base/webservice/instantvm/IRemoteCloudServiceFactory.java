/*
 * Lets callers obtain an IRemoteCloudService for a given gateway id.
 */
package com.ca.mimenex.edge.app.base.webservice.instantvm;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public interface IRemoteCloudServiceFactory {
	public IRemoteCloudService createRemoteCloudService(GatewayId gatewayId);
}
