// Stand-in for the cloud API's exception of a refused compute call, with the provider's error code
// ("AuthFailure" for keys the provider does not know).
package com.mimenex.cloud.exception;

public class CloudComputeException extends CloudException {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    public CloudComputeException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
