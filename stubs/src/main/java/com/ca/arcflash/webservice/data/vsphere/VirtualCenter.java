// Stand-in for the agent's bean of a vCenter (or ESX) server and the account to log in with.
package com.ca.arcflash.webservice.data.vsphere;

public class VirtualCenter {

    private String vcName;
    private String username;
    private String password;
    private String protocol;
    private int port;

    public String getVcName() {
        return vcName;
    }

    public void setVcName(String vcName) {
        this.vcName = vcName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
