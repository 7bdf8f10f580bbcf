package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.initialization.common.BaseAppInitializer;
import com.ca.mimenex.edge.app.base.scheduler.impl.SchedulerUtilsImpl;
import com.ca.mimenex.edge.app.base.schedulers.aerp.AerpManager;
import com.ca.mimenex.edge.app.base.schedulers.ASBUQueryTask;
import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;
import com.ca.mimenex.edge.app.base.schedulers.LinuxD2DQueryTask;
import com.ca.mimenex.edge.app.base.schedulers.RPSQueryTask;
import com.ca.mimenex.edge.app.base.webservice.jobhistory.QueryCloudJobInfoThread;
import com.ca.mimenex.edge.app.base.webservice.jobhistory.QueryCloudJobMonitorThread;
import com.ca.mimenex.edge.app.base.webservice.linux.QueryCloudLicenseThread;
import com.ca.mimenex.edge.app.base.webservice.log.UpdateBuildLogTask;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl.SyncMimenexIncJob;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Starts the console's background jobs that nothing else starts: the plan
 * deployment scheduler, the AERP entitlement manager (Quartz trigger
 * "aerp-manager"), the node status query (RPS, ASBU and Linux backup server
 * nodes), the scheduled ASBU sync (on the console's Quartz scheduler), the
 * cloud Linux backup servers' job, activity log and licence pulls, and the
 * post-update activity log (once). Stopping shuts the Quartz scheduler down
 * with its jobs and interrupts the pulls.
 */
public class ConsoleSchedulerInitializer extends BaseAppInitializer {

    private static Logger logger = Logger.getLogger(ConsoleSchedulerInitializer.class);

    /** How often the status checks of the RPS, ASBU and Linux backup server nodes run (first at the start), in seconds. */
    private static final long NODE_STATUS_QUERY_PERIOD = 300;

    private ScheduledFuture<?> nodeStatusQuery;

    /** The cloud Linux backup server pulls and the post-update log task, in the cached pool. */
    private final List<Future<?>> backgroundTasks = new ArrayList<Future<?>>();

    /** How often the plan deployment scheduler looks for nodes that wait for a deployment, in seconds. */
    private static final long POLICY_DEPLOYMENT_PERIOD = 60;

    @Override
    protected void doInitialization() {
        // The period is in seconds (60).
        PolicyManagementServiceImpl.getInstance().getPolicyDeploymentScheduler().start(POLICY_DEPLOYMENT_PERIOD);
        AerpManager.getInstance().init();
        // Fixed delay counts from the end of a round, and each round waits for all its tasks, so
        // rounds never overlap. With 300 s, a round that takes 40 s starts the next one 340 s
        // after it began.
        nodeStatusQuery = EdgeExecutors.getSchedulePool().scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Without this catch, one RuntimeException would cancel every later run of the
                // scheduled task.
                try {
                    // The task lists are fetched again each round.
                    List<Runnable> tasks = new ArrayList<Runnable>(RPSQueryTask.getRPSQueryTasks());
                    tasks.addAll(ASBUQueryTask.getASBUQueryTasks());
                    tasks.addAll(LinuxD2DQueryTask.getLinuxQueryTasks());
                    EdgeExecutors.submitAndWaitTermination(tasks);
                } catch (RuntimeException e) {
                    logger.error("The node status query failed.", e);
                }
            }
        }, 0, NODE_STATUS_QUERY_PERIOD, TimeUnit.SECONDS);
        SyncMimenexIncJob.init();
        // Submitted without waiting. Their futures are kept so uninitialize can cancel them.
        for (Runnable task : new Runnable[] { new QueryCloudJobMonitorThread(), new QueryCloudJobInfoThread(true, 0),
                new QueryCloudLicenseThread(), new UpdateBuildLogTask() }) {
            backgroundTasks.add(EdgeExecutors.getCachedPool().submit(task));
        }
    }

    @Override
    protected void doUninitialization() {
        // Shutting the Quartz scheduler down also stops its jobs, the ASBU sync among them.
        SchedulerUtilsImpl.getInstance().stop();
        PolicyManagementServiceImpl.getInstance().getPolicyDeploymentScheduler().stop();
        if (nodeStatusQuery != null) {
            // cancel(true) ends the repeats and interrupts a round in progress.
            nodeStatusQuery.cancel(true);
            nodeStatusQuery = null;
        }
        for (Future<?> task : backgroundTasks) {
            // Tasks that already finished ignore this. Running ones get an interrupt and stop only
            // if they respond to it.
            task.cancel(true);
        }
        backgroundTasks.clear();
    }
}
