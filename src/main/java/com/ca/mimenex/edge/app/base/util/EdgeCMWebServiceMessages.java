package com.ca.mimenex.edge.app.base.util;

import com.ca.mimenex.edge.app.base.resources.messages.MessageReader;

/**
 * The console's own messages (activity log, alerts, deployment results), from
 * EdgeCMWebServiceMessages.properties. A key the bundle lacks reads as the key.
 */
public final class EdgeCMWebServiceMessages {

    /**
     * Base name of the properties bundle. Every lookup in this class goes through it, so the
     * properties file has to stay at this package path under this name.
     */
    public static final String BUNDLE = "com.ca.mimenex.edge.app.base.resources.messages.EdgeCMWebServiceMessages";

    private EdgeCMWebServiceMessages() {
    }

    /**
     * Returns the message of the key with {0}, {1}, ... replaced by the
     * parameters.
     */
    public static String getMessage(String key, Object... params) {
        return MessageReader.getMessage(BUNDLE, key, params);
    }

    /**
     * Returns the text of the key as it stands (some are String.format patterns).
     */
    public static String getResource(String key) {
        // The cast passes a null parameter array, not an array holding one null element, so
        // MessageReader receives no parameters at all.
        return MessageReader.getMessage(BUNDLE, key, (Object[]) null);
    }

    public static String getResource(String key, Object... params) {
        return MessageReader.getMessage(BUNDLE, key, params);
    }
}
