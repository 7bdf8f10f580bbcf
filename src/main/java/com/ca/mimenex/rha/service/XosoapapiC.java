/*
 * Builds a JAX-WS client for the xosoapapi_c service and hands out proxies for its XosoapapiCSoap
 * port. A static block works out the default WSDL URL once, when the class loads. If that URL is
 * malformed, the error is stored instead of thrown. Only the constructors that use the default
 * location rethrow it, through __getWsdlLocation. The other constructors pass a caller's WSDL
 * string or URL, service QName and features straight to Service, and callers then get the port
 * from getXosoapapiCSoap.
 */
package com.ca.mimenex.rha.service;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "xosoapapi_c", targetNamespace = "http://ca.com/", wsdlLocation = "http://rps-server.example:8088/ws_man/xosoapapi.asmx?wsdl")
public class XosoapapiC
    extends Service
{

    private final static URL XOSOAPAPIC_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.ca.mimenex.rha.service.XosoapapiC.class.getName());
    private final static WebServiceException XOSOAPAPIC_EXCEPTION;
    /**
     * Service name for every constructor that takes no QName; the String constructor builds an
     * equal QName itself.
     */
    private final static QName XOSOAPAPIC_QNAME = new QName("http://ca.com/", "xosoapapi_c");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The URL is resolved against the class's package location, so a relative string would
            // point into that location; an absolute URL like this one ignores the base.
            URL baseUrl = com.ca.mimenex.rha.service.XosoapapiC.class.getResource(".");
            url = new URL(baseUrl, "http://soap-server.example:8088/ws_man/xosoapapi.asmx?wsdl");
        } catch (MalformedURLException ex) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-server.example:8088/ws_man/xosoapapi.asmx?wsdl', retrying as a local file");
            logger.warning(ex.getMessage());
            // The failure is kept rather than thrown, so loading the class cannot fail on a bad
            // URL.
            e = new WebServiceException(ex);
        }
        XOSOAPAPIC_WSDL_LOCATION = url;
        XOSOAPAPIC_EXCEPTION = e;
    }

    public XosoapapiC() {
        super(__getWsdlLocation(), XOSOAPAPIC_QNAME);
    }

    public XosoapapiC(String wsdl) {
        super(getWSDLLocation(wsdl), new QName("http://ca.com/", "xosoapapi_c"));
    }
    
    /**
     * Resolves wsdl the same way as the static block, but on a malformed string it only logs the
     * error and returns null, and that null is what reaches Service.
     */
    private static URL getWSDLLocation(String wsdl) {
    	URL url;
    	try {
			URL baseUrl = com.ca.mimenex.rha.service.XosoapapiC.class.getResource(".");
            url = new URL(baseUrl, wsdl);     
		} catch (MalformedURLException e) {
			url  = null;
			logger.warning(e.getMessage());
		}
    	return url; 
    }

    public XosoapapiC(WebServiceFeature... features) {
        super(__getWsdlLocation(), XOSOAPAPIC_QNAME, features);
    }

    public XosoapapiC(URL wsdlLocation) {
        super(wsdlLocation, XOSOAPAPIC_QNAME);
    }

    public XosoapapiC(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, XOSOAPAPIC_QNAME, features);
    }

    public XosoapapiC(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public XosoapapiC(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns XosoapapiCSoap
     */
    @WebEndpoint(name = "xosoapapi_cSoap")
    public XosoapapiCSoap getXosoapapiCSoap() {
        // Asks Service for a proxy that implements XosoapapiCSoap for the xosoapapi_cSoap port
        // described in the WSDL.
        return super.getPort(new QName("http://ca.com/", "xosoapapi_cSoap"), XosoapapiCSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns XosoapapiCSoap
     */
    @WebEndpoint(name = "xosoapapi_cSoap")
    public XosoapapiCSoap getXosoapapiCSoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://ca.com/", "xosoapapi_cSoap"), XosoapapiCSoap.class, features);
    }

    private static URL __getWsdlLocation() {
        // Only the no-argument and features constructors reach this, so a bad default URL fails
        // just those, on every call.
        if (XOSOAPAPIC_EXCEPTION!= null) {
            throw XOSOAPAPIC_EXCEPTION;
        }
        return XOSOAPAPIC_WSDL_LOCATION;
    }

}
