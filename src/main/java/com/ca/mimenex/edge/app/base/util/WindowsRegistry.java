package com.ca.mimenex.edge.app.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Stands in for the Windows registry that the Windows product kept the
 * console's web server and admin settings in. The values are read from the
 * plain settings file {@link #RegistryFilePath} in the edge home, one line
 * {@code <key name>.<value name>=<value>} per registry value.
 */
public class WindowsRegistry {

    private static Logger logger = Logger.getLogger(WindowsRegistry.class);

    /**
     * Built once, when the class loads, from CommonUtil.BaseEdgeInstallPath.
     */
    public static final String RegistryFilePath = CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator
                                                  + "Registry.properties";

    /** The console's own key: admin account and UUID. */
    public static final String KEY_NAME_ROOT = "Console";
    public static final String VALUE_NAME_ADMIN_USER = "AdminUser";
    public static final String VALUE_NAME_ADMIN_PASSWORD = "AdminPassword";
    /** The console's UUID, by which the servers it manages know it. */
    public static final String VALUE_NAME_UUID = "UUID";

    /** The console's web server. */
    public static final String KEY_NAME_ROOT_WEBSERVER = "WebServer";
    public static final String VALUE_NAME_WEBSERVER_PROTOCOL = "Protocol";
    public static final String VALUE_NAME_WEBSERVER_PORT = "Port";
    public static final String VALUE_NAME_WEBSERVER_URL = "URL";

    /** The message service (the broker's port). */
    public static final String KEY_NAME_ROOT_MESSAGESERVICE = "MessageService";
    /**
     * Same value name as VALUE_NAME_WEBSERVER_PORT. Only the key name tells them apart:
     * WebServer.Port versus MessageService.Port.
     */
    public static final String VALUE_MESSAGESERVICE_PORT = "Port";

    /**
     * Returns the value, trimmed, or null when the file or the value is
     * missing. The file is read on each call, as the registry would be.
     */
    public static String getValue(String keyName, String valueName) {
        Properties values = new Properties();
        // The file is read fresh on every call with no cache, so an edit takes effect on the next
        // call. A missing or unreadable file is logged and returns null, the same as a missing
        // value.
        try (InputStream in = new FileInputStream(RegistryFilePath)) {
            values.load(in);
        } catch (IOException e) {
            logger.error("Can not read the settings file " + RegistryFilePath, e);
            return null;
        }
        // The property name is the key and value names joined by a dot, e.g. Console.AdminUser or
        // WebServer.Port.
        String value = values.getProperty(keyName + "." + valueName);
        // Trimming keeps stray spaces in the file out of ports and passwords. A value that is
        // empty or all spaces comes back as "", not null.
        return value == null ? null : value.trim();
    }
}
