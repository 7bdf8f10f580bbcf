package com.ca.mimenex.edge.app.base.common;

/**
 * Help links the console puts in its messages.
 */
public interface IEdgeExternalLinks {

    /**
     * Returns the help link for a console that cannot reach an agent's web
     * service.
     */
    String cannotConnectD2DWebService();
}
