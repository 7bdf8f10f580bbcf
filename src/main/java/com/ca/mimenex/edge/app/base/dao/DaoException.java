package com.ca.mimenex.edge.app.base.dao;

/**
 * A database access failed (a JDBC statement, commit or rollback); unchecked,
 * the cause is the SQL error.
 */
public class DaoException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The message names the failed access and the cause keeps the SQL error.
     */
    public DaoException(String message, Throwable cause) {
        super(message, cause);
    }
}
