package com.ca.mimenex.edge.app.base.webservice.d2dreg;

import com.ca.mimenex.edge.app.base.webservice.IEdgeD2DRegService;

/**
 * The console's implementation of {@link IEdgeD2DRegService}, created by
 * {@link EdgeD2DRegServiceFactory}.
 */
public class EdgeD2DRegServiceImpl implements IEdgeD2DRegService {
}
