package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators;

import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ValidationSession;

import org.apache.log4j.Logger;

/**
 * Checks shared by the backup task validators.
 */
public class BackupTaskValidator {

    private static Logger logger = Logger.getLogger(BackupTaskValidator.class);

    /**
     * Checks the backup destination of the plan's backup settings; returns the
     * error, or null when it is valid. The settings bean holds only the kind
     * of destination (share folder or recovery point server), which is always
     * valid: what is left to check is that the settings are there.
     */
    public static ValidationError validateBackupDestination(UnifiedPolicy policy, BackupConfiguration backupConfig,
            ValidationSession session) {
        // Missing settings are the only failure; any destination kind passes.
        if (backupConfig == null) {
            return new ValidationError(EdgeServiceErrorCode.PolicyValidation_BackupConfigIsNull, null,
                    "Backup configuration is null.");
        }
        // The policy may be null here, so its name is guarded; true from isD2dOrRPSDestType is
        // logged as a share folder.
        logger.debug("validateBackupDestination(): plan " + (policy == null ? null : policy.getName())
                + ", destination on " + (backupConfig.isD2dOrRPSDestType() ? "a share folder" : "a recovery point server"));
        return null;
    }
}
