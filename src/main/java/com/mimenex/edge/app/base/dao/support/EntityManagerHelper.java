/*
 * Gives the console JPA access on its own database pool. It builds one EntityManagerFactory at
 * first use and keeps one EntityManager per thread in a ThreadLocal, creating a new one when it is
 * missing or closed. The transaction methods all act on the calling thread's manager and do
 * nothing when the transaction is already in the wanted state. The expected order is
 * beginTransaction, the work, commitTransaction or rollbackTransaction, and then
 * closeEntityManager, which rolls back anything left open.
 */
package com.mimenex.edge.app.base.dao.support;

import com.ca.mimenex.edge.app.base.db.impl.ConnectionManagerUtil;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;

import org.apache.log4j.Logger;
import org.eclipse.persistence.config.PersistenceUnitProperties;

/**
 * One EntityManagerFactory for the console (persistence unit "edge" on the
 * database pool), and one EntityManager with its transaction per thread.
 */
public class EntityManagerHelper {

    private static Logger logger = Logger.getLogger(EntityManagerHelper.class);

    private static final String PERSISTENCE_UNIT = "edge";

    private static EntityManagerFactory emf;

    private static final ThreadLocal<EntityManager> threadLocal = new ThreadLocal<EntityManager>();

    /**
     * Synchronized so two threads arriving at the same time cannot each build a factory; after the
     * first call the lock only guards the null check.
     */
    private static synchronized EntityManagerFactory getEntityManagerFactory() {
        if (emf == null) {
            Map<String, Object> properties = new HashMap<String, Object>();
            // The pool's DataSource is passed as non-JTA, so transactions are resource-local and
            // run through EntityTransaction.
            properties.put(PersistenceUnitProperties.NON_JTA_DATASOURCE, ConnectionManagerUtil.getDs());
            emf = Persistence.createEntityManagerFactory(PERSISTENCE_UNIT, properties);
            logger.info("EntityManagerFactory of persistence unit " + PERSISTENCE_UNIT + " is created");
        }
        return emf;
    }

    public static EntityManager getEntityManager() {
        EntityManager em = threadLocal.get();
        if (em == null || !em.isOpen()) {
            em = getEntityManagerFactory().createEntityManager();
            threadLocal.set(em);
        }
        return em;
    }

    public static void closeEntityManager() {
        EntityManager em = threadLocal.get();
        // Cleared before closing, so the thread gets a fresh manager next time even if the
        // rollback or close throws.
        threadLocal.set(null);
        if (em != null && em.isOpen()) {
            EntityTransaction transaction = em.getTransaction();
            if (transaction.isActive()) {
                transaction.rollback();
            }
            em.close();
        }
    }

    public static void beginTransaction() {
        EntityTransaction transaction = getEntityManager().getTransaction();
        if (!transaction.isActive()) {
            transaction.begin();
        }
    }

    public static void commitTransaction() {
        EntityTransaction transaction = getEntityManager().getTransaction();
        // Called after closeEntityManager, this creates a new manager with no active transaction
        // and so does nothing; rollbackTransaction behaves the same way.
        if (transaction.isActive()) {
            transaction.commit();
        }
    }

    public static void rollbackTransaction() {
        EntityTransaction transaction = getEntityManager().getTransaction();
        if (transaction.isActive()) {
            transaction.rollback();
        }
    }
}
