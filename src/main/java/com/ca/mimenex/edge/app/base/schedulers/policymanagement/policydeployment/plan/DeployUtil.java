package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;

import java.util.List;

/**
 * Helpers of the task deployments.
 */
public class DeployUtil {

    /** The task UUID of a task deployment that has no content yet. */
    public static final String defaultTaskUUID = "";

    /** @return whether the list holds an error (error type 1; 2 is a warning) */
    public static boolean hasError(List<PolicyDeploymentError> errorList) {
        // A null list counts as no error.
        if (errorList != null) {
            for (PolicyDeploymentError error : errorList) {
                // Warnings alone never count: types [2, 2] give false, while [2, 1] gives true.
                if (error.getErrorType() == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
