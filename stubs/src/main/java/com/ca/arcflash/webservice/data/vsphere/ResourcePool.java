// Stand-in for the agent's bean of a vSphere resource pool: its name and managed object reference.
package com.ca.arcflash.webservice.data.vsphere;

public class ResourcePool {

    private String poolName;
    private String poolMoref;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getPoolMoref() {
        return poolMoref;
    }

    public void setPoolMoref(String poolMoref) {
        this.poolMoref = poolMoref;
    }
}
