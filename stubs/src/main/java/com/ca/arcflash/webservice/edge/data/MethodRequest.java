// Stand-in for the agent/gateway contract bean of a gateway's request to the console: the method to run and the
// values of its parameters.
package com.ca.arcflash.webservice.edge.data;

public class MethodRequest {

    private MethodInfo methodInfo;
    private Object[] parameterValues;

    public MethodRequest(MethodInfo methodInfo, Object[] parameterValues) {
        this.methodInfo = methodInfo;
        this.parameterValues = parameterValues;
    }

    public MethodInfo getMethodInfo() {
        return methodInfo;
    }

    public Object[] getParameterValues() {
        return parameterValues;
    }
}
