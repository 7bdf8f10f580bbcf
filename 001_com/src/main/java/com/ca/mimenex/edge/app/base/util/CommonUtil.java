package com.ca.mimenex.edge.app.base.util;

import java.io.File;

public class CommonUtil {

    /**
     * The edge home: the folder the console is installed in, with its
     * Configuration and Logs folders. Named by the system property "edge.home"
     * or the environment variable EDGE_HOME; "edge-home" in the working folder
     * when neither is set. Ends with a file separator.
     */
    public static final String BaseEdgeInstallPath = getEdgeHome();

    private static String getEdgeHome() {
        String home = System.getProperty("edge.home");
        if (home == null || home.isEmpty()) {
            home = System.getenv("EDGE_HOME");
        }
        if (home == null || home.isEmpty()) {
            home = "edge-home";
        }
        return new File(home).getAbsolutePath() + File.separator;
    }
}
