package com.ca.mimenex.edge.app.base.serviceexception;

import javax.xml.ws.WebFault;

/**
 * The SOAP fault that the console's services throw. The fault information
 * (error code, message, message parameters) travels as an
 * {@link EdgeServiceFaultBean}.
 */
@WebFault(name = "EdgeServiceFault", faultBean = "com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean")
public class EdgeServiceFault extends Exception {

    private static final long serialVersionUID = -2710312367283146711L;

    private final EdgeServiceFaultBean faultInfo;

    /**
     * The exception message comes from the bean's message, or else its code.
     */
    public EdgeServiceFault(EdgeServiceFaultBean faultInfo) {
        this(null, faultInfo);
    }

    public EdgeServiceFault(String message, EdgeServiceFaultBean faultInfo) {
        // messageOf sees the bean as given, before the null bean is replaced. So with no message
        // and no bean, the exception message is "".
        super(messageOf(message, faultInfo));
        // Replacing a null bean keeps getFaultInfo non-null for callers.
        this.faultInfo = faultInfo != null ? faultInfo : new EdgeServiceFaultBean();
    }

    /**
     * Returns the fault information; never null.
     */
    public EdgeServiceFaultBean getFaultInfo() {
        return faultInfo;
    }

    /**
     * Creates a fault with the given error code and message.
     */
    public static EdgeServiceFault getFault(String code, String message) {
        // With a null message, the exception message falls back to the code. For example, ("X",
        // null) gives "X".
        return new EdgeServiceFault(message, new EdgeServiceFaultBean(code, message));
    }

    /**
     * Creates a fault with the given error code, the parameters of the code's
     * localized message, and a message.
     */
    public static EdgeServiceFault getFault(String code, Object[] messageParameters, String message) {
        EdgeServiceFaultBean bean = new EdgeServiceFaultBean(code, message);
        // The array is stored as given and is not copied.
        bean.setMessageParameters(messageParameters);
        return new EdgeServiceFault(message, bean);
    }

    /*
     * The exception message is never null: callers search it (e.g. for HTTP
     * status codes). Falls back to the bean's message, then to its code.
     */
    private static String messageOf(String message, EdgeServiceFaultBean faultInfo) {
        // An empty message counts as missing, like null. For example, ("", bean with message ""
        // and code "X") gives "X".
        if (message != null && !message.isEmpty()) {
            return message;
        }
        if (faultInfo != null) {
            if (faultInfo.getMessage() != null && !faultInfo.getMessage().isEmpty()) {
                return faultInfo.getMessage();
            }
            if (faultInfo.getCode() != null) {
                return faultInfo.getCode();
            }
        }
        // Here message is null or empty, so the result is always "".
        return message == null ? "" : message;
    }
}
