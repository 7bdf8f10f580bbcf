/*
 * Hooks for a bean call: before, after, on exception, and resource release.
 */
package com.ca.mimenex.edge.app.base.webservice;

public interface BeanProcessor {
    void beforeInvoke();
    void afterInvoke();
    void handleException(Throwable e);

    void releaseResources();
}
