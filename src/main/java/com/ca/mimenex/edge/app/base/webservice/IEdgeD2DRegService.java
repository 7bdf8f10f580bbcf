package com.ca.mimenex.edge.app.base.webservice;

/**
 * The service through which agents register with the console.
 */
public interface IEdgeD2DRegService {
}
