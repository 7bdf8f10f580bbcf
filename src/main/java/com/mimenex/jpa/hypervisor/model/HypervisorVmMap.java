/*
 * Records that a VM node runs on a hypervisor, keyed by the pair of the hypervisor's host name and
 * the node's hostId.
 */
package com.mimenex.jpa.hypervisor.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * A VM node (hostId) running on a hypervisor host, by the hypervisor's host name.
 */
@Table(name = "as_edge_hypervisor_vm_map")
@Entity
@IdClass(HypervisorVmMapPK.class)
public class HypervisorVmMap {
	@Id
	@Column(nullable = false)
	String hypervisorhostName;

	@Id
	@Column(nullable = false)
	int hostId;

	public String getHypervisorhostName() {
		return hypervisorhostName;
	}

	public void setHypervisorhostName(String hypervisorhostName) {
		this.hypervisorhostName = hypervisorhostName;
	}

	public int getHostId() {
		return hostId;
	}

	public void setHostId(int hostId) {
		this.hostId = hostId;
	}
}
