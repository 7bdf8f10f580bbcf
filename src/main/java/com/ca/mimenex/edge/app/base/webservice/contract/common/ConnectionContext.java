package com.ca.mimenex.edge.app.base.webservice.contract.common;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;

/**
 * What is needed to connect to a remote server (agent, recovery point server,
 * ...): the address of its web service, the credential to log in with, and the
 * gateway through which the server is reached.
 */
public class ConnectionContext {

    private String protocol;
    private String host;
    private int port;
    private String username;
    private String password;
    private String domain;
    /**
     * Null until setGateway is called.
     */
    private GatewayEntity gateway;

    /**
     * @param protocol "http" or "https"
     * @param host     the host name or IP address of the server
     * @param port     the port of the server's web service
     */
    public ConnectionContext(String protocol, String host, int port) {
        this.protocol = protocol;
        this.host = host;
        this.port = port;
    }

    /**
     * The address and the credential are given separately. Until this is called, the username,
     * password and domain are null.
     */
    public void buildCredential(String username, String password, String domain) {
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The password is held as a plain String for as long as this object lives.
     */
    public String getPassword() {
        return password;
    }

    public String getDomain() {
        return domain;
    }

    public GatewayEntity getGateway() {
        return gateway;
    }

    public void setGateway(GatewayEntity gateway) {
        this.gateway = gateway;
    }

    @Override
    public String toString() {
        // the password is left out on purpose
        return "ConnectionContext [protocol=" + protocol + ", host=" + host + ", port=" + port + ", username="
                + username + ", domain=" + domain + ", gateway=" + gateway + "]";
    }
}
