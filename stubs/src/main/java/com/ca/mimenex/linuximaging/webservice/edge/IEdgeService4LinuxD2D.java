// Stand-in for the Linux backup server's contract with the console (the console's side of it): the records the server
// syncs to the console and its licence requests. Each synchronize* returns 0 when the records are stored.
package com.ca.mimenex.linuximaging.webservice.edge;

import com.ca.mimenex.linuximaging.webservice.data.license.LicenseResult;
import com.ca.mimenex.linuximaging.webservice.data.license.LicensedMachine;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncActivityLog;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobHistory;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobMonitor;

import java.util.List;

public interface IEdgeService4LinuxD2D {
    int synchronizeActivityLog(List<SyncActivityLog> logs);

    int synchronizeJobHistory(List<SyncJobHistory> histories);

    int synchronizeJobMonitor(List<SyncJobMonitor> monitors);

    LicenseResult checkCentralLicense(String d2dServerUuid, LicensedMachine machine);
}
