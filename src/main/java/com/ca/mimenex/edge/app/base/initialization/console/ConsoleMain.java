/*
 * Entry point and lifecycle of the console. main registers a JVM shutdown hook that calls stop,
 * then calls start with the console configuration. start configures logging, sets the application
 * object, registers the service factories in EdgeFactory and runs the initializers in order,
 * recording each one that succeeds in started. stop uninitializes the recorded ones in reverse and
 * clears the list, so started being nonempty means the console is running. Both methods are
 * synchronized on the class, so the hook cannot interleave with a start in progress.
 */
package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.common.connection.ConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.udpapplication.UDPApplication;
import com.ca.mimenex.edge.app.base.initialization.IAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.IAppInitializer;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.destinationmanagement.DefaultRemoteShareFolderServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.destinationmanagement.IRemoteShareFolderServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.gateway.EdgeGatewayLocalServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.instantvm.DefaultRemoteCloudServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.instantvm.IRemoteCloudServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.jni.DefaultRemoteNativeFacadeFactory;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacadeFactory;
import com.ca.mimenex.edge.app.base.webservice.node.DefaultRemoteoffice365ServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.node.IRemoteOffice365ServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.storageappliance.DefaultRemoteStorageApplianceServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.storageappliance.IRemoteStorageApplianceServiceFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Starts the console: configures the log from the edge home, sets the
 * application object and runs the initializers in order. They are
 * uninitialized in reverse order when the process stops (or {@link #stop()}
 * is called).
 */
public class ConsoleMain {

    private static Logger logger = Logger.getLogger(ConsoleMain.class);

    /** The initializers that ran, in order. */
    private static final List<IAppInitializer> started = new ArrayList<IAppInitializer>();

    public static void main(String[] args) {
        // Registered before start, so even a partial start is undone at exit; if stop already ran,
        // the hook's call returns at once.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                stop();
            }
        }, "ConsoleShutdown"));
        start(new ConsoleAppConfigurations());
    }

    public static synchronized void start(IAppConfigurations configurations) {
        // An empty initializer list leaves started empty, so such a start is not detected as
        // running.
        if (!started.isEmpty()) {
            throw new IllegalStateException("The console is running already.");
        }
        // Logging is configured before the first log line so that line reaches the configured
        // appenders.
        configureLog(configurations.getLogsConfigFileName());
        logger.info("Console starts, edge home " + CommonUtil.BaseEdgeInstallPath);
        // Set before any initializer runs and cleared again in stop.
        UDPApplication.setInstance(configurations.createApplicationObject());
        // the beans the code asks EdgeFactory for are registered here (EdgeFactory.register)
        EdgeFactory.register(IConnectionFactory.class, new ConnectionFactory());
        EdgeFactory.register(IEdgeGatewayLocalService.class, new EdgeGatewayLocalServiceImpl());
        EdgeFactory.register(IRemoteNativeFacadeFactory.class, new DefaultRemoteNativeFacadeFactory());
        EdgeFactory.register(IRemoteShareFolderServiceFactory.class, new DefaultRemoteShareFolderServiceFactory());
        EdgeFactory.register(IRemoteOffice365ServiceFactory.class, new DefaultRemoteoffice365ServiceFactory());
        EdgeFactory.register(IRemoteCloudServiceFactory.class, new DefaultRemoteCloudServiceFactory());
        EdgeFactory.register(IRemoteStorageApplianceServiceFactory.class,
                new DefaultRemoteStorageApplianceServiceFactory());
        try {
            for (IAppInitializer initializer : configurations.getInitializationList()) {
                initializer.initialize();
                // An initializer is recorded only after initialize returns, so one that fails is
                // not uninitialized; with five steps and the third failing, stop undoes the second
                // and then the first.
                started.add(initializer);
            }
        } catch (RuntimeException e) {
            logger.error("Console failed to start.", e);
            // start already holds the class lock, and the lock is reentrant, so calling stop here
            // cannot deadlock.
            stop();
            throw e;
        }
        logger.info("Console started.");
    }

    public static synchronized void stop() {
        if (started.isEmpty()) {
            return;
        }
        logger.info("Console stops.");
        // Reverse order stops the last started step first; an exception from one step does not
        // keep the earlier ones from stopping.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).uninitialize();
            } catch (RuntimeException e) {
                // logged by the initializer; the others are still stopped
            }
        }
        // Clearing allows a later start, and it makes a second stop, such as the shutdown hook
        // after an explicit stop, return at once.
        started.clear();
        UDPApplication.setInstance(null);
        logger.info("Console stopped.");
    }

    private static void configureLog(String logsConfigFileName) {
        // the log configuration names its files under ${edge.home}
        System.setProperty("edge.home", CommonUtil.BaseEdgeInstallPath);
        // The path is plain concatenation, so BaseEdgeInstallPath needs a trailing separator:
        // "/opt/edge/" gives "/opt/edge/Configuration/log4j.properties".
        File config = new File(CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator + logsConfigFileName);
        if (config.isFile()) {
            PropertyConfigurator.configure(config.getPath());
        } else {
            // Without the file, logging falls back to the basic console setup, and the warning is
            // logged after that so it is shown.
            BasicConfigurator.configure();
            logger.warn("No log configuration " + config + ", logging to the console.");
        }
    }
}
