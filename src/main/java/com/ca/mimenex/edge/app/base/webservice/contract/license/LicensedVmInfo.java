package com.ca.mimenex.edge.app.base.webservice.contract.license;

/**
 * A virtual machine counted under a licensed hypervisor, by its node id.
 */
public class LicensedVmInfo {

    /**
     * 0 when never set.
     */
    private int nodeId;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }
}
