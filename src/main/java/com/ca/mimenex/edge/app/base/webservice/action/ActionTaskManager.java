package com.ca.mimenex.edge.app.base.webservice.action;

import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;
import com.ca.mimenex.edge.app.base.webservice.contract.action.ActionTaskParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.action.TaskEntityInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;

/**
 * Runs an action on the entities of its parameter: the action merges them,
 * a runner runs for each merged entity on the console's pool, and the manager
 * waits till all have run and keeps which entities succeeded and which failed
 * (with the id of the log row that says why).
 */
public class ActionTaskManager<T> {

    private static Logger logger = Logger.getLogger(ActionTaskManager.class);

    public interface TaskRunnerCreator<T> {
        AbstractTaskRunner<T> create(T entityKey, ActionTaskParameter<T> parameter, CountDownLatch doneSignal,
                                     ActionTaskManager<T> manager);
    }

    /**
     * Runners add from pool threads, so both collections are synchronized.
     */
    private final List<T> succeedEntities = Collections.synchronizedList(new ArrayList<T>());

    /**
     * Insertion order is kept. An entity added twice keeps its first place but its latest log id.
     */
    private final Map<T, Long> failedEntities = Collections.synchronizedMap(new LinkedHashMap<T, Long>());

    /** Pauses (nodeBackupJobEnable false) or resumes the backups of the entities' nodes. */
    public static ActionTaskManager<TaskEntityInfo> pauseOrResumeNodes(ActionTaskParameter<TaskEntityInfo> parameter)
            throws InterruptedException {
        ActionTaskManager<TaskEntityInfo> manager = new ActionTaskManager<TaskEntityInfo>();
        // The runner class is both the merge action (its no-arg instance) and the creator of
        // runners.
        manager.run(parameter, new PauseOrResumeNodeTaskRunner(), PauseOrResumeNodeTaskRunner::new);
        return manager;
    }

    public void run(ActionTaskParameter<T> parameter, IActionMergeTask<T> action, TaskRunnerCreator<T> creator)
            throws InterruptedException {
        List<T> entities = action.mergeTask(parameter.getEntityIds());
        // The latch counts merged entities, not the ids given. With no entities, await returns at
        // once.
        CountDownLatch doneSignal = new CountDownLatch(entities.size());
        for (T entity : entities) {
            EdgeExecutors.getCachedPool().execute(creator.create(entity, parameter, doneSignal, this));
        }
        // This blocks the caller until every runner has counted down. An interrupt ends the wait,
        // but the runners keep going.
        doneSignal.await();
        logger.info("Action done: " + succeedEntities.size() + " succeeded, " + failedEntities.size() + " failed");
    }

    void addSucceedEntity(T entity) {
        succeedEntities.add(entity);
    }

    void addFailedEntity(T entity, long logId) {
        failedEntities.put(entity, logId);
    }

    /**
     * This is the live synchronized list, not a copy. It is complete only after run returns.
     */
    public List<T> getSucceedEntities() {
        return succeedEntities;
    }
}
