package com.ca.mimenex.edge.app.base.initialization.common;

import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;

/**
 * Sets up the environment every application needs (the shared thread pools of
 * {@link EdgeExecutors}) and then does what the application itself needs.
 */
public abstract class BaseEnvironmentInitializer extends BaseAppInitializer {

    @Override
    protected void doInitialization() {
        // The shared pools start before the application's own step so that step can use them.
        EdgeExecutors.start();
        doAppSpecificInitialization();
    }

    @Override
    protected void doUninitialization() {
        // The pools shut down only after the application's step, and even when that step throws.
        try {
            doAppSpecificUninitialization();
        } finally {
            EdgeExecutors.shutdown();
        }
    }

    protected abstract void doAppSpecificInitialization();

    protected abstract void doAppSpecificUninitialization();
}
