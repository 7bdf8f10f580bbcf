package com.ca.mimenex.edge.app.base.resources.messages;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Reads the console's message bundles (.properties under
 * com/ca/mimenex/edge/app/base/resources/messages). A text with parameters is
 * a {@link MessageFormat} pattern ({0}, {1}, ...).
 */
public final class MessageReader {

    private static Logger logger = Logger.getLogger(MessageReader.class);

    private MessageReader() {
    }

    /**
     * Returns the text of the key, formatted with the parameters if there are
     * any; the key itself if the bundle has no such key.
     */
    public static String getMessage(String bundleName, String key, Object... params) {
        try {
            // The catch covers a missing bundle, a missing key and a null key, because the
            // overload below throws MissingResourceException for a null key too.
            return getMessage(bundleName, Locale.getDefault(), key, params);
        } catch (MissingResourceException e) {
            logger.warn("No message " + key + " in " + bundleName);
            return key;
        }
    }

    /**
     * Returns the text of the key in the bundle for the locale, formatted with
     * the parameters if there are any.
     *
     * @throws MissingResourceException if the bundle or the key is missing
     */
    public static String getMessage(String bundleName, Locale locale, String key, Object[] params) {
        // getString would throw NullPointerException for a null key. This throw turns it into the
        // one exception that callers catch for a missing message.
        if (key == null) {
            throw new MissingResourceException("No key", bundleName, null);
        }
        // A null locale falls back to the default locale instead of failing.
        String text = ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale).getString(key);
        return format(text, params);
    }

    public static String format(String pattern, Object[] params) {
        // Without parameters the text is returned untouched. An apostrophe therefore stays as it
        // is: MessageFormat would turn "Can't" into "Cant".
        if (params == null || params.length == 0) {
            return pattern;
        }
        return new MessageFormat(pattern, Locale.getDefault()).format(params);
    }
}
