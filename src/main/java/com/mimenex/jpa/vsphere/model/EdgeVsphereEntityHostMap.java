/*
 * JPA entity for rows of table as_edge_vsphere_entity_host_map, keyed by hostId, where each row
 * stores an entityId and a one-to-one link to an EdgeEsxJpa entity.
 */
package com.mimenex.jpa.vsphere.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_vsphere_entity_host_map")
public class EdgeVsphereEntityHostMap implements Serializable {
	private static final long serialVersionUID = -1477879375847786560L;
	@Id
	@Column(nullable = false)
	private int hostId;
	@Column(nullable = false)
	private int entityId;
	/**
	 * The link is joined by primary key under the column name entityId. setEntity and setEntityId
	 * are independent setters, so callers must keep the object and the int in step themselves.
	 */
	@OneToOne
	@PrimaryKeyJoinColumn(name="entityId") 
	private EdgeEsxJpa entity;

	public int getHostId() {
		return hostId;
	}
	public void setHostId(int hostId) {
		this.hostId = hostId;
	}
	public int getEntityId() {
		return this.entityId;
	}
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}
	public EdgeEsxJpa getEntity() {
		return this.entity;
	}
	public void setEntity(EdgeEsxJpa entity) {
		this.entity = entity;
	}
}
