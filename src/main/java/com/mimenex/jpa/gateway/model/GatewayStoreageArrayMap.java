/*
 * Maps a gateway to an entity, stored in the shared gateway entity map table under discriminator
 * value 9, adding no fields.
 */
package com.mimenex.jpa.gateway.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue(value = "9")
public class GatewayStoreageArrayMap extends GatewayEntityMap {

	private static final long serialVersionUID = 1L;

}
