/*
 * Declares a BaseParam subtype with nothing of its own beyond what it inherits.
 */
package com.ca.mimenex.edge.app.base.webservice.gateway.servletparam;

public class RegResult extends BaseParam{
	
}
