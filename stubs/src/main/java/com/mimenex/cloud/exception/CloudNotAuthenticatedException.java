// Stand-in for the cloud API's exception of a refused sign-in (Azure: unknown tenant, client id or client key).
package com.mimenex.cloud.exception;

public class CloudNotAuthenticatedException extends CloudException {

    private static final long serialVersionUID = 1L;

    public CloudNotAuthenticatedException(String message) {
        super(message);
    }
}
