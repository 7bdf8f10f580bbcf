/*
 * Defines string constants for the add, modify and delete operation codes.
 */
package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

public class D2DSynchronizerUtil {
	public static final String operationAdd = "ADD";
	public static final String operationModify = "MODIFY";
	public static final String operationDelete = "DELETE";
}
