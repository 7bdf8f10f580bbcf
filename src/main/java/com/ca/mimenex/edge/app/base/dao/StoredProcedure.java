package com.ca.mimenex.edge.app.base.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DAO interface method that runs a stored procedure. The procedure is
 * the method's name unless {@link #name()} gives another; a "dbo." prefix is
 * dropped.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StoredProcedure {
    /**
     * Empty means the method name is used; a "dbo." prefix is stripped in both cases.
     */
    String name() default "";
}
