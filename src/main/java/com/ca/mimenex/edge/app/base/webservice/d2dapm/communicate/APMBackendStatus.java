/*
 * Enumerates three backend states; reordering them changes each constant's ordinal value.
 */
package com.ca.mimenex.edge.app.base.webservice.d2dapm.communicate;

public enum APMBackendStatus {
	NOT_RUNNING,
	OK,
	BUSY;
}
