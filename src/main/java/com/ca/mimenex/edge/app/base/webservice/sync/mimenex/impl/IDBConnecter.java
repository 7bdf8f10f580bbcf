/*
 * Contract for a database connection wrapper: connect and disconnect, control auto-commit and
 * commit, and obtain metadata and prepared statements; every method reports failure as
 * SyncDB_Exception.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;

public interface IDBConnecter
{
	public void Connect() throws SyncDB_Exception;
	public void Disconnect() throws SyncDB_Exception;
	public void setAutoCommit(boolean state) throws SyncDB_Exception;
	public void commit() throws SyncDB_Exception;
	public DatabaseMetaData GetMedaData() throws SyncDB_Exception;
	public PreparedStatement CreatePreparedStmt(String sql) throws SyncDB_Exception;
}
