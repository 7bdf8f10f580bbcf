package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

/**
 * A failure of the console database while a sync applies its changes.
 */
public class SyncDB_Exception extends Exception {

    private static final long serialVersionUID = -1742233507283164093L;

    /**
     * The cause is null when no SQLException lies behind the failure.
     */
    public SyncDB_Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
