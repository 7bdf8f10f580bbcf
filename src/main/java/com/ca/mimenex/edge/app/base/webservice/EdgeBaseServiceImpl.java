/*
 * Base for SOAP endpoints; the container injects the WebServiceContext, and checkToken hands it to
 * EdgeTokenUtil, which may throw EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.common.EdgeTokenUtil;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import javax.annotation.Resource;
import javax.xml.ws.WebServiceContext;

public class EdgeBaseServiceImpl {
    @Resource
    protected WebServiceContext context;

    public void checkToken() throws EdgeServiceFault{
        EdgeTokenUtil.checkToken(context);
    }
}
