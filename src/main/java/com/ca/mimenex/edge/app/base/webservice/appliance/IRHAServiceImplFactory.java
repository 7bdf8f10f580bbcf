/*
 * Declares one credential update taking host, user name and password; failures surface as
 * EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.base.webservice.appliance;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

public interface IRHAServiceImplFactory
{
    public void updateRHAControlServiceCredential(final String hostName, final String userName, final String password) throws EdgeServiceFault;
}
