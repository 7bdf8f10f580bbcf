package com.ca.mimenex.edge.app.base.appdaos;

public class EdgeVMProxyMap {
    /**
     * These fields have package access, so classes in this package can bypass the accessors.
     */
    int proxyId;
    int vmId;

    /**
     * @return the proxyId
     */
    public int getProxyId() {
        return proxyId;
    }

    /**
     * @param proxyId the proxyId to set
     */
    public void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    /**
     * @return the vmId
     */
    public int getVmId() {
        return vmId;
    }

    /**
     * @param vmId the vmId to set
     */
    public void setVmId(int vmId) {
        this.vmId = vmId;
    }
    
}
