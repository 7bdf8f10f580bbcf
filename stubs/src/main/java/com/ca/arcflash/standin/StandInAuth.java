// Stand-in servers' login check: the one user and password a stand-in accepts, on validateUser and on the
// HTTP Basic header of every call; a refusal is a SOAP fault whose fault code is the error code.
package com.ca.arcflash.standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

public class StandInAuth {
    private static Logger logger = Logger.getLogger(StandInAuth.class);
    public static final String WRONG_CREDENTIAL = "Login_WrongCredential";
    /** The fault code of a server that no console manages (the console's EdgeServiceErrorCode.Node_UnManaged). */
    public static final String NOT_MANAGED = "Node_UnManaged";
    private final String user;
    private final String password;

    public StandInAuth(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public boolean matches(String user, String password) {
        return this.user.equalsIgnoreCase(user == null ? "" : user) && this.password.equals(password);
    }

    public void checkLogin(String namespace, String user, String password) {
        if (!matches(user, password)) {
            logger.info("validateUser refused for user " + user);
            throw fault(namespace, WRONG_CREDENTIAL, "Wrong user name or password.");
        }
    }

    /** Refuses a call whose HTTP Basic Authorization header is missing or does not carry this server's user. */
    public void checkCaller(String namespace, WebServiceContext context) {
        String[] credentials = basicCredentials(context);
        if (credentials == null || !matches(credentials[0], credentials[1])) {
            logger.info("call refused: " + (credentials == null ? "no Basic credentials" : "wrong user " + credentials[0]));
            throw fault(namespace, WRONG_CREDENTIAL, "Missing or wrong HTTP Basic credentials.");
        }
    }

    @SuppressWarnings("unchecked")
    private static String[] basicCredentials(WebServiceContext context) {
        Map<String, List<String>> headers = (Map<String, List<String>>) context.getMessageContext()
                .get(MessageContext.HTTP_REQUEST_HEADERS);
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (!"Authorization".equalsIgnoreCase(header.getKey()) || header.getValue() == null) {
                continue;
            }
            for (String value : header.getValue()) {
                if (value != null && value.regionMatches(true, 0, "Basic ", 0, 6)) {
                    String decoded;
                    try {
                        decoded = new String(Base64.getDecoder().decode(value.substring(6).trim()), StandardCharsets.UTF_8);
                    } catch (IllegalArgumentException e) {
                        return null;
                    }
                    int colon = decoded.indexOf(':');
                    return colon < 0 ? null : new String[] { decoded.substring(0, colon), decoded.substring(colon + 1) };
                }
            }
        }
        return null;
    }

    public static SOAPFaultException fault(String namespace, String code, String message) {
        try {
            return new SOAPFaultException(SOAPFactory.newInstance().createFault(message, new QName(namespace, code, "ns1")));
        } catch (SOAPException e) {
            throw new WebServiceException(message, e);
        }
    }
}
