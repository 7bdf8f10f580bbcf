package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator;

import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators.ValidationError;

/**
 * Checks one task of a plan before the plan is deployed.
 */
public interface ITaskValidator {

    /**
     * Returns the first error found in the task, or null when it is valid.
     */
    ValidationError validate(UnifiedPolicy policy, TaskType task, int taskIndex, ValidationSession session);
}
