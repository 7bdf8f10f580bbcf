package com.ca.mimenex.edge.app.base.webservice.contract.license;

/**
 * A node a licence is assigned to: its name, client kind
 * (LicenseDef.UDP_CLIENT_TYPE value; 2 a hypervisor) and what it uses of the
 * licence (a count, or bytes of managed capacity).
 */
public class LicensedNodeInfo {

    private String nodeName;
    /**
     * 2 marks a hypervisor, whose used_num counts what it manages.
     */
    private int clientType;
    /**
     * A long, so a capacity in bytes above 2^31 (2 GiB) still fits.
     */
    private long used_num;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public long getUsed_num() {
        return used_num;
    }

    public void setUsed_num(long used_num) {
        this.used_num = used_num;
    }
}
