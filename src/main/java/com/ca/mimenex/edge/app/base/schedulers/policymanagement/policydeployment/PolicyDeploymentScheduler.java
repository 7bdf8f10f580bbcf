/*
 * Deploys waiting plans from one timer thread, which runs the periodic scan and each on-demand
 * scan, so two scans never overlap. A scan fetches the waiting tasks, lets the preprocessors
 * rewrite them, and hands each task to the assigner. The assigner runs the tasks on four worker
 * threads. A task whose key is already running is put back for a later scan. start and stop each
 * do nothing when the scheduler is already in that state.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.ITaskPreprocessor;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.TaskDeploymentFactory;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Deploys and undeploys plans: on its period, and at once for a plan on
 * {@link #doDeploymentNowByPlanId(int)}, it takes the nodes that wait for a
 * deployment in the host-policy map, lets the task preprocessors merge them,
 * and runs a {@link PolicyDeploymentTaskRunner} for each task.
 */
public class PolicyDeploymentScheduler {

    private static Logger logger = Logger.getLogger(PolicyDeploymentScheduler.class);

    private static final int WORKERS = 4;

    private ScheduledExecutorService timer;

    private ExecutorService workers;

    private PolicyDeploymentTaskAssigner assigner;

    public synchronized void start(long periodSeconds) {
        // A second start is ignored, so the period of the first call stays in force until stop.
        if (timer != null) {
            return;
        }
        workers = Executors.newFixedThreadPool(WORKERS);
        assigner = new PolicyDeploymentTaskAssigner(workers);
        timer = Executors.newSingleThreadScheduledExecutor();
        // A fixed delay means the next scan waits for the previous one to finish; the periodic
        // scan passes 0 as the plan id.
        timer.scheduleWithFixedDelay(() -> deploy(0), periodSeconds, periodSeconds, TimeUnit.SECONDS);
        logger.info("Plan deployment scheduler started, period " + periodSeconds + " s");
    }

    public synchronized void stop() {
        if (timer == null) {
            return;
        }
        // The timer thread is interrupted at once; workers finish their running tasks, waited for
        // up to 30 seconds, and a later start builds a new pool and assigner.
        timer.shutdownNow();
        workers.shutdown();
        try {
            workers.awaitTermination(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        timer = null;
        logger.info("Plan deployment scheduler stopped");
    }

    public synchronized void doDeploymentNowByPlanId(int planId) {
        if (timer != null) {
            // Queued on the same single timer thread, so it waits behind a scan in progress; calls
            // before start or after stop are dropped.
            timer.execute(() -> deploy(planId));
        }
    }

    private void deploy(int planId) {
        try {
            PolicyManagementServiceImpl service = PolicyManagementServiceImpl.getInstance();
            List<PolicyDeploymentBaseTask> tasks = service.getWaitingDeploymentTasks(planId);
            if (tasks.isEmpty()) {
                return;
            }
            // Preprocessors change the list in place before any task is assigned.
            for (ITaskPreprocessor preprocessor : TaskDeploymentFactory.createTaskPreprocessors(tasks)) {
                preprocessor.process(tasks);
            }
            for (PolicyDeploymentBaseTask task : tasks) {
                if (!assigner.assign(task)) {
                    // A task refused because its key is busy goes back to the waiting tasks
                    // instead of being dropped.
                    service.requeueDeploymentTask(task);
                }
            }
        } catch (Throwable e) {
            logger.error("deploy(): planId " + planId, e);
        }
    }
}
