/*
 * JPA entity for table as_edge_vsphere_entity_map, where each row relates an entity to a related
 * entity under a relation type. The three ints together form the composite primary key, which
 * EdgeVsphereEntityMapPK mirrors through @IdClass. Two many-to-one links to EdgeEsxJpa are joined
 * from entityId and relatedEntityId to the target's id column. equals and hashCode use only the
 * three key ints, so two instances with the same key are equal whatever links they hold.
 */
package com.mimenex.jpa.vsphere.model;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_vsphere_entity_map")
@IdClass(value = EdgeVsphereEntityMapPK.class)
public class EdgeVsphereEntityMap implements Serializable {
	private static final long serialVersionUID = 3156892261755852262L;
	@Id
    @Column(nullable = false)
	private int entityId;
	@Id
    @Column(nullable = false)
	private int relatedEntityId;
	@Id
    @Column(nullable = false)
	private int relationType;
	/**
	 * With CascadeType.REFRESH, refreshing this row also reloads the linked entity, while persist,
	 * merge and remove are not cascaded to it.
	 */
	@ManyToOne(cascade = { CascadeType.REFRESH }) 
	@PrimaryKeyJoinColumn (name="entityId",referencedColumnName="id") 
	private EdgeEsxJpa entity;
	@ManyToOne(cascade = { CascadeType.REFRESH }) 
	@PrimaryKeyJoinColumn(name = "relatedEntityId",referencedColumnName="id" )
	private EdgeEsxJpa parentEntity; 

	public int getEntityId() {
		return this.entityId;
	}
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}
	public int getRelatedEntityId() {
		return this.relatedEntityId;
	}
	public void setRelatedEntityId(int relatedEntityId) {
		this.relatedEntityId = relatedEntityId;
	}
	public int getRelationType() {
		return this.relationType;
	}
	public void setRelationType(int relationType) {
		this.relationType = relationType;
	}

	public EdgeEsxJpa getEntity() {
		return this.entity;
	}
	public void setEntity(EdgeEsxJpa entity) {
		this.entity = entity;
	}
	public EdgeEsxJpa getParentEntity() {
		return this.parentEntity;
	}
	public void setParentEntity(EdgeEsxJpa parentEntity) {
		this.parentEntity = parentEntity;
	}
	
	@Override
	public int hashCode()
	{
		// Combines the key fields in order with multiplier 31; for key (1, 2, 3) it gives
		// (1*31+2)*31+3 = 1026. Large ids wrap in int arithmetic, but the result stays consistent
		// for equal keys.
		return (entityId*31 + relatedEntityId)*31 + relationType;
	}
	
	@Override
	public boolean equals(Object anObject)
	{
		if (this == anObject)
		        return true;
		    // Instances of subclasses also pass this test, and the other object's fields are read
		    // through its getters.
		    if (anObject instanceof EdgeVsphereEntityMap)
		    {
		        if (entityId!= ((EdgeVsphereEntityMap)anObject).getEntityId())
		        	return false;
		        if (relatedEntityId!= ((EdgeVsphereEntityMap)anObject).getRelatedEntityId())
		        	return false;
		        if (relationType!= ((EdgeVsphereEntityMap)anObject).getRelationType())
		        	return false;
		        
		        return true;
		    }
		    return false;
	}
}
