/*
 * Contract for a JDBC DAO that is given a DataSource and then runs a named stored procedure with
 * parameters, result lists and target types.
 */
package com.ca.mimenex.edge.app.base.dao.impl;

import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.List;

import javax.sql.DataSource;

interface IJDBCDao {

    public static final int DefaultJdbcType = -100;

    public void setDataSource(DataSource dataSource);

    public void execute(String spName, List<StoredProcedureParameter<?>> parameters,
                        List<List<?>> resultLists, List<Class<?>> targetTypes, StoredProcedure storedProcedure);
}
