/*
 * Ignores the gateway id and hands back whatever RemoteNativeFacadeImpl.getInstance returns, on
 * every call.
 */
package com.ca.mimenex.edge.app.base.webservice.jni;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public class DefaultRemoteNativeFacadeFactory implements IRemoteNativeFacadeFactory {	
	@Override
	public IRemoteNativeFacade createRemoteNativeFacade(GatewayId gatewayId) {		
		return RemoteNativeFacadeImpl.getInstance();
	}
}
