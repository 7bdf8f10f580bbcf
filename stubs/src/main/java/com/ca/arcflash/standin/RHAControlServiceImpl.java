// Stand-in for the RHA (replication and high availability) control service, the xosoapapi web service that
// com.ca.mimenex.rha.service.XosoapapiCSoap calls: create_session, validate_session and close_session keep sessions
// in memory; lic_is_reg always says not registered. Any other operation of the contract is refused.
package com.ca.arcflash.standin;

import com.ca.mimenex.rha.service.XosoapapiCSoap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.spi.Invoker;
import javax.xml.ws.spi.Provider;

import org.apache.log4j.Logger;

public class RHAControlServiceImpl {
    private static Logger logger = Logger.getLogger(RHAControlServiceImpl.class);
    private static final String NS = "http://ca.com/";
    /** The path of the service on its host, as the RHA control service has it. */
    public static final String PATH = "/ws_man/xosoapapi.asmx";
    /** create_session's error code for a wrong user or password (the Windows logon failure). */
    private static final long LOGON_FAILURE = 1326;
    private final StandInAuth auth;
    private final Set<Long> sessions = Collections.synchronizedSet(new HashSet<Long>());
    private final AtomicLong lastSession = new AtomicLong(1000);

    public RHAControlServiceImpl(StandInAuth auth) {
        this.auth = auth;
    }

    /** An endpoint of the contract whose operations this stand-in has are handed to it; the others are refused. */
    public Endpoint createEndpoint() {
        return Provider.provider().createEndpoint(null, Contract.class, new Invoker() {
            @Override
            public void inject(WebServiceContext context) {
            }

            @Override
            public Object invoke(Method operation, Object... args) throws InvocationTargetException, IllegalAccessException {
                Method own;
                try {
                    own = RHAControlServiceImpl.class.getMethod(operation.getName(), operation.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    // A contract operation with no public method here of the same name and
                    // parameter types fails with a NotSupported fault, while the real control
                    // service answers it.
                    logger.info(operation.getName() + " refused: not offered by the stand-in");
                    throw new InvocationTargetException(StandInAuth.fault(NS, "NotSupported",
                            operation.getName() + " is not offered by the RHA control service stand-in."));
                }
                return own.invoke(RHAControlServiceImpl.this, args);
            }
        });
    }

    /** The contract as the endpoint publishes it; its calls go to the invoker, never to an instance. */
    @WebService(endpointInterface = "com.ca.mimenex.rha.service.XosoapapiCSoap", serviceName = "xosoapapi_c",
            portName = "xosoapapi_cSoap", targetNamespace = NS)
    public abstract static class Contract implements XosoapapiCSoap {
    }

    public void createSession(String userName, String password, Holder<Long> createSessionResult, Holder<Long> errorCode) {
        if (!auth.matches(userName, password)) {
            logger.info("create_session refused for user " + userName);
            createSessionResult.value = 0L;
            errorCode.value = LOGON_FAILURE;
            return;
        }
        long session = lastSession.incrementAndGet();
        sessions.add(session);
        logger.info("create_session " + session + " for user " + userName);
        createSessionResult.value = session;
        errorCode.value = 0L;
    }

    public boolean validateSession(long sessionId) {
        return sessions.contains(sessionId);
    }

    public void closeSession(long sessionId, Holder<Boolean> closeSessionResult, Holder<String> whyNotReason) {
        closeSessionResult.value = sessions.remove(sessionId);
        whyNotReason.value = closeSessionResult.value ? "" : "Unknown session " + sessionId;
        logger.info("close_session " + sessionId + ": " + closeSessionResult.value);
    }

    /** No licence is registered here. */
    public boolean licIsReg(long sessionId) {
        return false;
    }
}
