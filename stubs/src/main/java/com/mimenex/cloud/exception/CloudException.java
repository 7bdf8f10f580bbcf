// Stand-in for the cloud API's base exception: a cloud call failed.
package com.mimenex.cloud.exception;

public class CloudException extends Exception {

    private static final long serialVersionUID = 1L;

    public CloudException(String message) {
        super(message);
    }
}
