// Stand-in for the Linux backup server's virtual network bean of a restored VM.
package com.ca.mimenex.linuximaging.webservice.data.restore;

public class VirtualNetworkInfo {
    private String vmNetwork;
    private boolean dhcp;
    private String ipAddress;
    private String netmask;
    private String gateway;
    private boolean connectedToLinuxBackupServer;
    private boolean keepSourceSetting;

    public String getVmNetwork() {
        return vmNetwork;
    }

    public void setVmNetwork(String vmNetwork) {
        this.vmNetwork = vmNetwork;
    }

    public boolean isDHCP() {
        return dhcp;
    }

    public void setDHCP(boolean dhcp) {
        this.dhcp = dhcp;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public boolean isConnectedToLinuxBackupServer() {
        return connectedToLinuxBackupServer;
    }

    public void setConnectedToLinuxBackupServer(boolean connectedToLinuxBackupServer) {
        this.connectedToLinuxBackupServer = connectedToLinuxBackupServer;
    }

    public boolean isKeepSourceSetting() {
        return keepSourceSetting;
    }

    public void setKeepSourceSetting(boolean keepSourceSetting) {
        this.keepSourceSetting = keepSourceSetting;
    }
}
