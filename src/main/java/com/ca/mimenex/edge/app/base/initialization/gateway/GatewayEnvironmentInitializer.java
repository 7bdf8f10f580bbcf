/*
 * Fills both environment hooks with nothing, so the gateway adds no steps to what
 * BaseEnvironmentInitializer does.
 */
package com.ca.mimenex.edge.app.base.initialization.gateway;

import com.ca.mimenex.edge.app.base.initialization.common.BaseEnvironmentInitializer;

public class GatewayEnvironmentInitializer extends BaseEnvironmentInitializer {
    
    @Override
    protected void doAppSpecificInitialization() {
        // does nothing
    }
    
    
    @Override
    protected void doAppSpecificUninitialization() {
        // does nothing
    }
    
}
