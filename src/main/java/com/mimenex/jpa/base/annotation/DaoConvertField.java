/*
 * Runtime field annotation carrying optional class-name and field-name strings, for code that
 * reads it by reflection.
 */
package com.mimenex.jpa.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value=ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DaoConvertField {

	String	className() default "";

	String	fieldName() default "";
}
