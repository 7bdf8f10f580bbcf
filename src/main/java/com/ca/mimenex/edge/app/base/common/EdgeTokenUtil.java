package com.ca.mimenex.edge.app.base.common;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeToken;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Issues and checks the access tokens of the console's web services.
 * <p>
 * A token is {@code header.payload.signature}, each part Base64url without
 * padding: the header names the algorithm, the payload holds issuer, subject
 * (the user), issue and expiry times (seconds since the epoch), the signature
 * is HMAC-SHA256 of {@code header.payload}. The signing key is made with
 * {@link SecureRandom} once per process, so tokens end with the process.
 * Callers send the token as {@code Authorization: Bearer <token>}.
 */
public final class EdgeTokenUtil {

    private static Logger logger = Logger.getLogger(EdgeTokenUtil.class);

    public static final String ISSUER = "MIMENEX_CONSOLE";

    /** How long a token is valid after it was issued. */
    public static final long TOKEN_LIFETIME_MILLIS = TimeUnit.HOURS.toMillis(12);

    /** Allowed difference between clocks when checking the issue time. */
    private static final long CLOCK_SKEW_MILLIS = TimeUnit.MINUTES.toMillis(1);

    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String BEARER = "Bearer";
    private static final String ALGORITHM = "HmacSHA256";
    /**
     * parseToken compares the first part with this exact text, so a token with any other header,
     * even the same JSON with its keys reordered, is refused.
     */
    private static final String HEADER = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    /**
     * A token issued by another process, or before a restart, fails the signature check.
     */
    private static final byte[] SECRET = newSecret();

    private EdgeTokenUtil() {
    }

    /**
     * Creates a token for the user, valid for {@link #TOKEN_LIFETIME_MILLIS}.
     */
    public static String createToken(String user) {
        if (user == null || user.isEmpty()) {
            throw new IllegalArgumentException("A token needs a user");
        }
        long now = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        payload.put("iss", ISSUER);
        payload.put("sub", user);
        // Both times come from the same millisecond value, and the lifetime is a whole number of
        // seconds, so exp minus iat is always exactly 43200.
        payload.put("iat", TimeUnit.MILLISECONDS.toSeconds(now));
        payload.put("exp", TimeUnit.MILLISECONDS.toSeconds(now + TOKEN_LIFETIME_MILLIS));
        String signedPart = HEADER + "." + encode(payload.toString().getBytes(StandardCharsets.UTF_8));
        return signedPart + "." + encode(sign(signedPart));
    }

    /**
     * Checks the token and returns its content.
     * 
     * @throws EdgeServiceFault if the token is malformed, not signed by this
     *                          console, not issued by it, or expired
     */
    public static EdgeToken parseToken(String token) throws EdgeServiceFault {
        if (token == null || token.isEmpty()) {
            throw invalid("no token");
        }
        // A limit of -1 keeps trailing empty parts, so "a.b." yields three parts with an empty
        // signature, which is refused below.
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3 || !HEADER.equals(parts[0])) {
            throw invalid("malformed token");
        }
        byte[] signature;
        byte[] payloadBytes;
        try {
            // The URL decoder rejects '+' and '/' and accepts missing padding.
            signature = Base64.getUrlDecoder().decode(parts[2]);
            payloadBytes = Base64.getUrlDecoder().decode(parts[1]);
        } catch (IllegalArgumentException e) {
            throw invalid("malformed token");
        }
        // The signature is checked before the payload is parsed. MessageDigest.isEqual compares
        // every byte rather than stopping at the first one that differs.
        if (!MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), signature)) {
            throw invalid("bad signature");
        }

        EdgeToken edgeToken = new EdgeToken();
        try {
            JSONObject payload = new JSONObject(new String(payloadBytes, StandardCharsets.UTF_8));
            // A missing key, or a non-numeric time, throws JSONException and is reported as a
            // malformed payload.
            edgeToken.setIssuer(payload.getString("iss"));
            edgeToken.setSubject(payload.getString("sub"));
            edgeToken.setIssuedAt(new Date(TimeUnit.SECONDS.toMillis(payload.getLong("iat"))));
            edgeToken.setExpiresAt(new Date(TimeUnit.SECONDS.toMillis(payload.getLong("exp"))));
        } catch (JSONException e) {
            throw invalid("malformed payload");
        }

        long now = System.currentTimeMillis();
        if (!ISSUER.equals(edgeToken.getIssuer())) {
            throw invalid("unknown issuer");
        }
        // An expiry equal to now already counts as expired.
        if (edgeToken.getExpiresAt().getTime() <= now) {
            throw invalid("token expired");
        }
        // For example, an issue time 30 s ahead is accepted and one 90 s ahead is refused.
        if (edgeToken.getIssuedAt().getTime() > now + CLOCK_SKEW_MILLIS) {
            throw invalid("token issued in the future");
        }
        return edgeToken;
    }

    /**
     * Checks the token ({@code Authorization: Bearer <token>}) of the web
     * service request in the context.
     * 
     * @throws EdgeServiceFault if the request has no valid token
     */
    public static EdgeToken checkToken(WebServiceContext context) throws EdgeServiceFault {
        if (context == null || context.getMessageContext() == null) {
            throw invalid("no request context");
        }
        return parseToken(getBearerToken(context.getMessageContext()));
    }

    /**
     * The servlet request's header is tried first, then the JAX-WS header map, whose keys are
     * matched ignoring case and whose values are lists. The first usable value wins.
     */
    private static String getBearerToken(MessageContext messageContext) {
        Object request = messageContext.get(MessageContext.SERVLET_REQUEST);
        if (request instanceof HttpServletRequest) {
            String token = bearerToken(((HttpServletRequest) request).getHeader(AUTHORIZATION_HEADER));
            if (token != null) {
                return token;
            }
        }
        Object headers = messageContext.get(MessageContext.HTTP_REQUEST_HEADERS);
        if (headers instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) headers).entrySet()) {
                if (!AUTHORIZATION_HEADER.equalsIgnoreCase(String.valueOf(header.getKey()))
                        || !(header.getValue() instanceof List)) {
                    continue;
                }
                for (Object value : (List<?>) header.getValue()) {
                    String token = bearerToken(value == null ? null : value.toString());
                    if (token != null) {
                        return token;
                    }
                }
            }
        }
        return null;
    }

    private static String bearerToken(String headerValue) {
        // Only a value starting with "Bearer" in that case counts. The rest, trimmed, is the
        // token, and an empty rest counts as no token.
        if (headerValue != null && headerValue.startsWith(BEARER)) {
            String token = headerValue.substring(BEARER.length()).trim();
            return token.isEmpty() ? null : token;
        }
        return null;
    }

    /**
     * Every refusal uses the same error code; the reason appears only in the message and the log.
     */
    private static EdgeServiceFault invalid(String reason) {
        logger.warn("Token refused: " + reason);
        return EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_NOT_LOGIN, "Invalid token: " + reason);
    }

    private static byte[] sign(String signedPart) {
        try {
            // A new Mac is made for each call because a Mac instance holds state and must not be
            // shared between threads.
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(SECRET, ALGORITHM));
            return mac.doFinal(signedPart.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            // HmacSHA256 is an algorithm every Java platform must provide, so this is not expected
            // to occur.
            throw new IllegalStateException("Can not sign the token", e);
        }
    }

    private static String encode(byte[] bytes) {
        // Must stay unpadded URL-safe Base64, or issued tokens stop matching HEADER in parseToken.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] newSecret() {
        // 32 random bytes, the same length as an HMAC-SHA256 output.
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        return secret;
    }
}
