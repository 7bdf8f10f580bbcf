/*
 * Maps BeanProcessor's invocation hooks onto JPA transaction calls on EntityManagerHelper: it
 * begins before the call, commits after it, rolls back and logs the throwable on failure, and
 * closes the entity manager on release. Commit and rollback end the transaction that beforeInvoke
 * began.
 */
package com.ca.mimenex.edge.app.base.webservice;

import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;

import org.apache.log4j.Logger;

public class TransactionBeanProcessor implements BeanProcessor {
    private static Logger logger = Logger.getLogger(TransactionBeanProcessor.class);
    
    @Override
    public void beforeInvoke() {
        EntityManagerHelper.beginTransaction();
    }

    @Override
    public void afterInvoke() {
        EntityManagerHelper.commitTransaction();
    }

    @Override
    public void handleException(Throwable th) {
        EntityManagerHelper.rollbackTransaction();
        logger.error("JPA rollback transaction successfull", th);
    }

    @Override
    public void releaseResources() {
        EntityManagerHelper.closeEntityManager();
        logger.debug("JPA EntityManager is closed");
    }

}
