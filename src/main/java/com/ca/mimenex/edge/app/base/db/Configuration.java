/*
 * Loads database settings from a properties file and caches them for the last path asked for.
 * getInstance rereads the file only when the path differs from the cached one, and the getters
 * read the db.url, db.user and db.password keys.
 */
package com.ca.mimenex.edge.app.base.db;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Database settings read from a properties file (db.url, db.user, db.password).
 */
public class Configuration implements IConfiguration {

    private static Logger logger = Logger.getLogger(Configuration.class);

    private static Configuration instance;

    private static String instancePath;

    private final Properties properties = new Properties();

    private Configuration(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        }
    }

    public static synchronized IConfiguration getInstance(String path) throws IOException {
        // The same path returns the cached object, so later edits to the file are not seen; the
        // cache changes only after a successful load.
        if (instance == null || !path.equals(instancePath)) {
            logger.info("Reading database settings from " + path);
            instance = new Configuration(path);
            instancePath = path;
        }
        return instance;
    }

    @Override
    public String getDbURI() {
        return properties.getProperty("db.url");
    }

    @Override
    public String getDbUser() {
        return properties.getProperty("db.user");
    }

    @Override
    public String getDbPassword() {
        // A missing password gives an empty string, while a missing url or user gives null.
        return properties.getProperty("db.password", "");
    }
}
