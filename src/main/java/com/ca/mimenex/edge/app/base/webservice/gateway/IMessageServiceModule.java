/*
 * Declares checks that classify a Throwable as a message service or connection timeout error, and
 * turn it into a localized message or an EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.base.webservice.gateway;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

public interface IMessageServiceModule {
    
    boolean isMessageServiceException(Throwable t);
    
    String getLocalizedMessageOfException(Throwable t);
    
    EdgeServiceFault convertExceptionToEdgeServiceFault(Throwable t);
    
    boolean isConnectionTimeoutException(Throwable t);
}
