/*
 * JPA entity for the as_edge_hypervisor_vm table. It holds a host id, a hypervisor host name and a
 * socket count, each exposed through a plain getter and setter.
 */
package com.mimenex.jpa.hypervisor.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Table(name="as_edge_hypervisor_vm")
@Entity
public class HypervisorVmInfo {
	@Id
	@Column(nullable = false)
	int hostId;

	@Column(nullable = false)
	String hypervisorHostname;

	@Column(nullable = false)
	int socketCount;

	public int getHostId() {
		return hostId;
	}

	public void setHostId(int hostId) {
		this.hostId = hostId;
	}

	public String getHypervisorHostname() {
		return hypervisorHostname;
	}

	public void setHypervisorHostname(String hypervisorHostname) {
		this.hypervisorHostname = hypervisorHostname;
	}

	public int getSocketCount() {
		return socketCount;
	}

	public void setSocketCount(int socketCount) {
		this.socketCount = socketCount;
	}

}
