// Stand-in for the Nimble storage plugin's connection details: the array's address, port, protocol, user and password.
package com.ca.arcflash.ha.NimblePlugin;

/**
 * Holds the array address, port (as text), protocol, user and password, which NimblePlugin's
 * sign-in reads.
 */
public class NimbleConnectionDetails {

    private String ipAddress;
    private String port;
    private String protocol;
    private String username;
    private String password;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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
}
