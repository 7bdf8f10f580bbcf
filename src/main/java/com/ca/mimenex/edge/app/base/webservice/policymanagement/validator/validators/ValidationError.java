package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator.validators;

/**
 * An error a plan validator found: an EdgeServiceErrorCode, the parameters of
 * its localized message, and a message for the log.
 */
public class ValidationError {

    private final String code;
    /**
     * May be null when the message takes no parameters; the array is kept as passed and returned
     * as is.
     */
    private final Object[] parameters;
    private final String message;

    public ValidationError(String code, Object[] parameters, String message) {
        this.code = code;
        this.parameters = parameters;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public Object[] getParameters() {
        return parameters;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The parameters are left out of the text.
        return "ValidationError [code=" + code + ", message=" + message + "]";
    }
}
