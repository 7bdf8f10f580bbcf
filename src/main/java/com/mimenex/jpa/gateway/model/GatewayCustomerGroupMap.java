/*
 * Maps a gateway to an entity, stored in the shared gateway entity map table under discriminator
 * value 11, adding no fields to the base mapping.
 */
package com.mimenex.jpa.gateway.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue(value = "11")
public class GatewayCustomerGroupMap extends GatewayEntityMap {

	private static final long serialVersionUID = 3418222605582264989L;

}
