/*
 * Keeps one JDBC connection to the console database for a sync import: Connect takes it from the
 * data source, the other calls work on it, and Disconnect closes it. setAutoCommit, commit,
 * GetMedaData and CreatePreparedStmt go through connected(), so using the object before Connect or
 * after Disconnect throws SyncDB_Exception. Every SQLException is wrapped the same way, with its
 * message.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * A connection to the console database for a sync's import, taken from the
 * given data source. Disconnect rolls back what was not committed.
 */
public class DBConnecter implements IDBConnecter {

    private static Logger logger = Logger.getLogger(DBConnecter.class);

    private final DataSource dataSource;
    /**
     * Null before Connect and again after Disconnect.
     */
    private Connection connection;

    public DBConnecter(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void Connect() throws SyncDB_Exception {
        if (dataSource == null) {
            throw new SyncDB_Exception("The console database is not set up.", null);
        }
        try {
            connection = dataSource.getConnection();
        } catch (SQLException e) {
            throw new SyncDB_Exception("Cannot connect to the console database: " + e.getMessage(), e);
        }
    }

    @Override
    public void Disconnect() throws SyncDB_Exception {
        // Disconnect does nothing when there is no connection, so it can be called again, or after
        // a failed Connect.
        if (connection == null) {
            return;
        }
        try {
            // With auto-commit off, work that was not committed is rolled back, and auto-commit is
            // turned back on before the connection is closed.
            if (!connection.getAutoCommit()) {
                connection.rollback();
                connection.setAutoCommit(true);
            }
            connection.close();
        } catch (SQLException e) {
            throw new SyncDB_Exception("Cannot close the console database connection: " + e.getMessage(), e);
        } finally {
            // Cleared even when rollback or close fails, so later calls report not connected
            // instead of using that connection.
            connection = null;
        }
    }

    @Override
    public void setAutoCommit(boolean state) throws SyncDB_Exception {
        try {
            connected().setAutoCommit(state);
        } catch (SQLException e) {
            throw new SyncDB_Exception("Cannot set auto-commit: " + e.getMessage(), e);
        }
    }

    @Override
    public void commit() throws SyncDB_Exception {
        try {
            connected().commit();
        } catch (SQLException e) {
            throw new SyncDB_Exception("Cannot commit: " + e.getMessage(), e);
        }
    }

    @Override
    public DatabaseMetaData GetMedaData() throws SyncDB_Exception {
        try {
            return connected().getMetaData();
        } catch (SQLException e) {
            throw new SyncDB_Exception("Cannot read the database metadata: " + e.getMessage(), e);
        }
    }

    @Override
    public PreparedStatement CreatePreparedStmt(String sql) throws SyncDB_Exception {
        try {
            return connected().prepareStatement(sql);
        } catch (SQLException e) {
            // Logs the SQL with the stack trace at debug level; the thrown exception carries the
            // SQL too.
            logger.debug("CreatePreparedStmt(): " + sql, e);
            throw new SyncDB_Exception("Cannot prepare " + sql + ": " + e.getMessage(), e);
        }
    }

    private Connection connected() throws SyncDB_Exception {
        if (connection == null) {
            throw new SyncDB_Exception("Not connected to the console database.", null);
        }
        return connection;
    }
}
