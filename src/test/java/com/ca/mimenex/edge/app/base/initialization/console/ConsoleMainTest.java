/*
 * Starts the console in-process through ConsoleMain.main and checks token requests over HTTP, then
 * stops the console. Before the start it reads the admin user, the password and the web port from
 * the application's registry settings. stop runs in a finally block, so the server shuts down even
 * when an assertion fails. The last check opens a socket to the port to prove nothing listens
 * after stop.
 */
package com.ca.mimenex.edge.app.base.initialization.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.mimenex.edge.app.base.common.EdgeTokenUtil;
import com.ca.mimenex.edge.app.base.db.impl.ConnectionManagerUtil;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeRegistryInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;

import org.junit.Test;

/**
 * Starts the console as the README does (ConsoleMain with the real
 * initializers, Jetty and the database), gets a token from the auth resource
 * over HTTP, and stops it.
 */
public class ConsoleMainTest {

    @Test
    public void startsGivesTokenToAdminAndStops() throws Exception {
        // The credentials and port are read before the start, so every request below uses the
        // values stored for the admin account.
        EdgeRegistryInfo registryInfo = CommonUtil.getApplicationRegistryInfo();
        String user = registryInfo.getAdminUser();
        String password = WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT, WindowsRegistry.VALUE_NAME_ADMIN_PASSWORD);
        int port = registryInfo.getWebServerPort();

        // The requests that follow assume main has returned with the web server and database
        // ready.
        ConsoleMain.main(new String[0]);
        try {
            try (Connection connection = ConnectionManagerUtil.getDs().getConnection()) {
                // A valid connection from the pool shows that the start set up the data source.
                assertTrue(connection.isValid(5));
            }

            // getResponseCode is what sends the request. On 200 the whole body is the token
            // string, which parseToken must accept.
            HttpURLConnection ok = requestToken(port, user, password);
            assertEquals(200, ok.getResponseCode());
            EdgeToken token = EdgeTokenUtil.parseToken(read(ok.getInputStream()));
            assertEquals("MIMENEX_CONSOLE", token.getIssuer());
            assertEquals(user, token.getSubject());

            // A wrong password gets 401 with an empty body. read returns "" both when
            // getErrorStream is null and when the stream is empty.
            HttpURLConnection refused = requestToken(port, user, password + "x");
            assertEquals(401, refused.getResponseCode());
            assertEquals("", read(refused.getErrorStream()));
            // An unknown user is refused with the same 401.
            assertEquals(401, requestToken(port, "nobody", password).getResponseCode());
        } finally {
            ConsoleMain.stop();
        }

        // After stop the connect must fail with ConnectException. A successful connect reaches
        // fail, and any other IOException ends the test with an error.
        try (Socket socket = new Socket("127.0.0.1", port)) {
            fail("The web server still listens after stop()");
        } catch (ConnectException expected) {
        }
    }

    private static HttpURLConnection requestToken(int port, String user, String password) throws IOException {
        // Builds the GET URL with the user and password URL-encoded and an empty domain.
        // openConnection sends nothing yet.
        URL url = new URL("http://127.0.0.1:" + port
                + "/restfulservices/auth/createTokenByValidatingUser?username=" + encode(user)
                + "&password=" + encode(password) + "&domain=");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        assertNotNull(connection);
        return connection;
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * getErrorStream returns null when there is no error body, which is why null maps to "".
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4096-byte chunks until read no longer returns a positive count. The whole
            // body is then decoded as UTF-8, and the try block closes the stream.
            for (int n; (n = stream.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
