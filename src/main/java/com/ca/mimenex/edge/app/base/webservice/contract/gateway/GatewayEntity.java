package com.ca.mimenex.edge.app.base.webservice.contract.gateway;

/**
 * A gateway: the site component through which the console reaches the
 * servers of a site.
 */
public class GatewayEntity {

    /**
     * Starts as the shared invalid id (record 0), not null; setId still accepts null, which
     * toString allows for.
     */
    private GatewayId id = GatewayId.INVALID_GATEWAY_ID;
    private String uuid;

    public GatewayId getId() {
        return id;
    }

    public void setId(GatewayId id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "GatewayEntity [id=" + (id == null ? null : id.getRecordId()) + ", uuid=" + uuid + "]";
    }
}
