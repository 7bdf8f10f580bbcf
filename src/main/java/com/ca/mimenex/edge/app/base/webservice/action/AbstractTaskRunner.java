/*
 * Base for the per-entity workers that ActionTaskManager.run starts on the cached pool, one for
 * each merged entity, sharing the parameter, the latch and the manager. run() calls excute() and
 * then counts the latch down, so the manager's await() returns once every runner has ended.
 * Results reach the manager only through the two report methods.
 */
package com.ca.mimenex.edge.app.base.webservice.action;

import com.ca.mimenex.edge.app.base.webservice.IActivityLogService;
import com.ca.mimenex.edge.app.base.webservice.contract.action.ActionTaskParameter;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;

import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;

/**
 * Runs an action for one entity of an {@link ActionTaskManager} and reports
 * which entities succeeded or failed.
 */
public abstract class AbstractTaskRunner<T> implements Runnable {

    private static Logger logger = Logger.getLogger(AbstractTaskRunner.class);

    protected IActivityLogService logService = new ActivityLogServiceImpl();

    protected T entityKey;

    protected ActionTaskParameter<T> parameter;

    private CountDownLatch doneSignal;

    private ActionTaskManager<T> manager;

    /**
     * This leaves the latch and the manager null, so an instance built this way must not be run
     * and must not report results.
     */
    protected AbstractTaskRunner() {
    }

    protected AbstractTaskRunner(T entityKey, ActionTaskParameter<T> parameter, CountDownLatch doneSignal,
                                 ActionTaskManager<T> manager) {
        this.entityKey = entityKey;
        this.parameter = parameter;
        this.doneSignal = doneSignal;
        this.manager = manager;
    }

    /**
     * If this throws, run() only logs the error, and the entity then appears in neither the
     * succeeded nor the failed list.
     */
    protected abstract void excute();

    @Override
    public void run() {
        try {
            excute();
        } catch (Throwable e) {
            logger.error("The action failed for " + entityKey, e);
        } finally {
            // Without this in finally, a runner that threw would leave ActionTaskManager.run
            // waiting in await() forever.
            doneSignal.countDown();
        }
    }

    protected void addSucceedEntities(T entity) {
        manager.addSucceedEntity(entity);
    }

    protected void addFailedEntities(T entity, long logId) {
        // Results go into a map keyed by entity, so a second failure reported for the same entity
        // replaces the first log id.
        manager.addFailedEntity(entity, logId);
    }
}
