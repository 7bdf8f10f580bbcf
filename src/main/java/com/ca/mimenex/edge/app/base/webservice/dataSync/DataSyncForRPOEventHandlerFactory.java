/*
 * Returns the shared RPODataSyncHandler for any session report event; the event argument is not
 * consulted.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import com.ca.arcflash.listener.service.event.SessionReportEvent;

public class DataSyncForRPOEventHandlerFactory {

	public static IRPOSyncEventHandler getDataRPOSyncEventHandler(
			SessionReportEvent event) {

		return RPODataSyncHandler.getInstance();
	}
}
