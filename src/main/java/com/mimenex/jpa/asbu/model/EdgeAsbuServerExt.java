/*
 * Maps the as_edge_asbu_server_ext table keyed by server_id. It holds plain integer columns plus
 * two relations: a host joined by primary key and a many-to-one domain. The domain lookup reads
 * this entity's remote status and host to filter domains.
 */
package com.mimenex.jpa.asbu.model;

import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name="as_edge_asbu_server_ext")
public class EdgeAsbuServerExt implements Serializable{
	
	private static final long serialVersionUID = -6442830775447738563L;

	/**
	 * Primary key; the host relation joins this value to the host's rhostid.
	 */
	@Id
    @Column(name="server_id",nullable=false)
    private int serverId;
    
    @Column(name="server_class",nullable=false)
    private int serverClass;

    @Column(name="domain_id",nullable=false)
    private int domainId;
    
      /**
       * The domain lookup leaves out servers whose value here is 1.
       */
      @Column(name="server_remote_status",nullable=false)
    private int serverRemoteStatus;
    
    /**
     * Removing this entity through the entity manager also removes the linked host row.
     */
    @OneToOne(cascade = CascadeType.REMOVE)    
    @PrimaryKeyJoinColumn(referencedColumnName = "rhostid")    
    private EdgeHostJpa host;
    
    /**
     * Uses the same domain_id column name as the domainId field. The two fields are set
     * independently, so code that changes one should keep the other in step.
     */
    @ManyToOne
	@PrimaryKeyJoinColumn(name="domain_id",referencedColumnName="id")
	private EdgeAsbuDomains asbuDomains;

	public EdgeAsbuDomains getAsbuDomains() {
		return asbuDomains;
	}

	public EdgeHostJpa getHost() {
		return host;
	}

	public void setHost(EdgeHostJpa host) {
		this.host = host;
	}

	public void setAsbuDomains(EdgeAsbuDomains asbuDomains) {
		this.asbuDomains = asbuDomains;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public int getServerClass() {
		return serverClass;
	}

	public void setServerClass(int serverClass) {
		this.serverClass = serverClass;
	}
	
	public int getDomainId() {
		return domainId;
	}

	public void setDomainId(int domainId) {
		this.domainId = domainId;
	}

	public int getServerRemoteStatus() {
		return serverRemoteStatus;
	}

	public void setServerRemoteStatus(int serverRemoteStatus) {
		this.serverRemoteStatus = serverRemoteStatus;
	}
}
