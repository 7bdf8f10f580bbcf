/*
 * Event carrying the gateway whose host was registered; its gateway is never null, since a missing
 * one is replaced by an empty entity.
 */
package com.ca.mimenex.edge.app.base.common.eventcenter.events;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;

public class GatewayHostRegisteredEventForConsole extends BaseEdgeEvent {
	private GatewayEntity gateway;

	public GatewayHostRegisteredEventForConsole(GatewayEntity gateway) {
		// A null argument becomes a blank entity so subscribers can call getGateway() without a
		// null check.
		if (gateway == null) {
			gateway = new GatewayEntity();
		}

		this.gateway = gateway;
	}

	public GatewayEntity getGateway() {
		return gateway;
	}
}
