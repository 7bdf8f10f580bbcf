/*
 * Maps a gateway to a host under discriminator value 0 and exposes the linked host record.
 */
package com.mimenex.jpa.gateway.model;

import com.mimenex.jpa.host.model.EdgeHostJpa;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@DiscriminatorValue(value = "0")
public class GatewayHostMap extends GatewayEntityMap {
	private static final long serialVersionUID = -7590795638504849878L;
	/**
	 * Joins entityId to the host's rhostid column rather than an id column; XmlTransient keeps the
	 * host out of JAXB XML output.
	 */
	@OneToOne
    @PrimaryKeyJoinColumn(name="entityId",referencedColumnName="rhostid")
	@XmlTransient
	private EdgeHostJpa host;
	public EdgeHostJpa getHost() {
		return host;
	}
	public void setHost(EdgeHostJpa host) {
		this.host = host;
	}
}
