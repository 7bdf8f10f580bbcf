/*
 * Template for startup steps: initialize and uninitialize each log a begin line, call the subclass
 * hook and log a finish line. A RuntimeException from the hook is logged with the concrete class
 * name and rethrown, so the finish line appears only on success and the caller can react to the
 * failure.
 */
package com.ca.mimenex.edge.app.base.initialization.common;

import com.ca.mimenex.edge.app.base.initialization.IAppInitializer;

import org.apache.log4j.Logger;

/**
 * Base of the initializers: logs the begin and end of each step and leaves
 * the work to {@link #doInitialization()} and {@link #doUninitialization()}.
 */
public abstract class BaseAppInitializer implements IAppInitializer {

    private static Logger logger = Logger.getLogger(BaseAppInitializer.class);

    @Override
    public void initialize() {
        String name = getClass().getSimpleName();
        logger.info(name + ": begin initialization.");
        try {
            doInitialization();
        } catch (RuntimeException e) {
            logger.error(name + ": initialization failed.", e);
            // The same exception is rethrown so the caller's handler sees the original cause.
            throw e;
        }
        logger.info(name + ": initialization finished.");
    }

    @Override
    public void uninitialize() {
        String name = getClass().getSimpleName();
        logger.info(name + ": begin uninitialization.");
        try {
            doUninitialization();
        } catch (RuntimeException e) {
            logger.error(name + ": uninitialization failed.", e);
            throw e;
        }
        logger.info(name + ": uninitialization finished.");
    }

    protected abstract void doInitialization();

    protected abstract void doUninitialization();
}
