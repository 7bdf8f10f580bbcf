/*
 * Each synchronize method copies every pulled record onto the console's own type, resolving server
 * and node UUIDs through hostId, and writes the records one at a time. A failure stops the loop:
 * records before it stay written, those after are dropped, and the caller gets -1 instead of 0.
 * checkCentralLicense turns the Linux machine into a MachineInfo whose server is the calling
 * server and asks LicenseServiceImpl for a licence. It answers refused unless a usable licence was
 * given.
 */
package com.ca.mimenex.edge.app.base.webservice.linux;

import com.ca.arcflash.webservice.edge.license.LicenseCheckResult.LicenseExpiredState;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.jobhistory.JobHistoryServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.linuximaging.webservice.data.license.LicenseResult;
import com.ca.mimenex.linuximaging.webservice.data.license.LicensedMachine;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncActivityLog;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobHistory;
import com.ca.mimenex.linuximaging.webservice.data.sync.SyncJobMonitor;
import com.ca.mimenex.linuximaging.webservice.edge.IEdgeService4LinuxD2D;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryJpa;
import com.mimenex.jpa.jobhistory.model.EdgeJobMonitor;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The console's side of a Linux backup server's sync and licence calls. The
 * records pulled from the server become the console's activity log, job
 * history and running jobs, with the server and the nodes found by their
 * UUIDs (0 for one the console does not know). A machine that waits for a
 * licence is checked through the licence service: a cloud Linux backup
 * server protects cloud instances, each checked as a virtual machine.
 */
public class EdgeService4LinuxD2DImpl implements IEdgeService4LinuxD2D {

    private static Logger logger = Logger.getLogger(EdgeService4LinuxD2DImpl.class);

    /** LicenseResult.result of a machine that got a licence; any other refuses. */
    public static final int LICENSE_GRANTED = 0;

    /**
     * The answer preset on every licence check; it stays when the check throws or gives no usable
     * licence.
     */
    public static final int LICENSE_REFUSED = 1;

    private final NodeServiceImpl nodeService = new NodeServiceImpl();

    private final ActivityLogServiceImpl logService = new ActivityLogServiceImpl();

    @Override
    public int synchronizeActivityLog(List<SyncActivityLog> logs) {
        try {
            for (SyncActivityLog log : logs) {
                ActivityLog entry = new ActivityLog();
                entry.setServerHostId(hostId(log.getServerUUID()));
                entry.setHostId(hostId(log.getNodeUUID()));
                entry.setJobId(log.getJobID());
                // The synced severity is an int, so it is clamped into the enum's range instead of
                // used as an index directly. For example, with three values, 5 becomes index 2 and
                // -1 becomes 0, so an odd value cannot throw ArrayIndexOutOfBoundsException.
                entry.setSeverity(Severity.values()[Math.max(0, Math.min(log.getSeverity(), Severity.values().length - 1))]);
                // A null time is replaced by the current time in ActivityLogServiceImpl.addLog.
                entry.setTime(log.getTime());
                entry.setMessage(log.getMessage());
                logService.addLog(entry);
            }
            return 0;
        } catch (EdgeServiceFault | RuntimeException e) {
            logger.error("synchronizeActivityLog(): " + e.getMessage(), e);
            return -1;
        }
    }

    @Override
    public int synchronizeJobHistory(List<SyncJobHistory> histories) {
        try {
            for (SyncJobHistory history : histories) {
                EdgeJobHistoryJpa job = new EdgeJobHistoryJpa();
                job.setServerId(hostId(history.getServerUUID()));
                job.setAgentId(hostId(history.getNodeUUID()));
                job.setJobId(history.getJobID());
                job.setJobType(history.getJobType());
                job.setJobStatus(history.getJobStatus());
                job.setJobUTCStartTime(history.getJobUTCStartTime());
                job.setPlanUUID(history.getPlanUUID());
                job.setAgentRecordId(history.getRecordID());
                JobHistoryServiceImpl.getInstance().addJobHistory(job);
            }
            return 0;
        } catch (RuntimeException e) {
            logger.error("synchronizeJobHistory(): " + e.getMessage(), e);
            return -1;
        }
    }

    @Override
    public int synchronizeJobMonitor(List<SyncJobMonitor> monitors) {
        try {
            for (SyncJobMonitor running : monitors) {
                EdgeJobMonitor monitor = new EdgeJobMonitor();
                monitor.setServerId(hostId(running.getServerUUID()));
                monitor.setAgentId(hostId(running.getNodeUUID()));
                monitor.setJobId(running.getJobID());
                monitor.setJobType(running.getJobType());
                monitor.setJobStatus(running.getJobStatus());
                monitor.setPlanUUID(running.getPlanUUID());
                JobHistoryServiceImpl.getInstance().updateJobMonitor(monitor, true);
            }
            return 0;
        } catch (RuntimeException e) {
            logger.error("synchronizeJobMonitor(): " + e.getMessage(), e);
            return -1;
        }
    }

    @Override
    public LicenseResult checkCentralLicense(String d2dServerUuid, LicensedMachine machine) {
        MachineInfo info = new MachineInfo();
        info.setHostName(machine.getHostname());
        info.setHostUuid(machine.getUuid());
        info.setSocketCount(machine.getSocketCount());
        // The machine is bound to the Linux backup server that called, by that server's UUID.
        info.setServerUuid(d2dServerUuid);
        LicenseResult result = new LicenseResult();
        result.setResult(LICENSE_REFUSED);
        try {
            // Always asked as the UDP_CLIENT_VM kind, whatever kind the machine is.
            LicenseCheckResultV2 checked = new LicenseServiceImpl().checkLicense(LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_VM,
                    info, machine.getRequiredFeature());
            // Granted only when nothing is recorded as still required, a licence is present, and
            // its state is neither Expired nor Terminate. A licence in the Will_Expired or Trial
            // state is therefore still granted.
            if (checked.getLic_required() == null && checked.getLicense() != null
                && checked.getState() != LicenseExpiredState.Expired && checked.getState() != LicenseExpiredState.Terminate) {
                result.setResult(LICENSE_GRANTED);
                // The licence's code is what goes back to the server, not the enum.
                result.setLicense(checked.getLicense().getCode());
            }
        } catch (EdgeServiceFault | RuntimeException e) {
            logger.error("checkCentralLicense(): " + machine.getHostname() + ": " + e.getMessage(), e);
        }
        return result;
    }

    /** The id of the node with the agent UUID, 0 for none. */
    private int hostId(String uuid) {
        // A null or empty UUID maps to 0 without a node lookup.
        if (uuid == null || uuid.isEmpty()) {
            return 0;
        }
        EdgeHost host = nodeService.getNode(uuid);
        // The node's D2D UUID must equal the one asked for, so a node that getNode returns for
        // some other UUID is not used. An unknown UUID gives 0, which the log and job records then
        // store.
        return host != null && uuid.equals(host.getD2DUUID()) ? host.getRhostid() : 0;
    }
}
