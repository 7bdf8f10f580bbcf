package com.ca.mimenex.edge.app.base.webservice;

/**
 * Deploys the console's product packages to hosts through a gateway
 * ({@link com.ca.mimenex.edge.app.base.webservice.productdeploy.IRemoteProductDeployServiceFactory}). Nothing calls a
 * member yet.
 */
public interface IRemoteProductDeployService {
}
