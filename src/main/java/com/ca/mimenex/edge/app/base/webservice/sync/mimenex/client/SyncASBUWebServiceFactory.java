/*
 * Builds a JAX-WS client for the sync service. It creates a Service from a WSDL URL, takes the
 * ISyncService port, sets session and timeout options on its request context, and wraps the port
 * in a client proxy.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

public class SyncASBUWebServiceFactory implements Serializable {
	private static final long serialVersionUID = -8712268540926274152L;

	private static final String LocalWSDL_URI = "http://localhost:9999/SyncService/metadata?wsdl";

	private static final String TARGET_NAMESPACE = "http://tempuri.org/";

	private static final String CONNECT_TIMEOUT = "com.sun.xml.ws.connect.timeout";

	private static final String REQUEST_TIMEOUT = "com.sun.xml.ws.request.timeout";

	public static SyncASBUWebServiceClientProxy getSyncASBUService(String url, int port, int connectTimeout, int requestTimeout)
			throws SOAPFaultException {
		Service service = null;
		ISyncService proxy = null;
		try {
			// A null or empty url falls back to the local WSDL address.
			if (url == null || url.equalsIgnoreCase(""))
				url = LocalWSDL_URI;
			service = Service.create(new URL(url), new QName(TARGET_NAMESPACE, "SyncServiceImpl"));
		} catch (MalformedURLException ex) {
			throw new WebServiceException(ex.getMessage(), ex);
		}

		try {
			proxy = service
					.getPort(new QName(TARGET_NAMESPACE, "BasicHttpBinding_ISyncService"), ISyncService.class);
		} catch (Error ex) {
			throw new WebServiceException(ex.getMessage(), ex);
		}

		Map<String, Object> rc = ((BindingProvider) proxy).getRequestContext();
		// Keeps the HTTP session across calls on this proxy, and stores both timeouts exactly as
		// the caller passed them.
		rc.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
		rc.put(CONNECT_TIMEOUT, connectTimeout);
		rc.put(REQUEST_TIMEOUT, requestTimeout);

		// The protocol is "http" without the colon the proxy's default carries, and the port is
		// only recorded, not used in the URL.
		return new SyncASBUWebServiceClientProxy(port, "http", proxy);
	}

}
