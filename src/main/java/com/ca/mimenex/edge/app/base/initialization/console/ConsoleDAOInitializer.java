/*
 * Sets up database access for the console application. It reads the database configuration from
 * the path held by EdgeWebServiceImpl, builds the connection pool, then passes the pool's data
 * source and a new NativeFacadeImpl to DaoFactory. Any exception is logged and not rethrown, so
 * doInitialization returns normally even when setup fails.
 */
package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.db.Configuration;
import com.ca.mimenex.edge.app.base.db.IConfiguration;
import com.ca.mimenex.edge.app.base.db.impl.ConnectionManagerUtil;
import com.ca.mimenex.edge.app.base.initialization.common.BaseAppInitializer;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

import org.apache.log4j.Logger;

public class ConsoleDAOInitializer extends BaseAppInitializer {
    
    private static Logger logger = Logger.getLogger(ConsoleDAOInitializer.class);
    
    
    @Override
    protected void doInitialization() {
        String logPrefix = getLogPrefix();

        try {
            logger.info(logPrefix + "Begin to initialize DAO...");
            
            IConfiguration config = Configuration.getInstance(EdgeWebServiceImpl.DBConfigFilePath);
            logger.info(logPrefix + "Database URI: " + config.getDbURI());
            
            // The pool has to exist before initDao, because initDao is handed its data source.
            ConnectionManagerUtil.initDBPool(config);
            DaoFactory.initDao(ConnectionManagerUtil.getDs(), new NativeFacadeImpl());
            
            logger.info(logPrefix + "Finished initializing DAO.");
        } catch (Exception e) {
            logger.error(logPrefix + "Failed to initialize DAO.", e);
        }
    }
    
    
    @Override
    protected void doUninitialization() {
        // does nothing
    }
    
    
    /**
     * Frame 0 is getStackTrace and frame 1 is this method, so index 2 is the caller; called from
     * doInitialization, this gives "ConsoleDAOInitializer.doInitialization(): ".
     */
    private String getLogPrefix() {
        return this.getClass().getSimpleName() + "." + Thread.currentThread().getStackTrace()[2].getMethodName() + "(): ";
    }
    
}
