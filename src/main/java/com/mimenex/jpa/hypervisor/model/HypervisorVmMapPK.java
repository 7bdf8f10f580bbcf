package com.mimenex.jpa.hypervisor.model;

/**
 * Pairs a hypervisor host name with a hostId. The lower-case 'h' in hypervisorhostName matches the
 * name the JPQL filters use.
 */
public class HypervisorVmMapPK {
	String hypervisorhostName;
	int hostId;

	/**
	 * @return the hypervisorhostName
	 */
	public String getHypervisorhostName() {
		return hypervisorhostName;
	}

	/**
	 * @param hypervisorhostName the hypervisorhostName to set
	 */
	public void setHypervisorhostName(String hypervisorhostName) {
		this.hypervisorhostName = hypervisorhostName;
	}

	/**
	 * @return the hostId
	 */
	public int getHostId() {
		return hostId;
	}
	
	/**
	 * @param hostId the hostId to set
	 */
	public void setHostId(int hostId) {
	    this.hostId = hostId;
	}
}
