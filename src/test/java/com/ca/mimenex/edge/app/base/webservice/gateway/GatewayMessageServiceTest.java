/*
 * Integration tests that run against one console started for the whole class and stopped after it.
 * The broker key store file is deleted first, so the start has to create it. One test sends
 * XStream-serialized method requests over JMS to the broker's request queue and reads the answers
 * from temporary queues. The others read the created key store, check the self-signed trust
 * manager against its certificate, round-trip the broker settings file, and probe the web server's
 * request log and its cleanup task. The key store test stops and restarts the shared console, so
 * the tests rely on it coming back up.
 */
package com.ca.mimenex.edge.app.base.webservice.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.arcflash.webservice.edge.data.MethodInfo;
import com.ca.arcflash.webservice.edge.data.MethodRequest;
import com.ca.arcflash.webservice.edge.data.MethodResponse;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.schedulers.EdgeDeleteApacheLogTask;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.util.SelfSignTrustManager;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.dataSync.CloudRequestHandler;
import com.ca.mimenex.edge.app.base.webservice.gateway.settings.BrokerConnectionSettings;
import com.mimenex.edge.app.office365.webservice.IOffice365Service;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * From the console's start: a gateway's
 * request over the broker, the broker key store, the broker connection
 * settings and the web server's request log.
 */
public class GatewayMessageServiceTest {

    private static final EdgeBrokerKeyStoreUtils KEY_STORE = new EdgeBrokerKeyStoreUtils();

    /**
     * Built by the service's own factory, so the request XML and reply XML use the same mapping on
     * both sides.
     */
    private static final XStream XSTREAM = GatewayMessageService.createXStream();

    @BeforeClass
    public static void start() {
        // The delete result is ignored, because a missing file already gives the state needed
        // here.
        new File(KEY_STORE.getBrokerKSPath()).delete();
        ConsoleMain.start(new ConsoleAppConfigurations());
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    /** A gateway reaches the broker at the URL of the saved settings and calls the facade. */
    @Test
    public void gatewayRequestIsAnsweredThroughTheBroker() throws Exception {
        BrokerConnectionSettings settings = BrokerConnectionSettings.load();
        assertEquals("http", settings.getBrokerProtocol());
        // Each placeholder in the saved URL template is filled from the settings, and the
        // parameter placeholder is emptied. Because the protocol was asserted to be http, the
        // client connects without TLS.
        String url = settings.getBrokerUrl()
                .replace(BrokerConnectionSettings.PLACEHOLDER_BROKER_PROTOCOL, settings.getBrokerProtocol())
                .replace(BrokerConnectionSettings.PLACEHOLDER_BROKER_HOST, settings.getBrokerHostName())
                .replace(BrokerConnectionSettings.PLACEHOLDER_BROKER_PORT, String.valueOf(settings.getBrokerPort()))
                .replace(BrokerConnectionSettings.PLACEHOLDER_BROKER_PARAM, "");
        // The parameter types sent with each request must match the target method's signature for
        // it to be found.
        Class<?>[] types = { GatewayId.class, String.class, String.class };
        final List<String> handlerLog = new ArrayList<String>();
        // Collects the rendered messages of the request handler's logger so the unsupported-method
        // line can be checked. It is removed in the finally block so it does not outlive this
        // test.
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                handlerLog.add(event.getRenderedMessage());
            }
            public void close() {
            }
            public boolean requiresLayout() {
                return false;
            }
        };
        Logger.getLogger(CloudRequestHandler.class).addAppender(appender);
        // The connection is made outside the try block. It is closed in the finally block and then
        // reused below as a closed connection.
        Connection connection = new ActiveMQConnectionFactory(url).createConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);

            // With the matching credentials, the three mailbox addresses are expected in this
            // exact order.
            MethodResponse mailboxes = call(session, new MethodRequest(new MethodInfo(IOffice365Service.class,
                    "getMailboxesFromOffice365ExchangeServer", types), new Object[] { new GatewayId(1),
                            "admin@tenant.example", "o365-secret" }));
            assertNull(mailboxes.getException());
            List<String> addresses = new ArrayList<String>();
            for (Object mailbox : (List<?>) mailboxes.getReturnValue()) {
                addresses.add(((Mailbox) mailbox).getEmailAddress());
            }
            assertEquals(Arrays.asList("alice@tenant.example", "bob@tenant.example", "help@tenant.example"), addresses);

            // A wrong password gives no return value and a fault carrying the mailbox failure code
            // instead of a thrown exception.
            MethodResponse refused = call(session, new MethodRequest(new MethodInfo(IOffice365Service.class,
                    "getMailboxesFromOffice365ExchangeServer", types), new Object[] { new GatewayId(1),
                            "admin@tenant.example", "wrong" }));
            assertNull(refused.getReturnValue());
            assertEquals(EdgeServiceErrorCode.OFFICE365_EXCHANGE_GET_MAILBOX_FAIL,
                    ((EdgeServiceFault) refused.getException()).getFaultInfo().getCode());

            // An unknown method name comes back as a NoSuchMethodException inside the response,
            // and the handler also logs it.
            MethodResponse unknown = call(session, new MethodRequest(new MethodInfo(IOffice365Service.class,
                    "noSuchMethod", new Class<?>[0]), new Object[0]));
            assertNull(unknown.getReturnValue());
            assertTrue(unknown.getException() instanceof NoSuchMethodException);
            assertTrue(handlerLog.toString(), handlerLog.toString().contains("Not supported method"));
        } finally {
            Logger.getLogger(CloudRequestHandler.class).removeAppender(appender);
            connection.close();
        }
        // A closed connection refuses to create a session. The module is expected to classify that
        // as a message-service error that is not a timeout, mapped to the general error code.
        IMessageServiceModule module = EdgeFactory.getBean(IMessageServiceModule.class);
        try {
            connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            fail("a closed connection gave a session");
        } catch (JMSException e) {
            assertTrue(module.isMessageServiceException(e));
            assertFalse(module.isConnectionTimeoutException(e));
            assertEquals(EdgeServiceErrorCode.Common_Service_General,
                    module.convertExceptionToEdgeServiceFault(e).getFaultInfo().getCode());
        }
    }

    /**
     * Each call uses its own temporary reply queue and a random correlation id. It waits up to
     * 30000 ms, which is 30 s, fails the assertion if no reply arrives, and checks that the reply
     * carries the same id.
     */
    private static MethodResponse call(Session session, MethodRequest request) throws Exception {
        TemporaryQueue replies = session.createTemporaryQueue();
        TextMessage message = session.createTextMessage(XSTREAM.toXML(request));
        message.setJMSReplyTo(replies);
        String requestId = UUID.randomUUID().toString();
        message.setJMSCorrelationID(requestId);
        session.createProducer(session.createQueue(GatewayMessageService.REQUEST_QUEUE)).send(message);
        TextMessage reply = (TextMessage) session.createConsumer(replies).receive(30000);
        assertNotNull("no answer to " + request.getMethodInfo(), reply);
        assertEquals(requestId, reply.getJMSCorrelationID());
        return (MethodResponse) XSTREAM.fromXML(reply.getText());
    }

    /** The start creates the broker key store; a second start keeps it. */
    @Test
    public void startCreatesBrokerKeyStoreAndKeepsIt() throws Exception {
        // The alias and password come from the same utility the console uses. In the subject
        // alternative names, type 2 is a DNS name entry in X.509.
        X509Certificate created = brokerCertificate();
        assertEquals("SHA256withRSA", created.getSigAlgName());
        assertTrue(created.getSubjectAlternativeNames().contains(Arrays.asList(2, "localhost")));

        // The file now exists, so the restart must keep it. Equal certificates mean the encoded
        // certificate is unchanged.
        ConsoleMain.stop();
        ConsoleMain.start(new ConsoleAppConfigurations());
        assertEquals(created, brokerCertificate());
    }

    /** A freshly made self-signed certificate is trusted by the REST client only once the trust store holds it. */
    @Test
    public void selfSignedCertificateTrustedOnlyWhenInTrustStore() throws Exception {
        X509Certificate[] chain = { brokerCertificate() };
        try {
            // A null store means the JVM's default trust store, which does not hold the freshly
            // made certificate. The check therefore throws from the trust-store lookup.
            new SelfSignTrustManager(null).checkServerTrusted(chain, "RSA");
            fail("an unknown self-signed certificate was trusted");
        } catch (CertificateException expected) {
        }
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with nulls creates an empty store. Adding the certificate makes it an accepted
        // issuer, so the same check then passes.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("console", chain[0]);
        new SelfSignTrustManager(trustStore).checkServerTrusted(chain, "RSA");
    }

    private static X509Certificate brokerCertificate() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(KEY_STORE.getBrokerKSPath())) {
            keyStore.load(in, KEY_STORE.getBrokerKSPassWord().toCharArray());
        }
        return (X509Certificate) keyStore.getCertificate("broker");
    }

    /** The settings read back as saved; a file in customer mode is not overwritten. */
    @Test
    public void brokerSettingsSaveAndLoad() throws Exception {
        File file = new File(CommonUtil.getConfigurationFolder(EdgeApplicationType.CentralManagement),
                "BrokerConnectConfiguration.xml");
        // The file's bytes are saved and written back in the finally block, so later tests see the
        // settings the start wrote.
        byte[] started = Files.readAllBytes(file.toPath());
        try {
            BrokerConnectionSettings saved = new BrokerConnectionSettings();
            saved.setBrokerHostName("console.example");
            saved.setBrokerProtocol("https");
            saved.setBrokerPort(18261);
            saved.setBrokerUsername("gateway");
            saved.setBrokerPassword("gateway-secret");
            saved.setBrokerUrl("failover:(https://console.example:18261)");
            saved.setCustomerMode(true);
            saved.save();
            // The settings are compared through toString, so every field it renders must survive
            // the save and load.
            assertEquals(saved.toString(), BrokerConnectionSettings.load().toString());

            BrokerConnectionSettings other = new BrokerConnectionSettings();
            other.setBrokerPort(18262);
            // The stored settings are in customer mode, so this save with a different port must
            // leave the file as it was.
            other.save();
            assertEquals(saved.toString(), BrokerConnectionSettings.load().toString());
        } finally {
            Files.write(file.toPath(), started);
        }
    }

    /** A request to the console is written to the day's request log, which the daily cleanup finds. */
    @Test
    public void requestIsWrittenToTheDaysRequestLog() throws Exception {
        // The random path makes sure that only this request's log line can match. No such resource
        // exists, so the server answers 404.
        String probe = "/restfulservices/probe-" + UUID.randomUUID();
        HttpURLConnection request = (HttpURLConnection) new URL("http://127.0.0.1:8015" + probe).openConnection();
        assertEquals(404, request.getResponseCode());

        File logs = new File(CommonUtil.BaseEdgeInstallPath + "Logs");
        File written = null;
        // The loop polls up to 50 times at 100 ms, about 5 s in total, because the log line may
        // not be written yet when the response returns.
        for (int i = 0; i < 50 && written == null; i++) {
            Thread.sleep(100);
            for (File log : logs.listFiles()) {
                if (log.getName().matches("\\d{4}_\\d{2}_\\d{2}\\.request\\.log")
                    && new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("GET " + probe)) {
                    written = log;
                }
            }
        }
        assertNotNull("no request log holds " + probe, written);

        File old = new File(logs, "2000_01_01.request.log");
        Files.write(old.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        // The file is backdated 40 days, which is 3,456,000,000 ms. The long literal is needed
        // because that value exceeds the int maximum of 2,147,483,647. The cleanup must delete
        // this file and keep the current log.
        old.setLastModified(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        EdgeDeleteApacheLogTask.getInstance().run();
        assertFalse(old.exists());
        assertTrue(written.exists());
    }
}
