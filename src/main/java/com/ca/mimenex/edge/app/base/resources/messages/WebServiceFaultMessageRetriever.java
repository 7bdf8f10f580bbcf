package com.ca.mimenex.edge.app.base.resources.messages;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Turns a fault of the console's services into the message shown to the user:
 * the text of the fault's error code in ErrorMessages.properties, formatted
 * with the fault's message parameters.
 */
public final class WebServiceFaultMessageRetriever {

    public static final String ERROR_MESSAGES = "com.ca.mimenex.edge.app.base.resources.messages.ErrorMessages";

    private WebServiceFaultMessageRetriever() {
    }

    /**
     * Returns the message of the fault's code; the fault's own message (or
     * else its code) if the code has none.
     */
    public static String getErrorMessage(Locale locale, EdgeServiceFaultBean fault) {
        // A null fault gives an empty message rather than an exception.
        if (fault == null) {
            return "";
        }
        try {
            return MessageReader.getMessage(ERROR_MESSAGES, locale, fault.getCode(), fault.getMessageParameters());
        } catch (MissingResourceException e) {
            if (fault.getMessage() != null && !fault.getMessage().isEmpty()) {
                return fault.getMessage();
            }
            // Never returns null, so callers can show the result directly.
            return fault.getCode() == null ? "" : fault.getCode();
        }
    }
}
