package com.mimenex.edge.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a web service operation (on the endpoint interface or the endpoint
 * class) that runs without a login session: the endpoint's
 * {@code IServiceSecure.checkSession()} is not called for it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NonSecured {
}
