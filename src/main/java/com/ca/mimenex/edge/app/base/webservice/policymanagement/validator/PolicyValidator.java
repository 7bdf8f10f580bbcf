/*
 * Stops at the first error: the CIFS, Office 365 and SharePoint backup settings are checked in
 * that order, each only if the plan has it, and a failure skips the checks after it. A single
 * ValidationSession is shared by every validator that runs.
 */
package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators.CIFSBackupTaskValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators.Office365BackupTaskValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators.SharePointBackupTaskValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators.ValidationError;

import org.apache.log4j.Logger;

/**
 * Validates a plan before it is deployed: runs the task validator of each
 * task the plan holds, in the order of the plan's tasks.
 */
public class PolicyValidator {

    private static Logger logger = Logger.getLogger(PolicyValidator.class);

    /**
     * Returns the first error of the plan's tasks, or null when all are valid.
     */
    public static ValidationError validate(UnifiedPolicy plan) {
        // A null plan gives an error with the general service code rather than a
        // NullPointerException, so callers only have to test the result for null.
        if (plan == null) {
            return new ValidationError(EdgeServiceErrorCode.Common_Service_General, null, "The plan is null.");
        }
        ValidationSession session = new ValidationSession();
        // The index counts only the tasks the plan has: a plan with just CIFS and SharePoint
        // settings checks SharePoint as task 1.
        int taskIndex = 0;
        ValidationError error = null;
        if (plan.getCifsBackupConfiguration() != null) {
            error = new CIFSBackupTaskValidator().validate(plan, TaskType.CIFSBackup, taskIndex++, session);
        }
        if (error == null && plan.getOffice365BackupConfiguration() != null) {
            error = new Office365BackupTaskValidator().validate(plan, TaskType.Office365ExchangeBackup, taskIndex++,
                    session);
        }
        if (error == null && plan.getSharePointBackupConfiguration() != null) {
            error = new SharePointBackupTaskValidator().validate(plan, TaskType.SharePointBackup, taskIndex++, session);
        }
        // Only failures are logged; a valid plan returns null without a log line.
        if (error != null) {
            logger.info("validate(): plan " + plan.getName() + " is not valid: " + error);
        }
        return error;
    }
}
