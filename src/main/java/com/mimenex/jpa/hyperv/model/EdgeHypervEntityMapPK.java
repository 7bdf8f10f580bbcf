package com.mimenex.jpa.hyperv.model;

import java.io.Serializable;

/**
 * Composite key class for EdgeHypervEntityMap. deleteByPK also builds one to delete a single
 * relation row.
 */
public class EdgeHypervEntityMapPK implements Serializable
{
    private static final long serialVersionUID = -2569228015520873449L;

    /**
     * The parameter order is entityId, relatedEntityId, relationType, which differs from the
     * assignment order below. Swapping the two ints at a call site compiles but targets another
     * row.
     */
    public EdgeHypervEntityMapPK(int entityId, int relatedEntityId, int relationType)
    {
        this.entityId = entityId;
        this.relationType = relationType;
        this.relatedEntityId = relatedEntityId;
    }

    private int entityId;

    private int relatedEntityId;

    private int relationType;

    /**
     * @return the entityId
     */
    public int getEntityId()
    {
        return entityId;
    }

    /**
     * @param entityId
     *            the entityId to set
     */
    public void setEntityId(int entityId)
    {
        this.entityId = entityId;
    }

    /**
     * @return the relationType
     */
    public int getRelationType()
    {
        return relationType;
    }

    /**
     * @param relationType
     *            the relationType to set
     */
    public void setRelationType(int relationType)
    {
        this.relationType = relationType;
    }

    /**
     * @return the relatedEntityId
     */
    public int getRelatedEntityId()
    {
        return relatedEntityId;
    }

    /**
     * @param relatedEntityId
     *            the relatedEntityId to set
     */
    public void setRelatedEntityId(int relatedEntityId)
    {
        this.relatedEntityId = relatedEntityId;
    }
}
