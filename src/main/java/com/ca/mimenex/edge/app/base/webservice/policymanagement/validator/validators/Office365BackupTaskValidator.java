/*
 * Checks an Office 365 backup task in a unified policy. The policy's general backup configuration
 * must be present, and the Office 365 proxy node must have a positive id. If both hold, the task
 * goes on to BackupTaskValidator's shared destination check. The first failing rule returns a
 * ValidationError and skips the rest.
 */
package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators;

import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.Office365BackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ITaskValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ValidationSession;

import org.apache.log4j.Logger;

public class Office365BackupTaskValidator implements ITaskValidator {

    private static Logger logger = Logger.getLogger(Office365BackupTaskValidator.class);

    @Override
    public ValidationError validate(UnifiedPolicy policy, TaskType taskType, int taskIndex, ValidationSession validationSession) {
        logger.info("Begin to validate office 365 Exchange backup task. Task index: " + taskIndex);
        // This check runs only when the JVM has assertions enabled (-ea); otherwise a null policy
        // fails on the next call.
        assert policy != null : "policy is null";

        BackupConfiguration backupConfig = policy.getBackupConfiguration();
        Office365BackupConfiguration office365backupConfig = policy.getOffice365BackupConfiguration();

        if (backupConfig == null) {

            return new ValidationError(EdgeServiceErrorCode.PolicyValidation_BackupConfigIsNull, null,
                    "Backup configuration is null.");
        } else if (office365backupConfig.getOffice365ProxyNode().getId() <= 0) {

            return new ValidationError(EdgeServiceErrorCode.PolicyValidation_InvalidVSphereProxyInfo, null,
                    "Invalid vSphere proxy info.");
        }

        // Reached only after both checks pass; whatever the destination check returns becomes this
        // validator's result.
        return BackupTaskValidator.validateBackupDestination(policy, backupConfig, validationSession);

    }

}
