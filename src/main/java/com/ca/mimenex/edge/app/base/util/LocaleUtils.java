/*
 * Keeps the fixed list of locales the console offers, and hands out that same unmodifiable list on
 * every call.
 */
package com.ca.mimenex.edge.app.base.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {

    /*
     * The languages of the console's user interface and messages.
     */
    private static final List<Locale> SUPPORT_LOCALES = Collections.unmodifiableList(Arrays.asList(
            Locale.ENGLISH,
            Locale.JAPANESE,
            Locale.FRENCH,
            Locale.GERMAN,
            new Locale("es"),
            Locale.ITALIAN,
            new Locale("pt", "BR"),
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE));

    private LocaleUtils() {
    }

    /**
     * Returns the locales the console supports.
     */
    public static List<Locale> getAllSupportLocales() {
        // All callers share this instance; add or remove throws UnsupportedOperationException, so
        // a caller that needs to change it must copy it first.
        return SUPPORT_LOCALES;
    }
}
