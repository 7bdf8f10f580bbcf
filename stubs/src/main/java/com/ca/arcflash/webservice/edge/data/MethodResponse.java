// Stand-in for the agent/gateway contract bean of the console's answer to a gateway's MethodRequest: the request's
// id with the method's return value or the exception it threw.
package com.ca.arcflash.webservice.edge.data;

public class MethodResponse {

    private MethodInfo methodInfo;
    private String requestId;
    private Object returnValue;
    private Throwable exception;

    public MethodResponse(MethodInfo methodInfo, String requestId, Object returnValue, Throwable exception) {
        this.methodInfo = methodInfo;
        this.requestId = requestId;
        this.returnValue = returnValue;
        this.exception = exception;
    }

    public MethodResponse(MethodInfo methodInfo, String requestId, Throwable exception) {
        this(methodInfo, requestId, null, exception);
    }

    public Object getReturnValue() {
        return returnValue;
    }

    public Throwable getException() {
        return exception;
    }
}
