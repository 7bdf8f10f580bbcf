/*
 * JPA entity mapping a vSphere entity id to a server id. Because entityId alone is the key, each
 * entity maps to at most one server, while one server may be shared by many entities.
 */
package com.mimenex.jpa.views.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_view_vsphere_entity_server_map")
public class EdgeViewVsphereEntityServerMap implements Serializable{
    private static final long serialVersionUID = 6893268061678979965L;

    @Id
    private int entityId;
    
    private int serverId;

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

    
}
