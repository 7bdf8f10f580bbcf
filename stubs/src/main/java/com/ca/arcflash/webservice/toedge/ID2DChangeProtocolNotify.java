// Stand-in for the agents' contract with the console: an agent telling that its web service changed protocol.
package com.ca.arcflash.webservice.toedge;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://toedge.webservice.arcflash.ca.com/")
public interface ID2DChangeProtocolNotify {

    /** toProtocol: 1 http, 2 https (as the node's connect info keeps it). */
    int flashChangeToProtocol(@WebParam(name = "uuid") String uuid, @WebParam(name = "toProtocol") int toProtocol)
            throws EdgeServiceFault;
}
