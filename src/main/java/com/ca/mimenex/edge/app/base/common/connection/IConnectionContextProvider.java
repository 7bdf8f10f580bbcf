/*
 * Contract for building a connection context, which may fail with an edge service fault, and for
 * replacing one UUID with another.
 */
package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

public interface IConnectionContextProvider {
	public ConnectionContext create() throws EdgeServiceFault;

	public void updateUuid(String currentUuid, String targetUuid);
}
