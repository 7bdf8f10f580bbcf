package com.ca.mimenex.edge.app.base.initialization;

import com.ca.mimenex.edge.app.base.common.udpapplication.UDPApplication;

import java.util.List;

/**
 * Every application should create its own implementation of this interface. <br>
 * It provides necessary configurations of an application.
 * 
 */
public interface IAppConfigurations {
    
    /**
     * Returns name of the file specifying log configurations.
     * 
     * @return name of the file specifying log configurations
     */
    String getLogsConfigFileName();
    
    
    /**
     * Returns the initializers of the application.
     * 
     * @return initializers of the application
     */
    List<IAppInitializer> getInitializationList();
    
    
    /**
     * Creates the {@link UDPApplication} object of the application.
     * 
     * @return the application object
     */
    UDPApplication createApplicationObject();
}
