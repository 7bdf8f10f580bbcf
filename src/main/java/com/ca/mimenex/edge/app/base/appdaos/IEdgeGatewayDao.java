package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

/**
 * The gateways the console's entities are reached through (as_edge_gateway_entity_map).
 */
public interface IEdgeGatewayDao {

    /**
     * Binds the entity of the given type to the gateway it is reached through.
     */
    @StoredProcedure(name = "dbo.as_edge_gateway_entity_map_bind")
    void as_edge_gateway_entity_map_bind(int gatewayId, int entityId, int entityType);
}
