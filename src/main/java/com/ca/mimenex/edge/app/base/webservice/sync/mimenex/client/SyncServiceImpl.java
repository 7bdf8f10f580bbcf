/*
 * Builds the JAX-WS client that hands out ISyncService proxies. A static block resolves the
 * default WSDL location once, at class load, and the no-argument constructor uses it. The other
 * constructor takes both the location and the service name from the caller. Each getter asks the
 * base Service for a port proxy by port name.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SyncServiceImpl", targetNamespace = "http://tempuri.org/", wsdlLocation = "file:/C:/Documents%20and%20Settings/user01/Local%20Settings/Temp/tempdir9170772737626550324.tmp/metadata_1.wsdl")
public class SyncServiceImpl
    extends Service
{

    /**
     * Set once in the static block, and null when the URL could not be built.
     */
    private final static URL SYNCSERVICEIMPL_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(SyncServiceImpl.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = SyncServiceImpl.class.getResource(".");
            // The spec is an absolute file URL, so it overrides baseUrl; the class-relative base
            // only matters for a relative spec.
            url = new URL(baseUrl, "file:/C:/Documents%20and%20Settings/user01/Local%20Settings/Temp/tempdir9170772737626550324.tmp/metadata_1.wsdl");
        } catch (MalformedURLException e) {
            // This only logs, so url stays null and that null becomes the default location.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/C:/Documents%20and%20Settings/user01/Local%20Settings/Temp/tempdir9170772737626550324.tmp/metadata_1.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SYNCSERVICEIMPL_WSDL_LOCATION = url;
    }

    public SyncServiceImpl(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SyncServiceImpl() {
        super(SYNCSERVICEIMPL_WSDL_LOCATION, new QName("http://tempuri.org/", "SyncServiceImpl"));
    }

    /**
     * 
     * @return
     *     returns ISyncService
     */
    @WebEndpoint(name = "BasicHttpBinding_ISyncService")
    public ISyncService getBasicHttpBindingISyncService() {
        // The port QName must match a port in the loaded WSDL for the proxy to be created.
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_ISyncService"), ISyncService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ISyncService
     */
    @WebEndpoint(name = "BasicHttpBinding_ISyncService")
    public ISyncService getBasicHttpBindingISyncService(WebServiceFeature... features) {
        // The features passed here apply to this proxy only.
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_ISyncService"), ISyncService.class, features);
    }

}
