/*
 * Builds the process-wide MariaDB connection pool from an IConfiguration once and hands it out as
 * a DataSource; getDs returns null until initDBPool succeeds.
 */
package com.ca.mimenex.edge.app.base.db.impl;

import com.ca.mimenex.edge.app.base.db.IConfiguration;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.mariadb.jdbc.MariaDbPoolDataSource;

/**
 * Holds the console's database connection pool.
 */
public class ConnectionManagerUtil {

    private static Logger logger = Logger.getLogger(ConnectionManagerUtil.class);

    private static MariaDbPoolDataSource dataSource;

    public static synchronized void initDBPool(IConfiguration config) throws SQLException {
        if (dataSource != null) {
            logger.info("Database connection pool is already initialized");
            return;
        }
        MariaDbPoolDataSource pool = new MariaDbPoolDataSource(config.getDbURI());
        pool.setUser(config.getDbUser());
        pool.setPassword(config.getDbPassword());
        // Borrowing and returning one connection makes a bad URL or bad credentials fail here with
        // SQLException, leaving the pool unset so a later call can retry.
        pool.getConnection().close();
        dataSource = pool;
        logger.info("Database connection pool is ready: " + config.getDbURI());
    }

    public static DataSource getDs() {
        return dataSource;
    }
}
