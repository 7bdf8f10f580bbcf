/*
 * Adds no fields to EdgeHostJpa: a CIFS node is an as_edge_host row whose discriminator column
 * holds CIFSNode.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.xml.bind.annotation.XmlType;

@Entity
@XmlType(name = "edgeCIFSNode")
@DiscriminatorValue("CIFSNode")
public class CIFSNodeJpa extends EdgeHostJpa implements Serializable {

	private static final long serialVersionUID = -3387145263509723796L;

}
