package com.ca.mimenex.edge.app.base.webservice.productdeploy;

import com.ca.mimenex.edge.app.base.webservice.IRemoteProductDeployService;

/**
 * The product deploy service of a gateway ({@link DefaultRemoteProductDeployServiceFactory}); it has no operations yet.
 */
public class RemoteProductDeployServiceImpl implements IRemoteProductDeployService {
}
