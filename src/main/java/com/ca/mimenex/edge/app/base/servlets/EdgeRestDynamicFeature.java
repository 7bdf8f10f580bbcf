/*
 * Registers the bearer-token filter on each REST resource method that lacks the NonToken
 * annotation, so annotated methods skip token checks.
 */
package com.ca.mimenex.edge.app.base.servlets;

import com.mimenex.edge.common.annotation.NonToken;

import javax.ws.rs.container.DynamicFeature;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.FeatureContext;
import javax.ws.rs.ext.Provider;

@Provider
public class EdgeRestDynamicFeature implements DynamicFeature {

    @Override
    public void configure(ResourceInfo resourceInfo, FeatureContext context) {
        // Only the method's own annotation is checked, not its class.
        boolean nonToken = resourceInfo.getResourceMethod().isAnnotationPresent(NonToken.class);
        if( !nonToken ){
            context.register(EdgeAuthRequestFilter.class);
        }
    }
}
