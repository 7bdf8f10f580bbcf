package com.ca.mimenex.edge.app.base.webservice.gateway.servletparam;

/**
 * Base of the parameters of the gateway registration servlet (RegKey, RegString, RegResult); they carry no fields yet.
 */
public class BaseParam {
}
