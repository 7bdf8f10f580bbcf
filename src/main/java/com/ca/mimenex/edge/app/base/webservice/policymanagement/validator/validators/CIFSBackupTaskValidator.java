/*
 * Checks a policy's CIFS backup task. It fails fast with a ValidationError when the policy has no
 * backup configuration or when the CIFS proxy node id is not positive. Otherwise it passes the
 * policy, its backup configuration and the session to
 * BackupTaskValidator.validateBackupDestination and returns that result.
 */
package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators;

import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.CIFSBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ITaskValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ValidationSession;

import org.apache.log4j.Logger;

public class CIFSBackupTaskValidator implements ITaskValidator
{
    private static Logger logger = Logger.getLogger(CIFSBackupTaskValidator.class);

    @Override
    public ValidationError validate(UnifiedPolicy policy, TaskType task, int taskIndex, ValidationSession session)
    {
        ValidationError err = null;
        
        logger.info("Begin to validate CIFS backup task. Task index: " + taskIndex);

        // The assert runs only when the JVM enables assertions; otherwise a null policy fails on
        // the next line with a NullPointerException.
        assert (policy != null): "policy is null";

        BackupConfiguration backupConf = policy.getBackupConfiguration();
        CIFSBackupConfiguration cifsBackupConf = policy.getCifsBackupConfiguration();

        if (backupConf == null)
        {
            err = new ValidationError(
                EdgeServiceErrorCode.PolicyValidation_BackupConfigIsNull,
                null,
                "Backup configuration is null.");
            return err;
        }
        
        // A proxy node id of zero or below is rejected, so id 0 yields the proxy error. This check
        // is reached only after the backup configuration is known to exist.
        if (cifsBackupConf.getCIFSProxyNode().getId() <= 0)
        {
            err = new ValidationError(
                EdgeServiceErrorCode.PolicyValidation_InvalidVSphereProxyInfo,
                null,
                "Invalid vSphere proxy info.");
            return err;
        }

        return BackupTaskValidator.validateBackupDestination(policy, backupConf, session);
    }
}
