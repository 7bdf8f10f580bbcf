/*
 * Builds and starts an embedded Jetty server bound to the loopback address at the port from the
 * application registry info, and refuses to start unless the protocol is http and the port is
 * positive. One servlet context at "/" serves two things: a JAX-WS servlet, whose delegate holds
 * one adapter per SOAP implementation class, and a Jersey servlet container for the REST classes.
 * The delegate is built before Jetty starts and is handed to the servlet through a context
 * attribute. The server and the delegate are kept in fields, so uninitialization stops Jetty first
 * and then destroys the delegate. A failed start undoes both before it rethrows.
 */
package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.initialization.common.BaseAppInitializer;
import com.ca.mimenex.edge.app.base.servlets.BadRequestExceptionMapper;
import com.ca.mimenex.edge.app.base.servlets.EdgeRestDynamicFeature;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.EdgeService4AuthImpl;
import com.ca.mimenex.edge.app.base.webservice.EdgeService4HypervisorImpl;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebService4AgentImpl;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.ServiceSecureInvoker;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeRegistryInfo;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorServiceImpl;
import com.sun.xml.ws.api.BindingID;
import com.sun.xml.ws.api.server.BoundEndpoint;
import com.sun.xml.ws.api.server.Container;
import com.sun.xml.ws.api.server.WSEndpoint;
import com.sun.xml.ws.binding.BindingImpl;
import com.sun.xml.ws.transport.http.servlet.ServletAdapterList;
import com.sun.xml.ws.transport.http.servlet.ServletModule;
import com.sun.xml.ws.transport.http.servlet.WSServlet;
import com.sun.xml.ws.transport.http.servlet.WSServletDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.CustomRequestLog;
import org.eclipse.jetty.server.RequestLog;
import org.eclipse.jetty.server.RequestLogWriter;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.server.ServerProperties;
import org.glassfish.jersey.servlet.ServletContainer;
import org.xml.sax.EntityResolver;

/**
 * Starts the console's web host: Jetty on 127.0.0.1 at the port of the
 * settings, one context with HTTP sessions, the SOAP services under
 * {@code /services/<class name>} and the REST resources under
 * {@code /restfulservices/}.
 */
public class ConsoleWebServerInitializer extends BaseAppInitializer {

    private static Logger logger = Logger.getLogger(ConsoleWebServerInitializer.class);

    /**
     * Binding to the loopback address means only processes on the same machine can reach the
     * server.
     */
    public static final String HOST = "127.0.0.1";
    public static final String WEB_SERVICES_PATH = "/services";
    public static final String RESTFUL_SERVICES_PATH = "/restfulservices";

    /** The @WebService classes, published at /services/<simple name>. */
    private static final List<Class<?>> webServiceClasses = Arrays.<Class<?>>asList(EdgeWebServiceImpl.class,
            EdgeService4HypervisorImpl.class, EdgeWebService4AgentImpl.class);

    /** The REST resource classes. */
    private static final List<Class<?>> restfulServiceClasses = Arrays.<Class<?>>asList(EdgeService4AuthImpl.class,
            HypervisorServiceImpl.class);

    private Server server;
    private WSServletDelegate webServices;

    @Override
    protected void doInitialization() {
        EdgeRegistryInfo registryInfo = CommonUtil.getApplicationRegistryInfo();
        // A protocol of "https", or a port of 0, throws here before any Jetty object exists, so
        // there is nothing to clean up.
        if (!"http".equalsIgnoreCase(registryInfo.getWebServerProtocol()) || registryInfo.getWebServerPort() <= 0) {
            throw new IllegalStateException("The web server needs protocol http and a port in the settings, found "
                    + registryInfo.getWebServerProtocol() + " and " + registryInfo.getWebServerPort());
        }

        Server jetty = new Server();
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost(HOST);
        connector.setPort(registryInfo.getWebServerPort());
        jetty.addConnector(connector);

        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        webServices = createWebServices(context.getServletContext());
        // WSServlet takes its delegate from this context attribute when it initializes, so the
        // attribute must be set before jetty.start().
        context.setAttribute(WSServlet.JAXWS_RI_RUNTIME_INFO, webServices);
        // WSServlet is registered by class, so Jetty creates the instance and runs its init
        // against this context.
        context.addServlet(WSServlet.class, WEB_SERVICES_PATH + "/*");
        context.addServlet(new ServletHolder(new ServletContainer(createRestfulServices())),
                RESTFUL_SERVICES_PATH + "/*");
        jetty.setHandler(context);
        jetty.setRequestLog(createRequestLog());

        try {
            // The fields are still unset at this point, so a failing start leaves nothing for
            // doUninitialization to stop or destroy twice.
            jetty.start();
        } catch (Exception e) {
            // The partly started server and the adapters built for it are released here, and the
            // original failure is rethrown with the host and port.
            stop(jetty);
            webServices.destroy();
            webServices = null;
            throw new IllegalStateException("Can not start the web server on " + HOST + ":"
                    + registryInfo.getWebServerPort(), e);
        }
        // The server is stored only after a successful start, so a non-null field always means a
        // running server.
        server = jetty;
        logger.info("Web server listens on " + registryInfo.getWebServerProtocol() + "://" + HOST + ":"
                + registryInfo.getWebServerPort() + "/ (" + webServiceClasses.size() + " SOAP services, "
                + restfulServiceClasses.size() + " REST resources)");
    }

    @Override
    protected void doUninitialization() {
        // Jetty is stopped before the delegate is destroyed, so no request can reach the SOAP
        // adapters after they are gone.
        if (server != null) {
            stop(server);
            server = null;
        }
        if (webServices != null) {
            webServices.destroy();
            webServices = null;
        }
    }

    /*
     * One request log a day in the edge home's Logs folder (yyyy_mm_dd.request.log), where the daily cleanup
     * (EdgeDeleteApacheLogTask) finds the old ones.
     */
    private static RequestLog createRequestLog() {
        // The install path is joined to "Logs" with no separator, so this relies on
        // BaseEdgeInstallPath ending with one.
        File logFolder = new File(CommonUtil.BaseEdgeInstallPath + "Logs");
        logFolder.mkdirs();
        // The writer puts the current date in place of yyyy_mm_dd and starts a new file each day.
        RequestLogWriter writer = new RequestLogWriter(new File(logFolder, "yyyy_mm_dd.request.log").getPath());
        // Append mode keeps the entries already written to the same day's file when the server
        // restarts.
        writer.setAppend(true);
        return new CustomRequestLog(writer, CustomRequestLog.EXTENDED_NCSA_FORMAT);
    }

    private WSServletDelegate createWebServices(ServletContext servletContext) {
        ServletAdapterList adapters = new ServletAdapterList(servletContext);
        Container container = new WebServiceContainer(servletContext);
        for (Class<?> implClass : webServiceClasses) {
            // Each class gets its own endpoint, and each endpoint shares the one container.
            WSEndpoint<?> endpoint = createEndpoint(implClass, container);
            // For EdgeWebServiceImpl, the path is /services/EdgeWebServiceImpl, and the adapter is
            // also named EdgeWebServiceImpl.
            String path = WEB_SERVICES_PATH + "/" + implClass.getSimpleName();
            adapters.createAdapter(implClass.getSimpleName(), path, endpoint);
            logger.info("SOAP service " + implClass.getName() + " at " + path);
        }
        return new WSServletDelegate(adapters, servletContext);
    }

    /* An endpoint that is IServiceSecure checks its session before each operation not @NonSecured. */
    private static <T> WSEndpoint<T> createEndpoint(Class<T> implClass, Container container) {
        // No WSDL or metadata is passed, so the runtime derives the service contract from the
        // annotated class. BindingID.parse reads the class's binding annotation and falls back to
        // the default SOAP binding when there is none.
        return WSEndpoint.create(implClass, true, new ServiceSecureInvoker<T>(implClass), null, null,
                container, BindingImpl.create(BindingID.parse(implClass)), null, null, (EntityResolver) null, true);
    }

    private ResourceConfig createRestfulServices() {
        ResourceConfig resources = new ResourceConfig();
        // These classes are registered by class, not by instance, so Jersey creates the resource
        // objects itself.
        resources.registerClasses(restfulServiceClasses.toArray(new Class<?>[0]));
        resources.register(EdgeRestDynamicFeature.class);
        resources.register(BadRequestExceptionMapper.class);
        // a refused request gets its status only, not Jetty's HTML error page
        resources.property(ServerProperties.RESPONSE_SET_STATUS_OVER_SEND_ERROR, true);
        return resources;
    }

    /*
     * What the endpoints ask their container for: the servlet context and the
     * module that lists the endpoints (as jaxws-rt's own servlet listener gives).
     */
    private static class WebServiceContainer extends Container {

        private final ServletContext servletContext;
        /**
         * Plays the role of the module that lists endpoints, as jaxws-rt's own servlet listener
         * provides it, but backed only by this container.
         */
        private final ServletModule module = new ServletModule() {
            private final List<BoundEndpoint> endpoints = new ArrayList<BoundEndpoint>();

            @Override
            public List<BoundEndpoint> getBoundEndpoints() {
                // The list itself is returned, not a copy, so additions made through it are kept.
                return endpoints;
            }

            @Override
            public String getContextPath() {
                return servletContext.getContextPath();
            }
        };

        WebServiceContainer(ServletContext servletContext) {
            this.servletContext = servletContext;
        }

        @Override
        public <T> T getSPI(Class<T> spiType) {
            if (spiType == ServletContext.class) {
                return spiType.cast(servletContext);
            }
            // isAssignableFrom lets a request for ServletModule, or for any supertype of it,
            // receive this module.
            if (spiType.isAssignableFrom(ServletModule.class)) {
                return spiType.cast(module);
            }
            // Returning null tells the runtime that this container does not provide the requested
            // SPI.
            return null;
        }
    }

    private static void stop(Server jetty) {
        try {
            // A failure here is only logged, so callers go on to destroy the delegate, and on the
            // start path the start failure is still the one thrown.
            jetty.stop();
        } catch (Exception e) {
            logger.error("Failed to stop the web server.", e);
        }
    }
}
