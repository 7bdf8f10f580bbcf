/*
 * Common abstract parent for concrete events sent through the edge event center.
 */
package com.ca.mimenex.edge.app.base.common.eventcenter.events;

import com.ca.mimenex.edge.app.base.common.eventcenter.IEdgeEventCenter;

public abstract class BaseEdgeEvent implements IEdgeEventCenter.IEdgeEvent {

}
