/*
 * Maps a gateway to a Hyper-V server under discriminator value 3 and exposes the linked server
 * record.
 */
package com.mimenex.jpa.gateway.model;

import com.mimenex.jpa.hyperv.model.EdgeHyperv;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;

@Entity
@DiscriminatorValue(value = "3")
public class GatewayHyperVServerMap extends GatewayEntityMap{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Joins this row's entityId to the Hyper-V server's id column, one server per mapping row.
	 */
	@OneToOne
    @PrimaryKeyJoinColumn(name="entityId",referencedColumnName="id")
	private EdgeHyperv hypervServer;

	public EdgeHyperv getHypervServer() {
		return hypervServer;
	}

	public void setHypervServer(EdgeHyperv hypervServer) {
		this.hypervServer = hypervServer;
	}
	
	
}
