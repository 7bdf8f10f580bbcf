// Stand-in for the Windows agent's formatting helper; the console asks it for the server locale only.
package com.ca.arcflash.common;

import java.util.Locale;

public class DataFormatUtil {
    public static Locale getServerLocale() {
        return Locale.getDefault();
    }
}
