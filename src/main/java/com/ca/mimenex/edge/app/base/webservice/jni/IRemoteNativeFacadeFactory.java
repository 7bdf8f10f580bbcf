/*
 * Supplies an IRemoteNativeFacade for the gateway identified by the given id.
 */
package com.ca.mimenex.edge.app.base.webservice.jni;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public interface IRemoteNativeFacadeFactory{
	public IRemoteNativeFacade createRemoteNativeFacade(GatewayId gatewayId);
}
