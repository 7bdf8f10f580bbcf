package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.common.EdgeTokenUtil;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.mimenex.edge.common.annotation.NonToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.ws.rs.Path;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

/**
 * The console's auth resource, at {@code /restfulservices/auth}.
 */
@Path("auth")
public class EdgeService4AuthImpl implements IEdgeAuthService {

    private static Logger logger = Logger.getLogger(EdgeService4AuthImpl.class);

    /**
     * Returns a token for the admin user. A wrong user or password is answered
     * with 401 and no body.
     */
    @Override
    @NonToken
    public String createTokenByValidatingUser(String username, String password, String domain) {
        // The refusal happens before any token is made. Only the user name goes into the log,
        // never the password.
        if (!isAdmin(username, password)) {
            logger.warn("createTokenByValidatingUser: user " + username + " refused.");
            throw new WebApplicationException(Response.Status.UNAUTHORIZED);
        }
        return EdgeTokenUtil.createToken(username);
    }

    /*
     * Stand-in for the Windows product's check of the Windows account (user,
     * password, domain): the user and password must be the admin user and
     * password of the settings (WindowsRegistry); the domain is not used.
     */
    public static boolean isAdmin(String username, String password) {
        String adminUser = WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT, WindowsRegistry.VALUE_NAME_ADMIN_USER);
        String adminPassword = WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT,
                WindowsRegistry.VALUE_NAME_ADMIN_PASSWORD);
        // If the admin user or password is missing or empty in the settings, every login is
        // refused, so an empty password can never match an empty setting.
        if (adminUser == null || adminUser.isEmpty() || adminPassword == null || adminPassword.isEmpty()
                || username == null || password == null) {
            return false;
        }
        // The user name is compared ignoring case. The password must match byte for byte as UTF-8,
        // so it is case-sensitive.
        return adminUser.equalsIgnoreCase(username) && MessageDigest.isEqual(
                adminPassword.getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8));
    }
}
