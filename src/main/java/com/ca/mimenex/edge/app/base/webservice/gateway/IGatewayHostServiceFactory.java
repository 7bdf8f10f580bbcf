/*
 * Declares how callers get a gateway host service for a given gateway id.
 */
package com.ca.mimenex.edge.app.base.webservice.gateway;

import com.ca.mimenex.edge.app.base.webservice.IGatewayHostService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public interface IGatewayHostServiceFactory {

    IGatewayHostService createGatewayHostService(GatewayId gatewayId);
}
