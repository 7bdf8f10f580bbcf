/*
 * Sorts failed remote service calls into version-too-low, service-down, network and internal-error
 * cases. It does this either by matching SOAP or web-service message text against regex patterns,
 * or by unwrapping an EdgeServiceFault and comparing its fault code without regard to case. The
 * static initializer builds the shared pattern set once, before any method can run, and the
 * methods here only read it. getEdgeServiceFault is the common unwrapping step behind every
 * code-based check.
 */
package com.ca.mimenex.edge.app.base.serviceexception;

import com.ca.mimenex.edge.app.base.util.LocaleUtils;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.sun.istack.localization.Localizer;
import com.sun.xml.ws.resources.ServerMessages;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

public class CommonServiceException {
    /**
     * Regex patterns, one for each distinct localized "cannot find method" dispatch message;
     * locales that produce the same text add only one entry.
     */
    public static final Set<String> DISPATCH_CANNOT_FIND_METHOD;
    /**
     * String.matches tests this against the whole message, so the two ".*" parts must absorb the
     * method and operation names.
     */
    public static final String NO_CORRESPONDING_WSDL_OPERATION = "Method .*. is exposed as WebMethod, but there is no corresponding wsdl operation with name .*";
    static {
        DISPATCH_CANNOT_FIND_METHOD = new HashSet<>(10);
        for (Locale locale : LocaleUtils.getAllSupportLocales()) {
            // Passing ".*." as the method-name argument puts a wildcard into the localized text,
            // so the message becomes a pattern that matches any method name.
            String methodNotDefinedMessage = new Localizer(locale).
                localize(ServerMessages.localizableDISPATCH_CANNOT_FIND_METHOD(".*."));
            // Null localizations are skipped, so the set never holds a null pattern.
            if (methodNotDefinedMessage != null) {
                DISPATCH_CANNOT_FIND_METHOD.add(methodNotDefinedMessage);
            }
        }
    }

    /**
     * Maps the kind of server that rejected a call to its version-mismatch code; RPS and RPSRemote
     * share one code, and a null or unlisted type yields the empty string.
     */
    public static String getVersionLowErrorCode(EdgeServiceFaultBean.FaultType faultType) {
        String errorCode = "";
        if (faultType == null)
            return errorCode;
        if (faultType == EdgeServiceFaultBean.FaultType.RPSRemote)
            errorCode = EdgeServiceErrorCode.RPS_Server_Version_Not_Match;
        else if (faultType == EdgeServiceFaultBean.FaultType.RPS)
            errorCode = EdgeServiceErrorCode.RPS_Server_Version_Not_Match;
        else if (faultType == EdgeServiceFaultBean.FaultType.LinuxD2D)
            errorCode = EdgeServiceErrorCode.Node_Linux_D2D_Server_Version_Not_Match;
        else if (faultType == EdgeServiceFaultBean.FaultType.Edge)
            errorCode = EdgeServiceErrorCode.RemoteConsole_Version_Not_Match;
        else if (faultType == EdgeServiceFaultBean.FaultType.ASBU)
            errorCode = EdgeServiceErrorCode.ASBU_Version_Not_Match;
        else if (faultType == EdgeServiceFaultBean.FaultType.D2D)
            errorCode = EdgeServiceErrorCode.Node_D2D_Server_Version_Not_Match;
        return errorCode;
    }

    /**
     * Determine if it is the version is lower exception
     */
    public static boolean isVersionLowException(Exception exception) {
        // SOAPFaultException is itself a WebServiceException, so it must be tested first;
        // otherwise its message would be checked against the WSDL-operation pattern instead of the
        // fault string.
        if (exception instanceof SOAPFaultException) {
            SOAPFaultException soapFaultException = (SOAPFaultException) exception;
            String msg = soapFaultException.getFault().getFaultString();
            if (msg != null) {
                // A match with any locale's pattern counts, so the check works whatever language
                // the remote server answered in.
                for (String methodNotDefined : DISPATCH_CANNOT_FIND_METHOD) {
                    if (msg.matches(methodNotDefined)) {
                        return true;
                    }
                }
            }
        } else if (exception instanceof WebServiceException) {
            String msg = exception.getMessage();
            if (msg != null && msg.matches(NO_CORRESPONDING_WSDL_OPERATION)) {
                return true;
            }
        } else {
            // Reached only for exceptions that are not web-service exceptions; a fault wrapped by
            // a reflective proxy is unwrapped before its code is checked.
            EdgeServiceFault edgeException = getEdgeServiceFault(exception);
            if (edgeException != null) {
                return isVersionLowErrorCode(edgeException.getFaultInfo().getCode());
            }
        }

        return false;
    }

    /**
     * Returns the EdgeServiceFault an exception carries, or null. An UndeclaredThrowableException
     * is opened one level, either directly to the fault or through an InvocationTargetException;
     * deeper nesting is not searched.
     */
    private static EdgeServiceFault getEdgeServiceFault(Exception exception) {
        if (exception == null) {
            return null;
        }

        if (exception instanceof UndeclaredThrowableException) {
            Throwable undeclaredThrowable = ((UndeclaredThrowableException) exception).getUndeclaredThrowable();
            if (undeclaredThrowable instanceof InvocationTargetException) {
                Throwable targetException = ((InvocationTargetException) undeclaredThrowable).getTargetException();
                if (targetException instanceof EdgeServiceFault) {
                    return (EdgeServiceFault) targetException;
                }
            } else if (undeclaredThrowable instanceof EdgeServiceFault) {
                return (EdgeServiceFault) undeclaredThrowable;
            }
        }

        if (exception instanceof EdgeServiceFault) {
            return (EdgeServiceFault) exception;
        }

        return null;
    }

    /**
     * Returns null both when no fault can be unwrapped and when the fault has no fault info.
     */
    public static Object[] getEdgeServiceFaultParameters(Exception exception) {
        if (exception == null) {
            return null;
        }

        EdgeServiceFault fault = getEdgeServiceFault(exception);

        if (fault != null && fault.getFaultInfo() != null) {
            return fault.getFaultInfo().getMessageParameters();
        }

        return null;
    }

    /**
     * Accepts the same five codes getVersionLowErrorCode can return, ignoring case; a null or
     * empty code gives false.
     */
    private static boolean isVersionLowErrorCode(String errorCode) {
        if (StringUtil.isEmptyOrNull(errorCode)) {
            return false;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.RPS_Server_Version_Not_Match)) {
            return true;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.Node_Linux_D2D_Server_Version_Not_Match)) {
            return true;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.RemoteConsole_Version_Not_Match)) {
            return true;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.ASBU_Version_Not_Match)) {
            return true;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.Node_D2D_Server_Version_Not_Match)) {
            return true;
        }
        return false;
    }

    public static boolean isServiceDownException(Exception exception) {
        EdgeServiceFault edgeException = getEdgeServiceFault(exception);
        if (edgeException != null) {
            return isServiceDownErrorCode(edgeException.getFaultInfo().getCode());
        }

        return false;
    }

    /**
     * Four connection-failure codes count as service down, compared without case; a null or empty
     * code gives false.
     */
    private static boolean isServiceDownErrorCode(String errorCode) {
        if (StringUtil.isEmptyOrNull(errorCode)) {
            return false;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.Node_CantConnect_ServiceDown)) {
            return true;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.Node_CantConnect_AccessServiceError)) {
            return true;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.Node_CantConnect_ASBUServiceError)) {
            return true;
        }
        if (errorCode.equalsIgnoreCase(EdgeServiceErrorCode.Node_Linux_D2D_Server_Not_Reachable)) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkException(Exception exception) {
        EdgeServiceFault edgeException = getEdgeServiceFault(exception);
        if (edgeException != null) {
            String errorCode = edgeException.getFaultInfo().getCode();

            // The constant is on the left, so a null fault code compares false instead of
            // throwing.
            if (EdgeServiceErrorCode.Node_CantConnect_NetWorkNotAvailable.equalsIgnoreCase(errorCode)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isServiceInternalErrorExcept404(Exception exception) {
        // A fault with the internal-error code counts only when its message contains one of these
        // statuses; for example "HTTP 503" returns true, while a message with only "404" returns
        // false.
        String[] internalErrorCodes = new String[]{"500", "501", "502", "503"};

        EdgeServiceFault edgeException = getEdgeServiceFault(exception);
        if (edgeException != null) {
            String errorCode = edgeException.getFaultInfo().getCode();

            if (EdgeServiceErrorCode.Node_CantConnect_ServiceInternalError.equalsIgnoreCase(errorCode)) {
                for (int i = 0; i < internalErrorCodes.length; i++) {
                    if (edgeException.getMessage().contains(internalErrorCodes[i])) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
