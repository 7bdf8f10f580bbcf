/*
 * Composite primary key class named by @IdClass on EdgeVsphereEntityMap. Its three int fields
 * match that entity's @Id fields by name and type, so key lookups can be built from entityId,
 * relatedEntityId and relationType.
 */
package com.mimenex.jpa.vsphere.model;

import java.io.Serializable;

/**
 * The primary key class for the as_edge_vsphere_entity_map database table.
 * 
 */

public class EdgeVsphereEntityMapPK implements Serializable {
	private static final long serialVersionUID = -4361715386849894813L;
	private int entityId;
	private int relatedEntityId;
	private int relationType;
	/**
	 * The parameter order is entityId, relatedEntityId, relationType, and the body assigns each
	 * field by name regardless of the order of the statements.
	 */
	public EdgeVsphereEntityMapPK(int entityId, int relatedEntityId, int relationType)
	{
		this.entityId = entityId;
		this.relationType = relationType;
		this.relatedEntityId = relatedEntityId;
	}
	public int getEntityId() {
		return this.entityId;
	}
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}
	public int getRelationType() {
		return this.relationType;
	}
	public void setRelationType(int relationType) {
		this.relationType = relationType;
	}
	public int getRelatedEntityId() {
		return this.relatedEntityId;
	}

	public void setRelatedEntityId(int relatedEntityId) {
		this.relatedEntityId = relatedEntityId;
	}

}
