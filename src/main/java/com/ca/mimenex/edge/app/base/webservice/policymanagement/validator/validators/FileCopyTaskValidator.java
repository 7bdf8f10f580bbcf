/*
 * Accepts every file copy task: validate ignores the policy, task, index and session and returns
 * null, so no ValidationError is reported.
 */
package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators;

import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ITaskValidator;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.ValidationSession;

import org.apache.log4j.Logger;

public class FileCopyTaskValidator implements ITaskValidator
{
    private static Logger logger = Logger.getLogger(FileCopyTaskValidator.class);

    @Override
    public ValidationError validate(UnifiedPolicy policy,
        TaskType task,
        int taskIndex,
        ValidationSession session)
    {
        // No checks are made, so even a null policy passes without an exception.
        return null;
    }
}
