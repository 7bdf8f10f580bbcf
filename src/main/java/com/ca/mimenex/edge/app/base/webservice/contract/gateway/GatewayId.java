/*
 * Value type wrapping a gateway's record id. Equality and hash both use only recordId, so two
 * instances holding the same number are interchangeable as map keys.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.gateway;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Identifies a gateway by the id of its database record. Ids below 1 name no
 * gateway.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GatewayId {

    /**
     * Shared placeholder with id 0, which isValid reports false; GatewayEntity starts its id with
     * this.
     */
    public static final GatewayId INVALID_GATEWAY_ID = new GatewayId(0);

    private int recordId;

    /*
     * For XML binding only.
     */
    @SuppressWarnings("unused")
    private GatewayId() {
        // JAXB needs a no-argument constructor; routing it through the public one keeps 0 as the
        // default record id.
        this(0);
    }

    public GatewayId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordId() {
        return recordId;
    }

    public boolean isValid() {
        return recordId > 0;
    }

    @Override
    public int hashCode() {
        return recordId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayId)) {
            return false;
        }
        return recordId == ((GatewayId) obj).recordId;
    }

    @Override
    public String toString() {
        return "GatewayId [" + recordId + "]";
    }
}
