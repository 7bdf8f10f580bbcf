/*
 * Starts the console once, seeds one host, one Hyper-V server, one VM entity and the row mapping
 * the host to that VM with SQL, then reads the VM back in three ways: through the REST client
 * proxy, by raw HTTP against the guarded REST resource, and by a hand-built SOAP envelope. The
 * static hostId and entityId are written by start before any test runs, and every assertion
 * compares against them. Raw calls go through call, which folds status and body into one string
 * such as "200 <xml>". They also use token, which logs in through the auth resource to get the
 * bearer value.
 */
package com.ca.mimenex.edge.app.base.webservice;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.mimenex.edge.app.base.common.service.EdgeRestfulServiceFactory;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The hypervisor service as the console's start publishes it: REST through
 * EdgeRestfulServiceFactory and through EdgeAuthRequestFilter, SOAP with a
 * token. The Hyper-V VM node is put into the database with SQL.
 */
public class HypervisorWebServiceTest {

    private static final String VM_UUID = "5e1f0c2a-0000-4000-8000-00000000e901";

    /**
     * Computed when the class is initialised, which happens before the BeforeClass method starts
     * the console.
     */
    private static final String BASE = "http://127.0.0.1:" + CommonUtil.getApplicationRegistryInfo().getWebServerPort();

    private static int hostId;

    private static int entityId;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
        // The four tables are emptied so that each test sees only the rows seeded here.
        for (String table : new String[] { "as_edge_host", "as_edge_hyperv", "as_edge_hyperv_entity",
                "as_edge_hyperv_host_map" }) {
            sql("DELETE FROM " + table);
        }
        sql("INSERT INTO as_edge_host (DTYPE, RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) "
            + "VALUES ('EdgeHost', 'vm1.example', 1, 0, 0, 2)");
        // sql returns the single value as text, hence the parse; MAX picks the key of the row just
        // inserted.
        hostId = Integer.parseInt(sql("SELECT MAX(RHOSTID) FROM as_edge_host"));
        sql("INSERT INTO as_edge_hyperv (HOSTNAME, ISAUTODISCOVERY, PORT, PROTOCOL, TYPE, USERNAME, VISIBLE) "
            + "VALUES ('hyperv1.example', 0, 0, 0, 0, 'administrator', 1)");
        int hypervId = Integer.parseInt(sql("SELECT MAX(ID) FROM as_edge_hyperv"));
        // The entity points at the Hyper-V row through hypervId and carries VM_UUID; the map row
        // below ties hostId to the same hypervId and UUID, which is the link from a host id to
        // this entity.
        sql("INSERT INTO as_edge_hyperv_entity (ENTITYTYPE, hypervid, NAME, UUID) VALUES (3, ?, 'vm1', ?)", hypervId,
                VM_UUID);
        entityId = Integer.parseInt(sql("SELECT MAX(ID) FROM as_edge_hyperv_entity"));
        sql("INSERT INTO as_edge_hyperv_host_map (hostid, HYPERVHOST, hypervid, HYPERVSOCKETCOUNT, STATUS, VMNAME, "
            + "VMINSTANCEUUID, VMUUID) VALUES (?, 'hyperv1.example', ?, 1, 0, 'vm1', ?, ?)", hostId, hypervId, VM_UUID,
                VM_UUID);
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    /** The REST client gets its token from the auth resource and reads the VM's row over HTTP. */
    @Test
    public void restClientReadsHypervisorEntityByHostId() throws Exception {
        IHypervisorService service = EdgeRestfulServiceFactory.getEdgeHypervisorService();
        HypervisorEntity entity = service.getHypervisorEntityByHostId(hostId);
        assertEquals(hostId, entity.getHostId());
        assertEquals(entityId, entity.getEntityId());
        assertEquals(VM_UUID, entity.getUuid());
        // A host id with no map row, here 1000 above the seeded one, makes the service return null
        // rather than throw.
        assertNull(service.getHypervisorEntityByHostId(hostId + 1000));
    }

    /** EdgeAuthRequestFilter on the hypervisor resource. */
    @Test
    public void guardedResourceNeedsValidToken() throws Exception {
        String url = BASE + "/restfulservices/hypervisor/getHypervisorEntityByHostId?hostId=" + hostId;
        // With no Authorization header the filter answers 400 with its message as the body, so the
        // combined string is exactly status, space and message.
        assertEquals("400 Token required!", call(url, null, null));
        assertEquals("400 Invalid Token!", call(url, "Bearer junk", null));
        String answer = call(url, "Bearer " + token(), null);
        // The resource answers in XML, so the VM is found by its uuid element in the body.
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<uuid>" + VM_UUID + "</uuid>"));
    }

    /** The SOAP service answers a call with a token and refuses one without. */
    @Test
    public void soapServiceChecksToken() throws Exception {
        String url = BASE + "/services/EdgeService4HypervisorImpl";
        String envelope = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body>"
                          + "<getHypervisorEntityByHostId xmlns=\"http://webservice.base.app.edge.mimenex.ca.com/\">"
                          + "<hostId xmlns=\"\">" + hostId + "</hostId></getHypervisorEntityByHostId></Body></Envelope>";
        // Without a token the SOAP endpoint answers with a 500 fault; call reads it from the error
        // stream.
        String refused = call(url, null, envelope);
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("Invalid token: no token"));
        // The SOAP call takes the same bearer header as REST.
        String answer = call(url, "Bearer " + token(), envelope);
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<uuid>" + VM_UUID + "</uuid>")
                           && answer.contains("<entityId>" + entityId + "</entityId>"));
    }

    private static String token() throws IOException {
        // The admin password is read from the Windows registry and sent with the fixed user name
        // and an empty domain.
        String password = WindowsRegistry.getValue(WindowsRegistry.KEY_NAME_ROOT, WindowsRegistry.VALUE_NAME_ADMIN_PASSWORD);
        String answer = call(BASE + "/restfulservices/auth/createTokenByValidatingUser?username=administrator&password="
                             + password + "&domain=", null, null);
        assertTrue(answer, answer.startsWith("200 "));
        // Drops the three-digit status and its space, leaving the body, which is the token.
        return answer.substring(4);
    }

    /** Status and body of a GET, or of a SOAP POST when there is an envelope. */
    private static String call(String url, String authorization, String envelope) throws IOException {
        // The connection is a GET unless an envelope is given.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (envelope != null) {
            // Enabling output turns the request into a POST carrying the envelope as UTF-8 XML.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(envelope.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // For statuses of 400 and above the body is on the error stream, which may be null when
        // there is no body.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            // A missing body still yields the "status space" prefix, so callers can always test
            // startsWith.
            return status + " ";
        }
        // The delimiter matches only at the start of input, so next returns the whole stream as
        // one token; an empty stream has no token and gives an empty body.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return status + " " + (scanner.hasNext() ? scanner.next() : "");
        }
    }
}
