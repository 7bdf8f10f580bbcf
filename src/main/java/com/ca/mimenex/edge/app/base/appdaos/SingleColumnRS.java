/*
 * Wraps one package-visible String value with a getter and setter.
 */
package com.ca.mimenex.edge.app.base.appdaos;

public class SingleColumnRS {
	String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
