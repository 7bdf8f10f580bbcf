package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

/**
 * A CIFS share node: the share and the account that opens it, as the console
 * UI and a plan hold it.
 */
public class CIFSNodeForEdge {

    /**
     * The node's host id. It is 0 in a new instance.
     */
    private int hostId;

    /** The UNC path of the share, \\host\share[\folder]; stored as the node's host name. */
    private String path;

    /** The account that opens the share, [domain\]user. */
    private String userName;

    /**
     * The password of userName.
     */
    private String password;

    /**
     * Null until set. Node and NodeRegistrationInfo instead start at GatewayId.INVALID_GATEWAY_ID,
     * so check for null here.
     */
    private GatewayId gatewayId;

    /**
     * The node's UUID. It is null in a new instance.
     */
    private String nodeUUID;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public GatewayId getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(GatewayId gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
    }
}
