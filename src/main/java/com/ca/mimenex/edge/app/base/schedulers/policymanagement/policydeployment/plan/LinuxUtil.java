package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.instantvm.HypervisorInfo;
import com.ca.arcflash.instantvm.SessionInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.HypervisorWrapper;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.VMInfoInCPM;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.linuximaging.webservice.data.BackupLocationInfo;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualMachineSetting;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualNetworkInfo;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualizationServer;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Builds the Linux backup server's beans of an assured recovery task from the
 * plan. The Linux beans carry only what the task deployment sets itself, so
 * the ones built here start empty.
 */
public class LinuxUtil {

    private static Logger logger = Logger.getLogger(LinuxUtil.class);

    /**
     * The backup location of the recovery points the session selection names.
     */
    public static BackupLocationInfo getBackupLocationBySession(SessionInfo sessionInfo) {
        // A null selection is allowed; it only changes the log text.
        logger.debug("getBackupLocationBySession(): session selection " + (sessionInfo == null ? "none" : "given"));
        return new BackupLocationInfo();
    }

    /**
     * The backup location of the plan's Linux backup task.
     */
    public static BackupLocationInfo getBackupLocationInfoByLinuxPlan(UnifiedPolicy plan) {
        // The plan must be non-null because its name is logged.
        logger.debug("getBackupLocationInfoByLinuxPlan(): plan " + plan.getName());
        return new BackupLocationInfo();
    }

    /**
     * The backup location of the plan's host-based VM backup task.
     */
    public static BackupLocationInfo getBackupLocationInfoByVspherePlan(UnifiedPolicy plan) {
        logger.debug("getBackupLocationInfoByVspherePlan(): plan " + plan.getName());
        return new BackupLocationInfo();
    }

    /**
     * The hypervisor the test VM is to run on.
     */
    public static VirtualizationServer getLinuxHyperVisor(HypervisorInfo hypervisorInfo) {
        // The hypervisor info is not read; the result is always a new empty bean.
        return new VirtualizationServer();
    }

    /**
     * The settings of the test VM; never null, with an empty network list.
     */
    public static VirtualMachineSetting getLinuxVMModel(HypervisorWrapper hypervisor, VMInfoInCPM vmInfo) {
        VirtualMachineSetting setting = new VirtualMachineSetting();
        // The network list is set so that callers can add networks without a null check.
        setting.setNetworkList(new ArrayList<VirtualNetworkInfo>());
        return setting;
    }
}
