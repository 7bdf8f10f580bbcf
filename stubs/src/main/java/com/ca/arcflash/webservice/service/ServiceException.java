// Stand-in for the agent's service exception: an error code (FlashServiceErrorCode) with the arguments of its message.
package com.ca.arcflash.webservice.service;

public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String errorCode;
    private final Object[] multipleArguments;

    public ServiceException(String message, String errorCode, Object... multipleArguments) {
        super(message);
        this.errorCode = errorCode;
        this.multipleArguments = multipleArguments;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Object[] getMultipleArguments() {
        return multipleArguments;
    }
}
