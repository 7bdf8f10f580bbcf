// Stand-in for the Linux backup server's machine that waits for a licence: the server asking (d2dserveruuid), the
// machine (host name, node UUID, sockets) and the licence features its job needs.
package com.ca.mimenex.linuximaging.webservice.data.license;

public class LicensedMachine {
    private String d2dserveruuid;
    private String hostname;
    private String uuid;
    private int socketCount;
    private long requiredFeature;

    public String getD2dserveruuid() {
        return d2dserveruuid;
    }

    public void setD2dserveruuid(String d2dserveruuid) {
        this.d2dserveruuid = d2dserveruuid;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getSocketCount() {
        return socketCount;
    }

    public void setSocketCount(int socketCount) {
        this.socketCount = socketCount;
    }

    public long getRequiredFeature() {
        return requiredFeature;
    }

    public void setRequiredFeature(long requiredFeature) {
        this.requiredFeature = requiredFeature;
    }
}
