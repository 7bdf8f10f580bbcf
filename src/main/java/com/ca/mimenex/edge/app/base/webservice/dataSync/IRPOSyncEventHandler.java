/*
 * Contract for persisting a SessionReportEvent. RPODataSyncHandler returns 0 on success, 1 on
 * failure.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import com.ca.arcflash.listener.service.event.SessionReportEvent;

public interface IRPOSyncEventHandler {

    public int saveDataRecord(SessionReportEvent eventArg);
}
