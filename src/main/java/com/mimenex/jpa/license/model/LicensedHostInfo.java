/*
 * JPA entity for table as_edge_licensed_host, holding a uuid and a host name keyed by an identity
 * id. It has no accessors, so JPA reaches its state through field access.
 */
package com.mimenex.jpa.license.model;

import com.mimenex.jpa.base.annotation.JpaConverter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_licensed_host")
public class LicensedHostInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(nullable = false)
	private int id;
	
	/**
	 * Carries the JpaConverter encrypt flag. With no Column annotation, it maps to a column named
	 * uuid by default.
	 */
	@JpaConverter(encrypt = true)
	private String uuid;
	
	@Column(name = "hostname")
	private String hostName;
	
	
}
