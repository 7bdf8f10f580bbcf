/*
 * Maps a gateway to an entity, stored in the shared gateway entity map table under discriminator
 * value 6, with no fields beyond the base mapping.
 */
package com.mimenex.jpa.gateway.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue(value = "6")
public class GatewayADMap extends GatewayEntityMap {

	private static final long serialVersionUID = 1L;

}
