package com.ca.mimenex.edge.app.base.webservice;

/**
 * The service of a gateway host, as the console reaches it
 * ({@link com.ca.mimenex.edge.app.base.webservice.gateway.IGatewayHostServiceFactory}). Nothing calls a member yet.
 */
public interface IGatewayHostService {
}
