/*
 * Pairs an Office 365 node's identity and login with the mailbox list a plan covers, as a mutable
 * bean with unchecked setters.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

import java.util.List;

/**
 * An Office 365 Exchange Online organisation as a node (its admin account and
 * gateway) and as a plan holds it, with the mailboxes chosen for protection.
 */
public class Office365NodeForEdge {

    /**
     * Numeric host id; nodeUUID is a separate identifier and neither is derived from the other
     * here.
     */
    private int hostId;
    private String nodeName;
    private String nodeUUID;
    private String userName;
    private String password;
    /**
     * No default, unlike Node, so it stays null until set rather than holding
     * GatewayId.INVALID_GATEWAY_ID.
     */
    private GatewayId gatewayId;
    /**
     * The setter keeps the caller's list itself, not a copy, so later edits to that list show
     * here; null until set, which differs from an empty list.
     */
    private List<Mailbox> mailboxList;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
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

    public List<Mailbox> getMailboxList() {
        return mailboxList;
    }

    public void setMailboxList(List<Mailbox> mailboxList) {
        this.mailboxList = mailboxList;
    }
}
