package com.ca.mimenex.edge.app.base.util;

import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeRegistryInfo;

import java.io.File;
import java.util.List;

public class CommonUtil {

    /**
     * The edge home: the folder the console is installed in, with its
     * Configuration and Logs folders. Named by the system property "edge.home"
     * or the environment variable EDGE_HOME; "edge-home" in the working folder
     * when neither is set. Ends with a file separator.
     */
    public static final String BaseEdgeInstallPath = getEdgeHome();

    /**
     * The system property wins over the environment variable, and an empty value counts as unset.
     * For example, edge.home=/opt/edge gives "/opt/edge/", whose log folder is "/opt/edge/Logs/".
     */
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

    /**
     * Returns the web server's protocol and port and the admin user from the
     * settings ({@link WindowsRegistry}). A missing port is 0.
     */
    public static EdgeRegistryInfo getApplicationRegistryInfo() {
        EdgeRegistryInfo info = new EdgeRegistryInfo();
        info.setWebServerProtocol(WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT_WEBSERVER,
                WindowsRegistry.VALUE_NAME_WEBSERVER_PROTOCOL));
        String port = WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT_WEBSERVER,
                WindowsRegistry.VALUE_NAME_WEBSERVER_PORT);
        // A port that is not a number throws NumberFormatException.
        info.setWebServerPort(port == null || port.isEmpty() ? 0 : Integer.parseInt(port));
        info.setAdminUser(WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT, WindowsRegistry.VALUE_NAME_ADMIN_USER));
        return info;
    }

    /**
     * The log folder of the application (ending with a file separator): the
     * edge home's Logs folder, where every application of this console logs.
     */
    public static String getLogFolder(EdgeApplicationType applicationType) {
        return BaseEdgeInstallPath + "Logs" + File.separator;
    }

    /** This console's UUID (the Console.UUID setting, {@link WindowsRegistry}); null when it is not set. */
    public static String retrieveCurrentAppUUID() {
        return WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT, WindowsRegistry.VALUE_NAME_UUID);
    }

    /**
     * The configuration folder of the application (ending with a file
     * separator): the edge home's Configuration folder.
     */
    public static String getConfigurationFolder(EdgeApplicationType applicationType) {
        return BaseEdgeInstallPath + "Configuration" + File.separator;
    }

    /** A value of the settings ({@link WindowsRegistry}); null when it is not set. */
    public static String getApplicationExtentionKey(String keyName, String valueName) {
        return WindowsRegistry.getValue(keyName, valueName);
    }

    /** The items joined by commas; "" for none. */
    public static String listToCommaString(List<String> items) {
        StringBuilder result = new StringBuilder();
        // A null list is treated as empty. For example, ["a", "b"] gives "a,b", and a null item is
        // written as "null".
        for (int i = 0; items != null && i < items.size(); i++) {
            result.append(i == 0 ? "" : ",").append(items.get(i));
        }
        return result.toString();
    }
}
