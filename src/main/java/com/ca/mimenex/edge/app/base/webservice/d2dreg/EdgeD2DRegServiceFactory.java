/*
 * Hands each caller a new EdgeD2DRegServiceImpl, typed as IEdgeD2DRegService.
 */
package com.ca.mimenex.edge.app.base.webservice.d2dreg;

import com.ca.mimenex.edge.app.base.webservice.IEdgeD2DRegService;

public class EdgeD2DRegServiceFactory
{
	public static IEdgeD2DRegService create()
	{
		return new EdgeD2DRegServiceImpl();
	}
}
