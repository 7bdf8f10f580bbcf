/*
 * Pairs a SharePoint node's identity, address and login with the item list a plan covers, as a
 * mutable bean whose setters store values unchecked.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

import java.util.List;

/**
 * A SharePoint Online site collection as a node (its address, account and
 * gateway) and as a plan holds it, with the sites chosen for protection.
 */
public class SharePointNodeForEdge {

    private int hostId;
    private String nodeName;
    /**
     * Held apart from nodeName; nothing here derives one from the other, so both are set on their
     * own.
     */
    private String nodeAddress;
    private String nodeUUID;
    private String userName;
    private String password;
    /**
     * Null until set, unlike Node, whose gateway starts at GatewayId.INVALID_GATEWAY_ID.
     */
    private GatewayId gatewayId;
    /**
     * The setter keeps the caller's list itself rather than a copy, so later edits to it show
     * through; a null list and an empty one are different states here.
     */
    private List<SharePointItem> itemList;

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

    public String getNodeAddress() {
        return nodeAddress;
    }

    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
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

    public List<SharePointItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<SharePointItem> itemList) {
        this.itemList = itemList;
    }
}
