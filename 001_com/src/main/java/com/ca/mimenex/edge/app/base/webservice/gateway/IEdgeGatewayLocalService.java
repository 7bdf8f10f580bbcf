package com.ca.mimenex.edge.app.base.webservice.gateway;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;

/**
 * The gateways of the console, as this console's own services see them.
 */
public interface IEdgeGatewayLocalService {

    /**
     * The gateway the node is reached through; a node bound to no gateway
     * belongs to the local gateway.
     */
    GatewayEntity getGatewayByHostId(int hostId) throws EdgeServiceFault;
}
