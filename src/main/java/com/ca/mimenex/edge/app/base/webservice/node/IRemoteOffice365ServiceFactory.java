/*
 * Creates the IRemoteOffice365Service to use for a given gateway id.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public interface IRemoteOffice365ServiceFactory {
	IRemoteOffice365Service createRemoteOffice365Service(GatewayId gatewayId);
}
