/*
 * Checks a SharePoint backup task in a unified policy, with the same order of steps as the Office
 * 365 validator. The general backup configuration must be non-null, and the SharePoint proxy node
 * id must be greater than zero. The policy, configuration and session then go to
 * BackupTaskValidator.validateBackupDestination, and its result is returned.
 */
package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators;

import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.SharePointBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ITaskValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ValidationSession;

import org.apache.log4j.Logger;

public class SharePointBackupTaskValidator implements ITaskValidator {

    private static Logger logger = Logger.getLogger(SharePointBackupTaskValidator.class);

    @Override
    public ValidationError validate(UnifiedPolicy policy, TaskType taskType, int taskIndex, ValidationSession validationSession) {
        logger.info("Begin to validate SharePoint backup task. Task index: " + taskIndex);
        // This assertion only fires with assertions enabled; without them, a null policy reaches
        // getBackupConfiguration directly.
        assert policy != null : "policy is null";

        BackupConfiguration backupConfig = policy.getBackupConfiguration();
        SharePointBackupConfiguration sharePointbackupConfig = policy.getSharePointBackupConfiguration();

        // The backup configuration is tested before the proxy, so a policy missing both reports
        // only the null configuration.
        if (backupConfig == null) {

            return new ValidationError(EdgeServiceErrorCode.PolicyValidation_BackupConfigIsNull, null,
                    "Backup configuration is null.");
        } else if (sharePointbackupConfig.getSharePointProxyNode().getId() <= 0) {

            return new ValidationError(EdgeServiceErrorCode.PolicyValidation_InvalidVSphereProxyInfo, null,
                    "Invalid SharePoint proxy info.");
        }

        // The session is passed through unchanged so the destination check can use it.
        return BackupTaskValidator.validateBackupDestination(policy, backupConfig, validationSession);

    }

}
