package com.ca.mimenex.edge.app.base.dao.impl;

import java.util.Date;
import java.util.TimeZone;

public class DaoUtils {

    /**
     * Turns the console's wildcards into SQL LIKE ones: '*' matches any text,
     * '?' one character.
     */
    public static String convertWildcard(String value) {
        if (value == null) {
            return null;
        }
        // For example, "a*b?" becomes "a%b_". A % or _ already in the value passes through and
        // keeps its LIKE meaning.
        return value.replace('*', '%').replace('?', '_');
    }

    /**
     * Local time to the same instant's UTC wall-clock time, daylight saving
     * included.
     */
    public static Date toUTCwithDst(Date localDate) {
        if (localDate == null) {
            return null;
        }
        long time = localDate.getTime();
        // Example: with the default zone at UTC+2, 14:00 local becomes 12:00.
        return new Date(time - TimeZone.getDefault().getOffset(time));
    }

    /**
     * UTC wall-clock time back to local time, daylight saving included.
     */
    public static Date fromUTCWithDst(Date utcDate) {
        if (utcDate == null) {
            return null;
        }
        long time = utcDate.getTime();
        TimeZone tz = TimeZone.getDefault();
        // The offset is taken at the local instant, not the UTC one, which keeps the result right
        // across a daylight saving switch. Example: at UTC+2, 12:00 becomes 14:00.
        return new Date(time + tz.getOffset(time + tz.getOffset(time)));
    }

    public static Date getUTCTime(Date date) {
        return toUTCwithDst(date);
    }
}
