package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * What the periodic status query found on a node's backup server; the node's
 * connect info (as_edge_connect_info.D2DSTATUS) keeps the value.
 */
public enum D2DStatusForQueryJob {
    /** The server answered and is managed by this console. */
    Online(0),
    /** The server could not be reached or refused the login. */
    Unreachable(1),
    /** The server says no console manages it. */
    NotManaged(2),
    /** The server says another console manages it. */
    ManagedByOthers(3);

    /**
     * The number stored in the connect info. Stored rows keep it, so existing constants must keep
     * their values.
     */
    private final int value;

    private D2DStatusForQueryJob(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
