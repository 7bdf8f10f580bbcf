package com.ca.mimenex.edge.app.base.webservice.contract.common;

import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

/**
 * Helpers over bitmaps of {@link IBit} flags (a plan's content flag is a
 * bitmap of {@link PlanTaskType} bits), over plans, and over account names
 * ([domain\]user).
 */
public final class Utils {

    private Utils() {
    }

    public static boolean hasBit(int bitmap, IBit bit) {
        // Any overlap counts. Bitmap 6 (binary 110) holds bit value 2 but not bit value 1.
        return bit != null && (bitmap & bit.getValue()) != 0;
    }

    public static boolean hasD2DBackupTask(int planContentFlag) {
        return hasBit(planContentFlag, PlanTaskType.WindowsD2DBackup);
    }

    public static boolean hasHbbuBackupTask(int planContentFlag) {
        return hasBit(planContentFlag, PlanTaskType.WindowsVMBackup);
    }

    public static boolean hasMSPServerReplicationTask(int planContentFlag) {
        return hasBit(planContentFlag, PlanTaskType.MspServerReplication);
    }

    public static boolean hasAssuredRecoveryTask(int planContentFlag) {
        return hasBit(planContentFlag, PlanTaskType.AssuredRecovery);
    }

    /**
     * Returns the type of the plan's first task, the one that produces the
     * recovery points the later tasks work on; AssuredRecovery for a plan that
     * holds only assured recovery tests, null for an empty plan.
     */
    public static PlanTaskType getFirstTaskType(UnifiedPolicy plan) {
        // The order of these checks decides the answer when a plan holds several tasks. A plan
        // with both a vSphere backup and replication settings gives WindowsVMBackup, so reordering
        // the checks changes the result.
        if (plan.getVSphereBackupConfiguration() != null) {
            return PlanTaskType.WindowsVMBackup;
        } else if (plan.getLinuxBackupsetting() != null) {
            return PlanTaskType.LinuxBackup;
        } else if (plan.getOffice365BackupConfiguration() != null) {
            return PlanTaskType.Office365Backup;
        } else if (plan.getSharePointBackupConfiguration() != null) {
            return PlanTaskType.SharePointBackup;
        } else if (plan.getCifsBackupConfiguration() != null) {
            return PlanTaskType.CIFS;
        } else if (plan.getBackupConfiguration() != null) {
            return PlanTaskType.WindowsD2DBackup;
        } else if (plan.getMspServerReplicationSettings() != null) {
            return PlanTaskType.MspServerReplication;
        } else if (plan.getAssuredRecoveryTaskSettings() != null && !plan.getAssuredRecoveryTaskSettings().isEmpty()) {
            return PlanTaskType.AssuredRecovery;
        }
        return null;
    }

    /**
     * Returns true if an operating system description names Windows.
     */
    public static boolean isWindowsOs(String osDescription) {
        // The match is case-insensitive and may fall anywhere in the text, so "Microsoft Windows
        // Server" matches. A null description gives false.
        return osDescription != null && osDescription.toLowerCase().contains("windows");
    }

    /** The user of a [domain\]user account name. */
    public static String getUserNameNoDomain(String userName) {
        return userName == null ? null : userName.substring(userName.indexOf('\\') + 1);
    }

    /** The domain of a [domain\]user account name, "" when it has none. */
    public static String getDomainByUserName(String userName) {
        int slash = userName == null ? -1 : userName.indexOf('\\');
        return slash < 0 ? "" : userName.substring(0, slash);
    }
}
