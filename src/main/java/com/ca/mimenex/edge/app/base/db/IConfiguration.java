package com.ca.mimenex.edge.app.base.db;

/**
 * The console's database settings.
 */
public interface IConfiguration {

    /**
     * The JDBC URL the connection pool is built from.
     */
    String getDbURI();

    String getDbUser();

    String getDbPassword();
}
