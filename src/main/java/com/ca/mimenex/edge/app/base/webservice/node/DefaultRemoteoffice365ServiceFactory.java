/*
 * Hands out a new RemoteOffice365ServiceImpl for each request and ignores the gateway id argument.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public class DefaultRemoteoffice365ServiceFactory implements
		IRemoteOffice365ServiceFactory {

	@Override
	public IRemoteOffice365Service createRemoteOffice365Service(GatewayId gatewayId) {
		return new RemoteOffice365ServiceImpl();
	}

}
