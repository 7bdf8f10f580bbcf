package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;
import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.server.InvokerTube;

import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;

/**
 * What the console's services are running as, and the HTTP session of the SOAP
 * call the current thread answers.
 */
public class EdgeWebServiceContext {

    /** Session attributes of a logged-in agent (see EdgeWebService4AgentImpl.checkSession()). */
    public static final String SESSION_UUID = "com.ca.arcflash.webservice.EdgeServiceImpl.UUID";
    /**
     * These two names must equal the strings in EdgeWebService4AgentImpl. If either side changes,
     * checkSession stops seeing a login that was stored here.
     */
    public static final String SESSION_USER_NAME = "com.ca.arcflash.webservice.EdgeServiceImpl.UserName";

    /**
     * The kind of console application: always the central management console.
     */
    public static EdgeApplicationType getApplicationType() {
        // A fixed answer; no setting is read.
        return EdgeApplicationType.CentralManagement;
    }

    /**
     * Sets an attribute of the HTTP session of the SOAP call this thread
     * answers, creating the session. Returns false when the thread answers no
     * SOAP call over HTTP.
     */
    public static boolean setSessionAttribute(String name, Object value) {
        Packet packet;
        try {
            // When the current thread has no current JAX-WS packet, for example a background job,
            // the WebServiceException is turned into false instead of an error.
            packet = InvokerTube.getCurrentPacket();
        } catch (WebServiceException e) {
            return false;
        }
        Object request = packet.get(MessageContext.SERVLET_REQUEST);
        // A null request or a transport other than a servlet gives false, and no session is
        // created.
        if (!(request instanceof HttpServletRequest)) {
            return false;
        }
        ((HttpServletRequest) request).getSession(true).setAttribute(name, value);
        return true;
    }
}
