package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;

/**
 * A node to add (import): the host name of its agent, how to reach it and the
 * account to log in with; id is the host id once it is registered.
 */
public class NodeRegistrationInfo {

    /**
     * 0 in a new instance, until the node is registered.
     */
    private int id;
    private String nodeName;
    private String username;
    private String password;
    /**
     * Http unless set, while DiscoveryESXOption defaults to Https.
     */
    private Protocol protocol = Protocol.Http;
    /**
     * 0 unless set. It has no default that matches the protocol.
     */
    private int port;
    /**
     * Starts at INVALID_GATEWAY_ID, as in Node, and setGatewayId can still store null.
     */
    private GatewayId gatewayId = GatewayId.INVALID_GATEWAY_ID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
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

    public GatewayId getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(GatewayId gatewayId) {
        this.gatewayId = gatewayId;
    }
}
