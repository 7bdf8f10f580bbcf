/*
 * Maps a gateway to an entity, stored in the shared gateway entity map table under discriminator
 * value 10, adding no fields.
 */
package com.mimenex.jpa.gateway.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue(value = "10")
public class GatewayShareFolderMap extends GatewayEntityMap {

	private static final long serialVersionUID = 1L;

}
