package com.ca.mimenex.edge.app.base.webservice.gateway;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

/**
 * The gateways of the console, as this console's own services see them.
 */
public interface IEdgeGatewayLocalService {

    /**
     * The gateway the node is reached through; a node bound to no gateway
     * belongs to the local gateway.
     */
    GatewayEntity getGatewayByHostId(int hostId) throws EdgeServiceFault;

    /** The gateway the entity is bound to; an entity bound to none belongs to the local gateway. */
    GatewayEntity getGatewayByEntityId(int entityId, EntityType entityType) throws EdgeServiceFault;

    /** The gateway of the id; the local gateway's id (1) names the local gateway even when it has no row. */
    GatewayEntity getGatewayById(GatewayId gatewayId) throws EdgeServiceFault;

    /** Binds the entity to the gateway; an invalid gateway id leaves it as it is. */
    void bindEntity(GatewayId gatewayId, int entityId, EntityType entityType);
}
