/*
 * Base JPA entity for rows that link a gateway to some entity, with every subclass stored in the
 * one as_edge_gateway_entity_map table. Each subclass is told apart by its discriminator value in
 * the entityType column. The key is the pair entityId and entityType, declared through
 * GatewayEntityMapPK, so a given entity id of a given type can occupy only one row and so belong
 * to one gateway.
 */
package com.mimenex.jpa.gateway.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@DiscriminatorColumn(name = "entityType")	
@Table(name = "as_edge_gateway_entity_map")
@IdClass(GatewayEntityMapPK.class)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class GatewayEntityMap implements Serializable{
	private static final long serialVersionUID = -2161940247782834736L;
	
	@Id
	private int entityId;
	@Id
	private int entityType;
	@ManyToOne
    @PrimaryKeyJoinColumn(name="gatewayId",referencedColumnName="id")
	private EdgeGateway gateway;
	/**
	 * Holds the gateway's id as a plain int alongside the gateway reference above.
	 */
	private int gatewayId;
	
	public int getEntityId() {
		return entityId;
	}
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}
	public int getGatewayId() {
		return gatewayId;
	}
	public void setGatewayId(int gatewayId) {
		this.gatewayId = gatewayId;
	}
	public int getEntityType() {
		return entityType;
	}
	public void setEntityType(int entityType) {
		this.entityType = entityType;
	}
	public EdgeGateway getGateway() {
		return gateway;
	}
	public void setGateway(EdgeGateway gateway) {
		this.gateway = gateway;
	}
}
