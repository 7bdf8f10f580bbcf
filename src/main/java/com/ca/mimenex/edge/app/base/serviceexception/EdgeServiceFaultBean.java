package com.ca.mimenex.edge.app.base.serviceexception;

import java.util.Arrays;

/**
 * The fault information carried by an {@link EdgeServiceFault}: an error code
 * (one of {@link EdgeServiceErrorCode}), a message, the parameters of the
 * localized message of the code, and the kind of server the fault came from.
 */
public class EdgeServiceFaultBean {

    /**
     * The kind of server that raised the fault.
     */
    public enum FaultType {
        D2D,
        RPS,
        RPSRemote,
        LinuxD2D,
        Edge,
        ASBU
    }

    /**
     * Every field may be null. The no-argument constructor and the getter and setter pairs let
     * JAXB bind the bean as the SOAP fault detail.
     */
    private String code;
    private String message;
    private Object[] messageParameters;
    private FaultType faultType;

    public EdgeServiceFaultBean() {
    }

    public EdgeServiceFaultBean(String code) {
        this.code = code;
    }

    public EdgeServiceFaultBean(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object[] getMessageParameters() {
        // Returns the stored array itself. Changing it changes the bean.
        return messageParameters;
    }

    public void setMessageParameters(Object[] messageParameters) {
        this.messageParameters = messageParameters;
    }

    public FaultType getFaultType() {
        return faultType;
    }

    public void setFaultType(FaultType faultType) {
        this.faultType = faultType;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" when no parameters are set.
        return "EdgeServiceFaultBean [code=" + code + ", message=" + message + ", messageParameters="
                + Arrays.toString(messageParameters) + ", faultType=" + faultType + "]";
    }
}
