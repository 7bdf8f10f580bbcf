/*
 * Declares the console's Office 365 node operations; the interface carries no behaviour of its
 * own. Stored Exchange nodes are found by a gateway id with host name, by ids, or by node UUID,
 * and SharePoint nodes by a gateway id with node name or by ids. Calls that work from an account
 * or URL rather than a stored node, such as listing mailboxes and reading SharePoint sites, take a
 * GatewayId object. The stored-node lookups take a plain int gateway id instead.
 */
package com.mimenex.edge.app.office365.webservice;

import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Office365NodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SharePointNodeForEdge;

import java.util.List;

/**
 * Office 365 nodes of the console UI: Exchange Online organisations with
 * their mailboxes, and SharePoint Online site collections with their sites.
 */
public interface IOffice365Service {

    Office365NodeForEdge addOffice365ExchangeServer(Office365NodeForEdge exchangeServer) throws EdgeServiceFault;

    Office365NodeForEdge updateOffice365ExchangeServer(Office365NodeForEdge exchangeServer) throws EdgeServiceFault;

    /**
     * Takes a batch of nodes in one call, unlike the single-node add and update above it.
     */
    void updateOffice365ExchangeServerWithMailBox(List<Office365NodeForEdge> exchangeServers) throws EdgeServiceFault;

    boolean removeOffice365ExchangeServer(int id) throws EdgeServiceFault;

    boolean validateOffice365ExchangeServer(Office365NodeForEdge exchangeServer) throws EdgeServiceFault;

    /**
     * Checks by the same gateway id and host name key that findOffice365ExchangeServer takes.
     */
    boolean isOffice365ExchangeServerExists(int gatewayId, String hostname) throws EdgeServiceFault;

    List<Mailbox> getMailboxesFromOffice365ExchangeServer(GatewayId gatewayId, String username, String password)
            throws EdgeServiceFault;

    Office365NodeForEdge findOffice365ExchangeServer(int gatewayId, String hostname) throws EdgeServiceFault;

    void removeMailboxes(int exchangeServerId) throws EdgeServiceFault;

    List<Office365NodeForEdge> findOffice365ExchangeServers(List<Integer> ids) throws EdgeServiceFault;

    Office365NodeForEdge findOffice365ExchangeServerByUuid(String nodeUuid) throws EdgeServiceFault;

    /** Adds the mailboxes the organisation has now and removes those it no longer has. */
    void updateMailBoxesForAutoProtection(String nodeUuid) throws EdgeServiceFault;

    /**
     * Only this SharePoint read takes an account; getSharePointChildren takes just the gateway and
     * a parent item.
     */
    SharePointItem getSharePointRootSite(GatewayId gatewayId, String url, String user, String password)
            throws EdgeServiceFault;

    List<SharePointItem> getSharePointChildren(GatewayId gatewayId, SharePointItem parent) throws EdgeServiceFault;

    /**
     * Takes the same gateway and URL as getSharePointRootSite.
     */
    void cleanSharePointCache(GatewayId gatewayId, String url) throws EdgeServiceFault;

    SharePointNodeForEdge addSharePointNode(SharePointNodeForEdge node) throws EdgeServiceFault;

    SharePointNodeForEdge updateSharePointNode(SharePointNodeForEdge node) throws EdgeServiceFault;

    SharePointNodeForEdge findSharePointNode(int gatewayId, String nodeName) throws EdgeServiceFault;

    void updateSharePointNodeWithItems(List<SharePointNodeForEdge> nodes) throws EdgeServiceFault;

    boolean isSharePointNodeExists(int gatewayId, String nodeName) throws EdgeServiceFault;

    boolean removeSharePointNode(int id) throws EdgeServiceFault;

    List<SharePointNodeForEdge> findSharePointNodes(List<Integer> ids) throws EdgeServiceFault;

    boolean validateSharePointNode(SharePointNodeForEdge node) throws EdgeServiceFault;
}
