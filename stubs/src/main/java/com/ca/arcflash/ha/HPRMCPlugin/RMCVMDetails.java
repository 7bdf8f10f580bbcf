// Stand-in for the HPE Recovery Manager Central plugin's connection details: the RMC VM's address, port, protocol, user and password.
package com.ca.arcflash.ha.HPRMCPlugin;

/**
 * Holds the RMC VM's address, port (as text), protocol, user and password, which HPRMCPlugin's
 * sign-in reads.
 */
public class RMCVMDetails {

    private String rmcVMIpAddress;
    private String port;
    private String protocol;
    private String rmcVMUsername;
    private String rmcVMPassword;

    public String getRmcVMIpAddress() {
        return rmcVMIpAddress;
    }

    public void setRmcVMIpAddress(String rmcVMIpAddress) {
        this.rmcVMIpAddress = rmcVMIpAddress;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getRmcVMUsername() {
        return rmcVMUsername;
    }

    public void setRmcVMUsername(String rmcVMUsername) {
        this.rmcVMUsername = rmcVMUsername;
    }

    public String getRmcVMPassword() {
        return rmcVMPassword;
    }

    public void setRmcVMPassword(String rmcVMPassword) {
        this.rmcVMPassword = rmcVMPassword;
    }
}
