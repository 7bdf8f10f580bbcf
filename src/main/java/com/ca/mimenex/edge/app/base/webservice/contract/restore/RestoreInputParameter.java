package com.ca.mimenex.edge.app.base.webservice.contract.restore;

import com.ca.mimenex.edge.app.base.webservice.contract.destination.sharefolder.ShareFolderDestinationInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.rps.webservice.contract.rps.node.RPSDataStoreNode;

/**
 * What the user chose for a restore: the node (for a Linux backup server, its
 * id), the kind of restore, where the recovery points were browsed (a recovery
 * point server node with a data store, or a share folder through a node), the
 * destination (a kept share folder by id, or one given, or a recovery point
 * server) and the gateway the console UI works on.
 */
public class RestoreInputParameter {

    /** The restores that find their proxies otherwise than from the node. */
    public enum RestoreType {
        /** Restore of a Linux backup server: the node is read again by its id. */
        restoreLinuxD2DServer,
        /** File restore of a Linux node: the Linux backup servers are the proxies. */
        restoreLinuxFile
    }

    /**
     * Left null for any restore that RestoreType does not name.
     */
    private RestoreType restoreType;
    /**
     * For restoreLinuxD2DServer only the id counts, since the node is read again by it.
     */
    private Node node;
    private String datastoreUuid;
    /**
     * These ids are ints, so an unchosen server or share folder reads as 0, never null.
     */
    private int rpsNodeId;
    private int shareFolderBrowseId;
    /**
     * A kept share folder by id; destinationShareFolder carries one given directly instead.
     * Nothing here stops both from being set.
     */
    private int shareFolderDestinationId;
    private ShareFolderDestinationInfo destinationShareFolder;
    /**
     * The recovery point server destination; null unless chosen.
     */
    private RPSDataStoreNode destinationRPS;
    /**
     * Null until set; nothing here derives it from the node's gateway.
     */
    private GatewayId currentGateway;

    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public void setDatastoreUuid(String datastoreUuid) {
        this.datastoreUuid = datastoreUuid;
    }

    public int getRpsNodeId() {
        return rpsNodeId;
    }

    public void setRpsNodeId(int rpsNodeId) {
        this.rpsNodeId = rpsNodeId;
    }

    public int getShareFolderBrowseId() {
        return shareFolderBrowseId;
    }

    public void setShareFolderBrowseId(int shareFolderBrowseId) {
        this.shareFolderBrowseId = shareFolderBrowseId;
    }

    public int getShareFolderDestinationId() {
        return shareFolderDestinationId;
    }

    public void setShareFolderDestinationId(int shareFolderDestinationId) {
        this.shareFolderDestinationId = shareFolderDestinationId;
    }

    public ShareFolderDestinationInfo getDestinationShareFolder() {
        return destinationShareFolder;
    }

    public void setDestinationShareFolder(ShareFolderDestinationInfo destinationShareFolder) {
        this.destinationShareFolder = destinationShareFolder;
    }

    public RPSDataStoreNode getDestinationRPS() {
        return destinationRPS;
    }

    public void setDestinationRPS(RPSDataStoreNode destinationRPS) {
        this.destinationRPS = destinationRPS;
    }

    public GatewayId getCurrentGateway() {
        return currentGateway;
    }

    public void setCurrentGateway(GatewayId currentGateway) {
        this.currentGateway = currentGateway;
    }
}
