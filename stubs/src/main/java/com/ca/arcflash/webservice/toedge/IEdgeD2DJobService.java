// Stand-in for the agents' contract with the console: the job, activity log, job history, data store and
// data sync events they send, their registration check and their merge jobs.
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.listener.service.event.ActivityLogEvent;
import com.ca.arcflash.listener.service.event.DataSyncEvent;
import com.ca.arcflash.listener.service.event.DatastoreStatusChangeEvent;
import com.ca.arcflash.listener.service.event.JobEvent;
import com.ca.arcflash.listener.service.event.JobHistoryEvent;
import com.ca.arcflash.listener.service.event.SessionReportEvent;
import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://toedge.webservice.arcflash.ca.com/")
public interface IEdgeD2DJobService {

    int checkUserByUUID(@WebParam(name = "d2dUUID") String d2dUUID);

    int handleJobEvent(@WebParam(name = "jobEvent") JobEvent jobEvent);

    int handleActivityLogEvent(@WebParam(name = "activityLogEvent") ActivityLogEvent activityLogEvent);

    int handleDatastoreStatusChangeEvent(
            @WebParam(name = "datastoreEvent") DatastoreStatusChangeEvent datastoreEvent);

    int handleJobHistoryEvent(@WebParam(name = "jobHistoryEvent") JobHistoryEvent jobHistoryEvent);

    int handleDataSyncEvent(@WebParam(name = "dataSyncEvent") DataSyncEvent dataSyncEvent);

    int handleRPODataSyncEvent(@WebParam(name = "sessionReportEvent") SessionReportEvent sessionReportEvent);

    void syncMergeJob(@WebParam(name = "mergeStatus") MergeStatus[] mergeStatus) throws EdgeServiceFault;
}
