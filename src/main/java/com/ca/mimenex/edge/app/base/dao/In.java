package com.ca.mimenex.edge.app.base.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An input parameter of a stored procedure; {@link #jdbcType()} is a
 * {@link java.sql.Types} value, taken from the Java type when not given.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface In {
    /**
     * Keep this equal to IJDBCDao.DefaultJdbcType; it means the type comes from the argument's
     * runtime class, NVARCHAR when the argument is null.
     */
    int jdbcType() default -100; // IJDBCDao.DefaultJdbcType
}
