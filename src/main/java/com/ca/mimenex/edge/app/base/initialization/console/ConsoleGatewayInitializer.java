/*
 * Starts the broker service the gateways talk to and publishes it through EdgeFactory as the
 * IMessageServiceModule. Initialization tries to create the key store, builds, saves and reloads
 * the connection settings, then starts the service; uninitialization stops it. The service is
 * remembered in a field only once it has started.
 */
package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.initialization.common.BaseAppInitializer;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.gateway.EdgeBrokerKeyStoreUtils;
import com.ca.mimenex.edge.app.base.webservice.gateway.GatewayMessageService;
import com.ca.mimenex.edge.app.base.webservice.gateway.IMessageServiceModule;
import com.ca.mimenex.edge.app.base.webservice.gateway.settings.BrokerConnectionSettings;

import org.apache.log4j.Logger;

/**
 * Starts the gateways' message service: creates the broker key store, saves
 * the broker connection settings (protocol of the console's URL, the message
 * service port; a settings file in customer mode is kept) and runs the broker
 * and the receivers those settings describe.
 */
public class ConsoleGatewayInitializer extends BaseAppInitializer {

    private static Logger logger = Logger.getLogger(ConsoleGatewayInitializer.class);

    private GatewayMessageService messageService;

    @Override
    protected void doInitialization() {
        EdgeBrokerKeyStoreUtils keyStore = new EdgeBrokerKeyStoreUtils();
        // A nonzero result is only logged; startup goes on without a newly created key store.
        if (keyStore.doBrokerCertificate() != 0) {
            logger.error("The broker key store " + keyStore.getBrokerKSPath() + " could not be created.");
        }
        BrokerConnectionSettings settings = new BrokerConnectionSettings();
        settings.setBrokerHostName(ConsoleWebServerInitializer.HOST);
        settings.setBrokerProtocol(EdgeBrokerKeyStoreUtils.getBrokerProtocol());
        settings.setBrokerPort(EdgeBrokerKeyStoreUtils.getBrokerPort());
        settings.save();
        // The service starts with whatever load returns, not with the object just built.
        settings = BrokerConnectionSettings.load();

        GatewayMessageService service = new GatewayMessageService();
        try {
            service.start(settings);
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets BaseAppInitializer log it and ConsoleMain
            // undo the steps already started.
            throw new IllegalStateException("Can not start the message broker at " + settings.getBrokerProtocol()
                    + " port " + settings.getBrokerPort(), e);
        }
        // Set only after a successful start, so uninitialization stops only a running service.
        messageService = service;
        EdgeFactory.register(IMessageServiceModule.class, service);
    }

    @Override
    protected void doUninitialization() {
        // Skips when start never succeeded; clearing the field makes a second call do nothing.
        if (messageService != null) {
            messageService.stop();
            messageService = null;
        }
    }
}
