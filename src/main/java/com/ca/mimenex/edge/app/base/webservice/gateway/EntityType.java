package com.ca.mimenex.edge.app.base.webservice.gateway;

/**
 * The kind of an entity bound to a gateway: the entityType column of
 * as_edge_gateway_entity_map (see the discriminator values of
 * com.mimenex.jpa.gateway.model.GatewayEntityMap and its subclasses).
 */
public enum EntityType {
    /**
     * The numbers are stored column values, not ordinals, so keep them when adding or reordering
     * constants.
     */
    Node(0),
    HyperVServer(3),
    VSphereEntity(4),
    HyperVEntity(12);

    private final int value;

    EntityType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
