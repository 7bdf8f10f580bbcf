// Stand-in for the agents' contract with the console: the notifications they send.
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.webservice.edge.data.notify.NotifyMessage;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://toedge.webservice.arcflash.ca.com/")
public interface IEdgeNotify {

    void notify(@WebParam(name = "message") NotifyMessage message) throws EdgeServiceFault;
}
