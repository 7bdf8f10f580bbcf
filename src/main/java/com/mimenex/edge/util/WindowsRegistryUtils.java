package com.mimenex.edge.util;

import com.ca.mimenex.edge.app.base.util.CommonUtil;

/**
 * The install folders the Windows product read from the registry: here the
 * Java runtime this console runs on and the edge home.
 */
public class WindowsRegistryUtils {

    /** The folder of the Java runtime the console runs on (its bin holds keytool). */
    public static String getJREPath() {
        // Read from the running JVM, not the registry, so this is the runtime the console runs on
        // whatever else is installed.
        return System.getProperty("java.home");
    }

    /** The folder the console is installed in: the edge home. */
    public static String getUDPInstallationPath() {
        return CommonUtil.BaseEdgeInstallPath;
    }
}
