/*
 * Holds a sync service handle along with the port, protocol and host it belongs to. The handle is
 * kept as a plain Object. getService returns it only when it implements ISyncService and otherwise
 * throws a WebServiceException.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.ws.WebServiceException;

public class SyncASBUWebServiceClientProxy implements Serializable {
	private static final long serialVersionUID = 8372666300808160522L;

	private int port;
	private String protocol = "http:";
	private String host = "";

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	private Object service = null;

	/**
	 * Leaves port at 0, protocol at "http:" and host empty.
	 */
	public SyncASBUWebServiceClientProxy(ISyncService service) {
		this.service = service;
	}

	public SyncASBUWebServiceClientProxy(int port, String protocol, Object service) {
		// Delegates with an empty host, which matches the field's default.
		this(port, protocol, service, "");
	}

	public SyncASBUWebServiceClientProxy(int port, String protocol, Object service, String host) {
		this.port = port;
		this.protocol = protocol;
		this.service = service;
		this.host = host;
	}

	public ISyncService getService() {
		if (service instanceof ISyncService) {
			return (ISyncService) service;
		}

		throw new WebServiceException("ISyncService is not supported");
	}

	public void setService(ISyncService service) {
		this.service = service;
	}

}
