/*
 * Executes a remote MethodRequest by reflection on a new EdgeWebServiceImpl. handleRequest checks
 * the method info, resolves a java.lang.reflect.Method on the given interface, and invokes it.
 * Every outcome comes back as a MethodResponse: the return value on success, otherwise a
 * Throwable. Failures are reported through the response rather than thrown to the caller.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import com.ca.arcflash.webservice.edge.data.MethodInfo;
import com.ca.arcflash.webservice.edge.data.MethodRequest;
import com.ca.arcflash.webservice.edge.data.MethodResponse;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class CloudRequestHandler {

    private static Logger logger = Logger.getLogger(CloudRequestHandler.class);

    public MethodResponse handleRequest(MethodRequest methodRequest, String requestId) {
        // Get invocation information.
        MethodInfo methodInfo = methodRequest.getMethodInfo();
        // Each failed check answers with an error response carrying the same, possibly null,
        // method info.
        if (methodInfo == null) {
            return createUnexpectedResponse(methodInfo, requestId, "MethodRequestHandler The invocation method information is null.");
        } else if (methodInfo.getInterfaceClass() == null) {
            return createUnexpectedResponse(methodInfo, requestId, "MethodRequestHandler The invocation method interface is null.");
        } else if (methodInfo.getName() == null || methodInfo.getName().isEmpty()) {
            return createUnexpectedResponse(methodInfo, requestId, "MethodRequestHandler The invocation method name is null or empty.");
        }

        // First search method which has same name in defined interface.
        Method method = null;
        try {
            // Prefer the method declared in the interface class.
            Method[] methods = methodInfo.getInterfaceClass().getDeclaredMethods();
            // Names match case-insensitively, and the first declared method with that name wins
            // whatever its parameter types. getDeclaredMethods returns methods in no guaranteed
            // order, so overloads are not told apart here.
            for (Method methodObj : methods) {
                if (methodObj.getName().equalsIgnoreCase(methodInfo.getName())) {
                    method = methodObj;
                    break;
                }
            }

            // The fallback needs an exact-case name and matching parameter classes, and can also
            // find public inherited methods.
            if (method == null) {
                method = methodInfo.getInterfaceClass().getMethod(methodInfo.getName(), methodInfo.getParameterClasses());
            }
        } catch (NoSuchMethodException e) {
            return createUnexpectedResponse(methodInfo, requestId, "MethodRequestHandler Not supported method " + methodInfo, e);
        } catch (SecurityException e) {
            return createUnexpectedResponse(methodInfo, requestId, "MethodRequestHandler Inaccessible method " + methodInfo, e);
        }

        // Execute the method
        try {
            logger.debug("MethodRequestHandler Begin calling method: " + methodInfo.getName());
            Object returnValue = invoke(method, methodRequest);
            logger.debug("MethodRequestHandler End calling method: " + methodInfo.getName() + " ret=" + returnValue);
            return new MethodResponse(methodInfo, requestId, returnValue, null);
        } catch (IllegalAccessException e) {
            return createUnexpectedResponse(methodInfo, requestId, "MethodRequestHandler Illegal access of method " + methodInfo, e);
        } catch (IllegalArgumentException e) {
            return createUnexpectedResponse(methodInfo, requestId, "MethodRequestHandler Illegal arguments of method " + methodInfo, e);
        } catch (InvocationTargetException e) {
            return new MethodResponse(methodInfo, requestId, e.getTargetException());
        } catch (Throwable e) {
            return new MethodResponse(methodInfo, requestId, e);
        }
    }

    private MethodResponse createUnexpectedResponse(MethodInfo methodInfo, String requestId, String errorMessage) {
        return createUnexpectedResponse(methodInfo, requestId, errorMessage, null);
    }

    /**
     * Logs the failure. The response carries the cause when one exists, otherwise a new Exception
     * holding the message.
     */
    private MethodResponse createUnexpectedResponse(MethodInfo methodInfo, String requestId, String errorMessage,
            Throwable cause) {
        if (cause != null) {
            logger.error("MethodRequestHandler " + errorMessage, cause);
        } else {
            logger.error("MethodRequestHandler " + errorMessage);
        }
        return new MethodResponse(methodInfo, requestId, cause != null ? cause : new Exception(errorMessage));
    }

    private Object invoke(Method method, MethodRequest request) throws Throwable {
        // A fresh service object per call. Method.invoke throws IllegalArgumentException if it
        // does not implement the requested interface, which handleRequest turns into an error
        // response.
        Object object = new EdgeWebServiceImpl();
        try {
            return method.invoke(object, request.getParameterValues());
        } catch (InvocationTargetException e) {
            logger.error(request.getMethodInfo().getInterfaceClass().getName() + " InvocationTargetException."
                    + e.getMessage());
            throw e;
        }
    }
}
