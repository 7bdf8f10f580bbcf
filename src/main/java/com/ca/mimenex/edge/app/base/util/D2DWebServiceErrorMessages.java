package com.ca.mimenex.edge.app.base.util;

import com.ca.mimenex.edge.app.base.resources.messages.MessageReader;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * The messages of the error codes that agents, recovery point servers and
 * Linux backup servers return, from D2DWebServiceErrorMessages.properties.
 */
public final class D2DWebServiceErrorMessages {

    /**
     * The base name of the bundle. It must match the package and name of the properties file.
     */
    public static final String BUNDLE = "com.ca.mimenex.edge.app.base.resources.messages.D2DWebServiceErrorMessages";

    private D2DWebServiceErrorMessages() {
    }

    /**
     * Returns the message of the error code, formatted with the parameters; an
     * empty message for no code (an error that carries only its parameters).
     *
     * @throws MissingResourceException for an unknown error code
     */
    public static String getMessage(String errorCode, Object... params) {
        if (errorCode == null) {
            return "";
        }
        // Uses the JVM's default locale, so the language follows the server, not the caller.
        return MessageReader.getMessage(BUNDLE, Locale.getDefault(), errorCode, params);
    }
}
