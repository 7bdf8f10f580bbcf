package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * What a server (recovery point server, ASBU server) answered when the console
 * checked that it still manages it. No status: the console manages it.
 */
public class NodeManageResult {

    /** How the server says it is managed when it is not managed by this console. */
    public enum NodeManagedStatusByConsole {
        NotBeManaged,
        ManagedByAnotherConsole
    }

    /**
     * Null when this console manages the server. A switch on it needs a null check first, or it
     * throws NullPointerException.
     */
    private NodeManagedStatusByConsole managedStatus;

    public NodeManagedStatusByConsole getManagedStatus() {
        return managedStatus;
    }

    public void setManagedStatus(NodeManagedStatusByConsole managedStatus) {
        this.managedStatus = managedStatus;
    }
}
