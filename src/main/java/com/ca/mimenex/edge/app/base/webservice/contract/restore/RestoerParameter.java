/*
 * Gathers what a node restore runs with and renders it as one log line through
 * getStringValueOfParam. That method walks the fields in a fixed order, skips each destination
 * that is null, and leaves out passwords unless asked. The other members are plain accessors with
 * no checks.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.restore;

import com.ca.mimenex.edge.app.base.webservice.contract.destination.sharefolder.ShareFolderDestinationInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.rps.webservice.contract.rps.node.RPSDataStoreNode;

import java.util.List;

/**
 * What a restore of a node runs with: the node, the global UUID of its plan
 * (empty when the restore must not use the plan), the data store of its
 * recovery points, the nodes the restore can run on, and the destination.
 */
public class RestoerParameter {

    private Node node;
    private String planGuid;
    private String datastoreUuid;
    /**
     * May be null, in which case the log line shows an empty restoreProxy part.
     */
    private List<Node> restoreProxy;
    private ShareFolderDestinationInfo destinationShareFolder;
    private RPSDataStoreNode destinationRPS;

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public String getPlanGuid() {
        return planGuid;
    }

    public void setPlanGuid(String planGuid) {
        this.planGuid = planGuid;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public void setDatastoreUuid(String datastoreUuid) {
        this.datastoreUuid = datastoreUuid;
    }

    public List<Node> getRestoreProxy() {
        return restoreProxy;
    }

    public void setRestoreProxy(List<Node> restoreProxy) {
        this.restoreProxy = restoreProxy;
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

    /** The parameters as one line for the log; passwords only when withPasswords is set. */
    public String getStringValueOfParam(boolean withPasswords) {
        StringBuilder text = new StringBuilder("RestoerParameter[node=");
        // A null node prints as the text null. Otherwise the id and hostname are joined by a
        // space, for example 12 srv01.
        text.append(node == null ? null : node.getId() + " " + node.getHostname());
        text.append(", planGuid=").append(planGuid).append(", datastoreUuid=").append(datastoreUuid);
        text.append(", restoreProxy=");
        if (restoreProxy != null) {
            // Each proxy ends with a semicolon, so two proxies give, for example, 3 a;4 b; while
            // an empty list adds nothing after the equals sign.
            for (Node proxy : restoreProxy) {
                text.append(proxy.getId()).append(' ').append(proxy.getHostname()).append(';');
            }
        }
        // A destination appears only when set, so a restore to one destination logs only that one.
        // Its user name follows the word as.
        if (destinationShareFolder != null) {
            text.append(", destinationShareFolder=").append(destinationShareFolder.getPath()).append(" as ")
                .append(destinationShareFolder.getUserName());
            // The password is appended after a slash only on request, giving path as
            // user/password. Routine calls with false therefore keep it out of the log.
            if (withPasswords) {
                text.append('/').append(destinationShareFolder.getPassword());
            }
        }
        // This part prints as host:port as user, using the recovery point server's node name and
        // port.
        if (destinationRPS != null) {
            text.append(", destinationRPS=").append(destinationRPS.getNode_name()).append(':')
                .append(destinationRPS.getPort()).append(" as ").append(destinationRPS.getUsername());
            if (withPasswords) {
                text.append('/').append(destinationRPS.getPassword());
            }
        }
        // The closing bracket ends the line whichever parts were skipped above.
        return text.append(']').toString();
    }
}
