package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.apache.log4j.Logger;

/**
 * Runs each deployment task on the workers, never two tasks with one unique key
 * at once.
 */
public class PolicyDeploymentTaskAssigner {

    private static Logger logger = Logger.getLogger(PolicyDeploymentTaskAssigner.class);

    private final ExecutorService workers;

    private final Set<String> runningKeys = new HashSet<String>();

    public PolicyDeploymentTaskAssigner(ExecutorService workers) {
        this.workers = workers;
    }

    /** @return false when a task with the same key is still running */
    public synchronized boolean assign(PolicyDeploymentBaseTask task) {
        String key = task.getUniqueKey();
        // Set.add returns false for a key already present, so checking and claiming the key is one
        // step under the lock.
        if (!runningKeys.add(key)) {
            logger.debug("assign(): a task with the key is running, " + key);
            return false;
        }
        workers.execute(new PolicyDeploymentTaskRunner(task, this));
        return true;
    }

    /**
     * The key is released only after the result is recorded, so a task with the same key cannot
     * start before that. The record call runs outside the lock so assign is not held up meanwhile.
     */
    public void onTaskComplete(PolicyDeploymentBaseTask task) {
        PolicyManagementServiceImpl.getInstance().finishDeploymentTask(task);
        synchronized (this) {
            runningKeys.remove(task.getUniqueKey());
        }
    }
}
