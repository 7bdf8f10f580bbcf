/*
 * Holds one connection context fixed at construction and returns that same instance from every
 * create().
 */
package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

/**
 * Gives a connection context that is already known.
 */
public class DefaultConnectionContextProvider implements IConnectionContextProvider {

    private final ConnectionContext context;

    public DefaultConnectionContextProvider(ConnectionContext context) {
        this.context = context;
    }

    @Override
    public ConnectionContext create() {
        return context;
    }

    /**
     * updateUuid does nothing here; the held context stays exactly as given.
     */
    @Override
    public void updateUuid(String currentUuid, String targetUuid) {
    }
}
