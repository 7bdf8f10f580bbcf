/*
 * Holds one hypervisor's id, address, port, login and cluster flag as a mutable bean that JAXB can
 * bind through its implicit no-argument constructor; every setter stores its argument as given,
 * with no checks.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A hypervisor server the console knows (Hyper-V server or cluster, vCenter or
 * ESX) with the account it logs in with.
 */
@XmlRootElement
public class Hypervisor {

    private int id;
    private String serverName;
    private String username;
    private String password;
    /**
     * Null until set; unlike NodeRegistrationInfo, no default protocol is filled in.
     */
    private Protocol protocol;
    /**
     * 0 until set; nothing here derives it from protocol.
     */
    private int port;
    /**
     * False by default, so a record never given this flag reads as not a cluster.
     */
    private boolean cluster;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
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

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isCluster() {
        return cluster;
    }

    public void setCluster(boolean cluster) {
        this.cluster = cluster;
    }
}
