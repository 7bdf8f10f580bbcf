/*
 * A plain bean: each setter stores its value as given and each getter returns it, with no checks
 * on the address texts.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery;

/**
 * A virtual network of a Linux assured recovery test VM: DHCP, or a fixed
 * address, netmask and gateway.
 */
public class VirtualNetwork4Linux {

    private String vmNetwork;
    private boolean dhcp;
    private String ipAddress;
    /**
     * The address, netmask and gateway are held as text and are never parsed here.
     */
    private String netmask;
    private String gateway;

    public String getVmNetwork() {
        return vmNetwork;
    }

    public void setVmNetwork(String vmNetwork) {
        this.vmNetwork = vmNetwork;
    }

    /**
     * Under the JavaBeans naming rule this pair forms the property "DHCP", not "dhcp", for any
     * tool that reads beans by introspection.
     */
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
}
