/*
 * Maps a gateway to an ESX entity under discriminator value 4 and exposes the linked ESX record.
 */
package com.mimenex.jpa.gateway.model;

import com.mimenex.jpa.vsphere.model.EdgeEsxJpa;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;

@Entity
@DiscriminatorValue(value = "4")
public class GatewayEsxMap extends GatewayEntityMap {
	private static final long serialVersionUID = 8496540973695204523L;
	/**
	 * Joins this row's entityId to the ESX record's id column.
	 */
	@OneToOne
    @PrimaryKeyJoinColumn(name="entityId",referencedColumnName="id")
	private EdgeEsxJpa esx;
	public EdgeEsxJpa getEsx() {
		return esx;
	}
	public void setEsx(EdgeEsxJpa esx) {
		this.esx = esx;
	}
}
