/*
 * Carries a managed node's identity, agent connection details and kind flags as a mutable bean;
 * setters store values unchecked, and only the gateway field starts with a non-null default.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

/**
 * A node the console manages: its host or virtual machine names, how to reach
 * its agent, the gateway it is reached through, and what kind of node it is.
 */
public class Node {

    private int id;
    private String hostname;
    private String vmName;
    /**
     * The VM instance UUID is kept apart from the agent's own UUID below; either may be null while
     * the other is set.
     */
    private String vmInstanceUUID;
    private String d2dUUID;
    /**
     * Protocol is a raw int here, while Hypervisor and NodeRegistrationInfo use the Protocol enum;
     * the port is a String, unlike the int ports of those classes.
     */
    private int d2dProtocol;
    private String d2dPort;
    private String username;
    private String password;
    /**
     * Starts at GatewayId.INVALID_GATEWAY_ID rather than null, so a node built without a gateway
     * carries that marker; setGatewayId still accepts null.
     */
    private GatewayId gatewayId = GatewayId.INVALID_GATEWAY_ID;
    /**
     * Kind flags are independent booleans with no check that only one is true; they are separate
     * from the HostType bitmap and are not derived from it here.
     */
    private boolean linuxNode;
    private boolean office365Node;
    private boolean cifsNode;
    private boolean sharePointNode;
    private boolean importedFromRPSReplication;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
    }

    /**
     * Accessors are named D2DUUID while the field is d2dUUID; bean tools that read properties from
     * getter names see the property as D2DUUID.
     */
    public String getD2DUUID() {
        return d2dUUID;
    }

    public void setD2DUUID(String d2dUUID) {
        this.d2dUUID = d2dUUID;
    }

    public int getD2dProtocol() {
        return d2dProtocol;
    }

    public void setD2dProtocol(int d2dProtocol) {
        this.d2dProtocol = d2dProtocol;
    }

    public String getD2dPort() {
        return d2dPort;
    }

    public void setD2dPort(String d2dPort) {
        this.d2dPort = d2dPort;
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

    public GatewayId getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(GatewayId gatewayId) {
        this.gatewayId = gatewayId;
    }

    public boolean isLinuxNode() {
        return linuxNode;
    }

    public void setLinuxNode(boolean linuxNode) {
        this.linuxNode = linuxNode;
    }

    public boolean isOffice365Node() {
        return office365Node;
    }

    public void setOffice365Node(boolean office365Node) {
        this.office365Node = office365Node;
    }

    public boolean isCIFSNode() {
        return cifsNode;
    }

    public void setCIFSNode(boolean cifsNode) {
        this.cifsNode = cifsNode;
    }

    public boolean isSharePointNode() {
        return sharePointNode;
    }

    public void setSharePointNode(boolean sharePointNode) {
        this.sharePointNode = sharePointNode;
    }

    public boolean isImportedFromRPSReplication() {
        return importedFromRPSReplication;
    }

    public void setImportedFromRPSReplication(boolean importedFromRPSReplication) {
        this.importedFromRPSReplication = importedFromRPSReplication;
    }
}
