/*
 * Holds an entityId and entityType pair as a key value whose equality and hash depend only on
 * those two ints.
 */
package com.mimenex.jpa.gateway.model;

import java.io.Serializable;

public class GatewayEntityMapPK implements Serializable {
    private static final long serialVersionUID = 6317245327458417218L;

    private int entityId;

    private int entityType;

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    @Override
    public int hashCode() {
        // Example: entityId 5 and entityType 6 give 31 * 5 + 6 = 161. Large ids wrap in int
        // arithmetic, and the result stays consistent with equals.
        return 31 * entityId + entityType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof returns false for null and also accepts subclass instances.
        if (!(obj instanceof GatewayEntityMapPK)) {
            return false;
        }
        GatewayEntityMapPK other = (GatewayEntityMapPK) obj;
        return entityId == other.entityId && entityType == other.entityType;
    }
}
