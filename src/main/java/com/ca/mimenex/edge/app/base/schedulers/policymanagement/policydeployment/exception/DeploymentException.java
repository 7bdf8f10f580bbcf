package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.exception;

/**
 * A plan deployment could not record its result.
 */
public class DeploymentException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the cause so that the underlying failure reaches the log.
     */
    public DeploymentException(String message, Throwable cause) {
        super(message, cause);
    }
}
