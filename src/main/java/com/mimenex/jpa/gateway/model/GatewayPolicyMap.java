/*
 * Maps a gateway to a policy under discriminator value 7 and exposes the linked policy record.
 */
package com.mimenex.jpa.gateway.model;

import com.mimenex.jpa.policy.model.EdgePolicyJpa;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;

@Entity
@DiscriminatorValue(value = "7")
public class GatewayPolicyMap extends GatewayEntityMap {
	private static final long serialVersionUID = -5129835139299581402L;
	/**
	 * Joins this row's entityId to the policy's id column, one policy per mapping row.
	 */
	@OneToOne
    @PrimaryKeyJoinColumn(name="entityId",referencedColumnName="id")
	private EdgePolicyJpa policy;
	public EdgePolicyJpa getPolicy() {
		return policy;
	}
	public void setPolicy(EdgePolicyJpa policy) {
		this.policy = policy;
	}
}
