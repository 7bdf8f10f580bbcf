package com.mimenex.jpa.hyperv.model;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * One directed relation: entityId is the child, relatedEntityId is the parent, and relationType is
 * the kind. All three form the key, so the same pair can be linked once per relation type.
 */
@Entity
@Table(name = "as_edge_hyperv_entity_map")
@IdClass(EdgeHypervEntityMapPK.class)
public class EdgeHypervEntityMap implements Serializable
{
    private static final long serialVersionUID = 9053222376309381812L;
    @Id
    @Column(nullable = false)
    private int entityId;

    @Id
    @Column(nullable = false)
    private int relatedEntityId;

    @Id
    @Column(nullable = false)
    private int relationType;

    // the nav property, pointing to the related child entity
    @ManyToOne(cascade = CascadeType.REFRESH)
    @PrimaryKeyJoinColumn(name = "entityId", referencedColumnName = "id")
    private EdgeHypervEntity entity;

    // the nav. property, pointing to the related parent entity
    @ManyToOne(cascade = CascadeType.REFRESH)
    @PrimaryKeyJoinColumn(name = "relatedEntityId", referencedColumnName = "id")
    private EdgeHypervEntity parentEntity;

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
     * @return the entity
     */
    public EdgeHypervEntity getEntity()
    {
        // The join runs through the entityId key column, so keep this reference and entityId
        // pointing at the same entity.
        return entity;
    }

    /**
     * @param entity
     *            the entity to set
     */
    public void setEntity(EdgeHypervEntity entity)
    {
        this.entity = entity;
    }

    /**
     * @return the parentEntity
     */
    public EdgeHypervEntity getParentEntity()
    {
        // Joined through relatedEntityId. Keep it consistent with that key field.
        return parentEntity;
    }

    /**
     * @param parentEntity
     *            the parentEntity to set
     */
    public void setParentEntity(EdgeHypervEntity parentEntity)
    {
        this.parentEntity = parentEntity;
    }
}
