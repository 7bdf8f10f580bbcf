/*
 * Declares one check, checkSession, which signals a rejected session by throwing EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

public interface IServiceSecure {
    public void checkSession()throws EdgeServiceFault;
}
