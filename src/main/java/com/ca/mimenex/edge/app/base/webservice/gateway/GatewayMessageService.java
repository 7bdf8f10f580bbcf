package com.ca.mimenex.edge.app.base.webservice.gateway;

import com.ca.arcflash.webservice.edge.data.MethodRequest;
import com.ca.arcflash.webservice.edge.data.MethodResponse;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.dataSync.CloudRequestHandler;
import com.ca.mimenex.edge.app.base.webservice.gateway.settings.BrokerConnectionSettings;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.security.KeyStore;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.net.ssl.KeyManagerFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.SslContext;
import org.apache.activemq.transport.RequestTimedOutIOException;
import org.apache.log4j.Logger;

/**
 * The gateways' message service: the embedded ActiveMQ broker that
 * {@link BrokerConnectionSettings} describe (on 127.0.0.1 at the settings'
 * port and protocol; http, or https/ssl with the broker key store), and the
 * receivers of the gateways' requests. A gateway sends a {@link MethodRequest}
 * as XStream XML in a text message to {@link #REQUEST_QUEUE}, with a
 * JMSReplyTo; {@link CloudRequestHandler} runs it on the console's facade and
 * its {@link MethodResponse} goes back to the reply destination as XML, with
 * the request's JMSCorrelationID (its JMSMessageID when it has none).
 */
public class GatewayMessageService implements IMessageServiceModule {

    private static Logger logger = Logger.getLogger(GatewayMessageService.class);

    /**
     * The gateways send to this name, so it must match on both sides.
     */
    public static final String REQUEST_QUEUE = "edge.console.request";

    /** The broker's name: the one BrokerConnectionSettings.DEFAULT_VM_URL reaches in this process. */
    private static final String BROKER_NAME = "localhost";

    /**
     * The connector binds the loopback address only, so it accepts connections from this machine
     * alone.
     */
    private static final String BROKER_HOST = "127.0.0.1";

    /** Requests run at the same time. */
    private static final int RECEIVERS = 4;

    /**
     * One XStream is shared by all receivers; it is configured once here and then only used.
     */
    private final XStream xstream = createXStream();

    private BrokerService broker;
    private Connection connection;

    /** How the gateways and the console write the requests and responses: XStream, for these types. */
    public static XStream createXStream() {
        // Gateways use the same setup, so a change here changes the wire format for both sides.
        XStream xstream = new XStream();
        // what may come in a message: the contract beans and the console's own types
        xstream.allowTypesByWildcard(new String[] { "com.ca.**", "com.mimenex.**" });
        // an exception's empty list of suppressed exceptions (java.util) is closed to reflection on Java 17
        xstream.omitField(Throwable.class, "suppressedExceptions");
        return xstream;
    }

    /** Starts the broker and the receivers. */
    public synchronized void start(BrokerConnectionSettings settings) throws Exception {
        BrokerService service = new BrokerService();
        service.setBrokerName(BROKER_NAME);
        // Not persistent: requests still queued are lost when the broker stops.
        service.setPersistent(false);
        service.setUseJmx(false);
        // There is no shutdown hook, so the broker stops only through stop().
        service.setUseShutdownHook(false);
        if (settings.isSSL()) {
            service.setSslContext(createSslContext());
        }
        service.addConnector(settings.getBrokerProtocol() + "://" + BROKER_HOST + ":" + settings.getBrokerPort());
        service.start();
        // Set before the connection is made, so the stop() in the catch also stops the broker.
        broker = service;
        try {
            // The receivers reach the broker in this process through the VM transport, not the TCP
            // connector.
            connection = new ActiveMQConnectionFactory(BrokerConnectionSettings.DEFAULT_VM_URL).createConnection();
            // A JMS Session serves one thread, so each receiver has its own; four sessions answer
            // up to four requests at once.
            for (int i = 0; i < RECEIVERS; i++) {
                Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                session.createConsumer(session.createQueue(REQUEST_QUEUE)).setMessageListener(new Receiver(session));
            }
            // Started only after all listeners are attached, so no request is delivered before
            // every receiver is ready.
            connection.start();
        } catch (JMSException e) {
            stop();
            throw e;
        }
        logger.info("Message broker listens on " + settings.getBrokerProtocol() + "://" + BROKER_HOST + ":"
                + settings.getBrokerPort() + ", requests on queue " + REQUEST_QUEUE);
    }

    /**
     * Can be called again, or after a failed start; each part is closed once and then cleared.
     */
    public synchronized void stop() {
        if (connection != null) {
            try {
                connection.close();
            } catch (JMSException e) {
                logger.error("Failed to close the receivers: " + getLocalizedMessageOfException(e), e);
            }
            connection = null;
        }
        if (broker != null) {
            try {
                broker.stop();
            } catch (Exception e) {
                logger.error("Failed to stop the message broker.", e);
            }
            broker = null;
        }
    }

    private static SslContext createSslContext() throws Exception {
        EdgeBrokerKeyStoreUtils keyStoreUtils = new EdgeBrokerKeyStoreUtils();
        // The same password opens the store and its keys.
        char[] password = keyStoreUtils.getBrokerKSPassWord().toCharArray();
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(keyStoreUtils.getBrokerKSPath())) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        // Only key managers are given: the broker presents its certificate from the key store.
        return new SslContext(keyManagers.getKeyManagers(), null, null);
    }

    /** Answers the requests of one session. */
    private class Receiver implements MessageListener {

        private final Session session;
        private final MessageProducer producer;

        Receiver(Session session) throws JMSException {
            this.session = session;
            // The producer has no destination, so one producer can send to every request's reply
            // destination.
            this.producer = session.createProducer(null);
        }

        @Override
        public void onMessage(Message message) {
            try {
                String requestId = message.getJMSCorrelationID() != null ? message.getJMSCorrelationID()
                        : message.getJMSMessageID();
                MethodResponse response;
                try {
                    // A message that is not a TextMessage raises ClassCastException and is
                    // answered with an error response.
                    Object request = xstream.fromXML(((TextMessage) message).getText());
                    response = new CloudRequestHandler().handleRequest((MethodRequest) request, requestId);
                } catch (XStreamException | ClassCastException e) {
                    logger.error("A gateway's request " + requestId + " is not a MethodRequest.", e);
                    // The response has no MethodInfo because the request could not be read.
                    response = new MethodResponse(null, requestId, convertExceptionToEdgeServiceFault(e));
                }
                // Checked after the request has run, so a request with no reply destination still
                // takes effect, and only its answer is dropped.
                if (message.getJMSReplyTo() == null) {
                    logger.warn("The gateway's request " + requestId + " names no reply destination.");
                    return;
                }
                String xml;
                try {
                    xml = xstream.toXML(response);
                } catch (XStreamException e) {
                    logger.error("The response to request " + requestId + " cannot be written.", e);
                    // The fallback carries neither a result nor an exception, so the gateway still
                    // gets a reply.
                    xml = xstream.toXML(new MethodResponse(null, requestId, null));
                }
                TextMessage reply = session.createTextMessage(xml);
                // The gateway matches the reply to its request by this id.
                reply.setJMSCorrelationID(requestId);
                producer.send(message.getJMSReplyTo(), reply);
            } catch (JMSException | RuntimeException e) {
                // not thrown on: the broker would hand the request in again
                logger.error("Cannot answer a gateway's request: " + getLocalizedMessageOfException(e), e);
            }
        }
    }

    @Override
    public boolean isMessageServiceException(Throwable t) {
        // The whole cause chain is searched, so a wrapped JMSException also counts.
        return find(t, JMSException.class) != null;
    }

    @Override
    public String getLocalizedMessageOfException(Throwable t) {
        Throwable cause = find(t, JMSException.class);
        if (cause == null) {
            cause = t;
        }
        // a JMSException often only wraps the transport's exception
        String message = cause.getLocalizedMessage();
        // The result can still be null when neither the exception nor its cause has a message.
        if ((message == null || message.isEmpty()) && cause.getCause() != null) {
            message = cause.getCause().getLocalizedMessage();
        }
        return message;
    }

    @Override
    public EdgeServiceFault convertExceptionToEdgeServiceFault(Throwable t) {
        if (t instanceof EdgeServiceFault) {
            return (EdgeServiceFault) t;
        }
        return EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, getLocalizedMessageOfException(t));
    }

    @Override
    public boolean isConnectionTimeoutException(Throwable t) {
        // Any InterruptedIOException in the chain counts as a timeout, including
        // SocketTimeoutException.
        return find(t, InterruptedIOException.class) != null || find(t, RequestTimedOutIOException.class) != null;
    }

    private static Throwable find(Throwable t, Class<? extends Throwable> type) {
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            if (type.isInstance(cause)) {
                return cause;
            }
        }
        return null;
    }
}
