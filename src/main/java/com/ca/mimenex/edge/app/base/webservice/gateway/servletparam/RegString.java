/*
 * Declares a parameter type whose whole content comes from BaseParam.
 */
package com.ca.mimenex.edge.app.base.webservice.gateway.servletparam;

public class RegString extends BaseParam{
}
