/*
 * Runtime annotation for fields and parameters with three boolean switches, each false unless set
 * to true.
 */
package com.mimenex.jpa.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.FIELD,ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface JpaConverter {

	public boolean encrypt() default false;

	public boolean UTC() default false;
	
	public boolean wildcardConversion() default false;
}
