package com.ca.mimenex.edge.app.base.common.connection;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

/**
 * A JAX-WS client of a remote server's web service: {@link #connect()} opens the
 * port at {protocol}://{host}:{port}{path} of the connection context and logs in
 * with the context's credential, which also goes with every call (HTTP Basic).
 */
public abstract class WebServiceConnection<S> implements AutoCloseable {

    private static Logger logger = Logger.getLogger(WebServiceConnection.class);

    /**
     * Both values are in milliseconds: 10 s to connect and 180 s for each request.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    private static final int REQUEST_TIMEOUT = 180000;

    private final IConnectionContextProvider contextProvider;

    private final Class<S> serviceType;

    private final QName serviceName;

    private final String path;

    private S service;

    protected WebServiceConnection(IConnectionContextProvider contextProvider, Class<S> serviceType, String namespace,
                                   String implName, String path) {
        this.contextProvider = contextProvider;
        this.serviceType = serviceType;
        // For example, implName "FlashServiceImpl" gives the service name
        // "FlashServiceImplService" and the path "/WebServiceImpl/services/FlashServiceImpl".
        this.serviceName = new QName(namespace, implName + "Service");
        this.path = path + implName;
    }

    /** Logs in to the server with the credential of the context. */
    protected abstract void login(S service, ConnectionContext context) throws EdgeServiceFault;

    public void connect() throws EdgeServiceFault {
        ConnectionContext context = contextProvider.create();
        String url = context.getProtocol() + "://" + context.getHost() + ":" + context.getPort() + path;
        logger.debug("connect(): " + url);
        try {
            // The WSDL is fetched from the server here, so an unreachable server already fails at
            // this point with a WebServiceException.
            S port = Service.create(new URL(url + "?wsdl"), serviceName).getPort(serviceType);
            Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
            // Set explicitly so that calls go to this url, not to the address in the fetched WSDL.
            requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
            requestContext.put(BindingProvider.USERNAME_PROPERTY, context.getUsername());
            requestContext.put(BindingProvider.PASSWORD_PROPERTY, context.getPassword());
            // These keys belong to the JAX-WS reference implementation.
            requestContext.put("com.sun.xml.ws.connect.timeout", CONNECT_TIMEOUT);
            requestContext.put("com.sun.xml.ws.request.timeout", REQUEST_TIMEOUT);
            // The service is stored only after login succeeds, so a refused login leaves any
            // earlier port in place.
            login(port, context);
            service = port;
        } catch (MalformedURLException e) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_WrongProtocolOrPort, url);
        }
    }

    /** A refused login as the console's fault; a connection failure stays a WebServiceException. */
    protected static EdgeServiceFault loginFault(Exception e) {
        // Transport errors are rethrown unchanged, so callers can tell an unreachable server from
        // a bad credential. SOAP faults from the server count as a refused login.
        if (e instanceof WebServiceException && !(e instanceof SOAPFaultException)) {
            throw (WebServiceException) e;
        }
        logger.error("login failed", e);
        return EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential, e.getMessage());
    }

    /**
     * A server's refusal as the console's fault with the server's fault code (as Node_UnManaged); a connection
     * failure stays a WebServiceException.
     */
    protected static EdgeServiceFault serverFault(WebServiceException e) {
        if (!(e instanceof SOAPFaultException)) {
            throw e;
        }
        SOAPFault fault = ((SOAPFaultException) e).getFault();
        // The local part of the fault code becomes the console's error code, for example
        // "Node_UnManaged".
        return EdgeServiceFault.getFault(fault.getFaultCodeAsQName().getLocalPart(), fault.getFaultString());
    }

    public S getService() {
        return service;
    }

    @Override
    public void close() {
        // Removes the password so that a port someone still holds stops sending it. A second
        // close() does nothing.
        if (service != null) {
            ((BindingProvider) service).getRequestContext().remove(BindingProvider.PASSWORD_PROPERTY);
            service = null;
        }
    }
}
