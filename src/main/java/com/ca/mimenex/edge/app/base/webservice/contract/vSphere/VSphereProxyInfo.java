/*
 * Plain mutable holder for one proxy: each field is set and read through its own accessor pair,
 * with no checks, copying or defaults beyond Java's (0 for the ints, null for the rest).
 */
package com.ca.mimenex.edge.app.base.webservice.contract.vSphere;

import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;

/**
 * A proxy server of a node (a host-based backup proxy, or the recovery point
 * server of the node's plan): its node id, name, how it is reached and the
 * account (password in clear).
 */
public class VSphereProxyInfo {

    private int vmHostID;
    private String vSphereProxyName;
    private Protocol vSphereProxyProtocol;
    /**
     * Kept as given with no range check, so any int is accepted; 0 until set.
     */
    private int vSphereProxyPort;
    private String vSphereProxyUuid;
    private String vSphereProxyUsername;
    /**
     * Held and returned exactly as passed to the setter.
     */
    private String vSphereProxyPassword;

    public int getVmHostID() {
        return vmHostID;
    }

    public void setVmHostID(int vmHostID) {
        this.vmHostID = vmHostID;
    }

    public String getVSphereProxyName() {
        return vSphereProxyName;
    }

    public void setVSphereProxyName(String vSphereProxyName) {
        this.vSphereProxyName = vSphereProxyName;
    }

    public Protocol getVSphereProxyProtocol() {
        return vSphereProxyProtocol;
    }

    public void setVSphereProxyProtocol(Protocol vSphereProxyProtocol) {
        this.vSphereProxyProtocol = vSphereProxyProtocol;
    }

    /**
     * The lowercase v after get makes java.beans.Introspector name this property vSphereProxyPort,
     * while the other accessors give names such as VSphereProxyName, so reflection that matches
     * property names must use each spelling as it stands.
     */
    public int getvSphereProxyPort() {
        return vSphereProxyPort;
    }

    public void setvSphereProxyPort(int vSphereProxyPort) {
        this.vSphereProxyPort = vSphereProxyPort;
    }

    public String getVSphereProxyUuid() {
        return vSphereProxyUuid;
    }

    public void setVSphereProxyUuid(String vSphereProxyUuid) {
        this.vSphereProxyUuid = vSphereProxyUuid;
    }

    public String getVSphereProxyUsername() {
        return vSphereProxyUsername;
    }

    public void setVSphereProxyUsername(String vSphereProxyUsername) {
        this.vSphereProxyUsername = vSphereProxyUsername;
    }

    public String getVSphereProxyPassword() {
        return vSphereProxyPassword;
    }

    public void setVSphereProxyPassword(String vSphereProxyPassword) {
        this.vSphereProxyPassword = vSphereProxyPassword;
    }
}
