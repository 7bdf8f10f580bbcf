package com.ca.mimenex.edge.app.base.webservice.contract.common;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Returns true if the string is null or has no characters.
     */
    public static boolean isEmptyOrNull(String str) {
        // Whitespace counts as content: " " has one character, so it is not empty.
        return str == null || str.isEmpty();
    }

    /**
     * Returns true if the string has at least one character.
     */
    public static boolean isNotEmpty(String str) {
        return !isEmptyOrNull(str);
    }
}
