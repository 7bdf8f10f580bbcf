package com.ca.mimenex.edge.app.base.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An output parameter of a stored procedure. The DAO method takes it as a
 * one-element array whose element receives the value.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Out {
    /**
     * Keep this equal to IJDBCDao.DefaultJdbcType; it means the array's component type picks the
     * JDBC type.
     */
    int jdbcType() default -100; // IJDBCDao.DefaultJdbcType
}
