// Stand-in for the agent's marker annotation on secrets (passwords) that must not be written to logs.
package com.ca.arcflash.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface NotPrintAttribute {
}
