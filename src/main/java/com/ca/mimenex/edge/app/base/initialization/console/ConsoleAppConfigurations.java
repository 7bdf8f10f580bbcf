/*
 * Supplies ConsoleMain.start with the log configuration file name, the application object and the
 * ordered initializer list.
 */
package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.common.udpapplication.UDPApplication;
import com.ca.mimenex.edge.app.base.initialization.IAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.IAppInitializer;

import java.util.Arrays;
import java.util.List;

/**
 * The console's configuration: its log configuration and its initializers, in
 * the order they run.
 */
public class ConsoleAppConfigurations implements IAppConfigurations {

    @Override
    public String getLogsConfigFileName() {
        return "log4j.properties";
    }

    @Override
    public List<IAppInitializer> getInitializationList() {
        // ConsoleMain runs these in list order and uninitializes them in reverse; each call builds
        // new initializer objects.
        return Arrays.<IAppInitializer>asList(
                new ConsoleEnvironmentInitializer(),
                new ConsoleDAOInitializer(),
                new ConsoleSchedulerInitializer(),
                new ConsoleWebServerInitializer(),
                new ConsoleGatewayInitializer());
    }

    @Override
    public UDPApplication createApplicationObject() {
        return new UDPApplication();
    }
}
