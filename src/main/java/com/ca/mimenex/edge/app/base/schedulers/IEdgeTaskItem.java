/*
 * Marker type for runnable task items; it adds nothing to run.
 */
package com.ca.mimenex.edge.app.base.schedulers;

public interface IEdgeTaskItem extends Runnable{
}
