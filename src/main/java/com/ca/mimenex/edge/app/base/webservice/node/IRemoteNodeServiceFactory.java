/*
 * Creates the IRemoteNodeService to use for a given gateway.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public interface IRemoteNodeServiceFactory {

    IRemoteNodeService createRemoteNodeService(GatewayId gatewayId);

}
