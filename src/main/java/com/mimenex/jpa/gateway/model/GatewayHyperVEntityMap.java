/*
 * Maps a gateway to a Hyper-V entity under discriminator value 12 and exposes the linked entity
 * record.
 */
package com.mimenex.jpa.gateway.model;

import com.mimenex.jpa.hyperv.model.EdgeHypervEntity;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;

@Entity
@DiscriminatorValue(value = "12")
public class GatewayHyperVEntityMap extends GatewayEntityMap {
	private static final long serialVersionUID = -1503472641882407707L;
	
	/**
	 * Joins this row's entityId to the Hyper-V entity's id column, one record per mapping row.
	 */
	@OneToOne
    @PrimaryKeyJoinColumn(name="entityId",referencedColumnName="id")
	private EdgeHypervEntity hypervEntity;

	public EdgeHypervEntity getHypervEntity() {
		return hypervEntity;
	}

	public void setHypervEntity(EdgeHypervEntity hypervEntity) {
		this.hypervEntity = hypervEntity;
	}

}
