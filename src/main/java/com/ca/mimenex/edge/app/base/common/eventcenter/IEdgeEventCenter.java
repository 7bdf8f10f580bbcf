/*
 * Publish/subscribe hub: subscribers register per array of event classes, and publishers pass each
 * event plus themselves so subscribers receive both in onEdgeEvent.
 */
package com.ca.mimenex.edge.app.base.common.eventcenter;

public interface IEdgeEventCenter {
	public void registerSubscriber(IEdgeEventSubscriber subscriber, Class<?>[] eventTypes);
	public void unregisterSubscriber(IEdgeEventSubscriber subscriber, Class<?>[] eventTypes);
	public void publishEvent(IEdgeEvent event, Object publisher);

	public interface IEdgeEvent {

	}

	public interface IEdgeEventSubscriber {
		public void onEdgeEvent(IEdgeEvent event, Object publisher);
	}
}
