package com.ca.mimenex.edge.app.base.common.udpapplication;

/**
 * The application object of the running program, created by
 * {@code IAppConfigurations.createApplicationObject()} at the start and
 * reachable from anywhere through {@link #getInstance()}.
 */
public class UDPApplication {

    /**
     * volatile, so an object set by the start is seen by every thread that calls getInstance
     * later.
     */
    private static volatile UDPApplication instance;

    /**
     * Returns the application object of the running program, or null before
     * the start has set it.
     */
    public static UDPApplication getInstance() {
        return instance;
    }

    /**
     * Replaces the object every later caller gets; passing null clears it.
     */
    public static void setInstance(UDPApplication application) {
        instance = application;
    }
}
