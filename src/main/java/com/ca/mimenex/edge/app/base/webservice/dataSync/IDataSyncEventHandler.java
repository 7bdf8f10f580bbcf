/*
 * Contract for persisting a DataSyncEvent and reporting an int status code.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import com.ca.arcflash.listener.service.event.DataSyncEvent;

public interface IDataSyncEventHandler {

    public int saveDataRecord(DataSyncEvent eventArg);
}
