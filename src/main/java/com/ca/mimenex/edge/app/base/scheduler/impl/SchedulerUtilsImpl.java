package com.ca.mimenex.edge.app.base.scheduler.impl;

import com.ca.mimenex.edge.app.base.scheduler.IScheduleCallBack;
import com.ca.mimenex.edge.app.base.webservice.contract.scheduler.ScheduleData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

/**
 * The console's Quartz scheduler (the default one, started on first use; the
 * start shuts it down when the console stops), and the callbacks run at the
 * times of their schedules on it. A callback registers the IDs of its schedules; its mapper reads
 * them, and each fires the callback at its start time and then every interval.
 */
public class SchedulerUtilsImpl {

    private static Logger logger = Logger.getLogger(SchedulerUtilsImpl.class);
    private static final String CALLBACK = "callback";
    private static final String SCHEDULE = "schedule";
    /**
     * A single instance is created eagerly. Its synchronized methods are what serialize
     * registration and stopping.
     */
    private static SchedulerUtilsImpl instance = new SchedulerUtilsImpl();

    public static SchedulerUtilsImpl getInstance() {
        return instance;
    }

    /** The console's Quartz scheduler, started on first use. */
    public static synchronized Scheduler getScheduler() throws SchedulerException {
        Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
        if (!scheduler.isStarted()) {
            scheduler.start();
            logger.info("Quartz scheduler " + scheduler.getSchedulerName() + " started.");
        }
        return scheduler;
    }

    /**
     * Replaces the schedules of the callback by those of the given IDs, as
     * its mapper reads them.
     */
    public synchronized void registerIDs(IScheduleCallBack callback, List<Integer> scheduleIDs) throws SchedulerException {
        Scheduler scheduler = getScheduler();
        // Jobs are grouped by the callback's class name, so two callbacks of the same class share
        // a group and replace each other's schedules.
        String group = callback.getClass().getName();
        // Clearing the whole group first makes a call a replacement: an ID left out of the list
        // stops firing. The Set of keys is copied because deleteJobs takes a List.
        scheduler.deleteJobs(new ArrayList<JobKey>(scheduler.getJobKeys(GroupMatcher.jobGroupEquals(group))));
        List<ScheduleData> schedules = callback.getID2DataMapper().getSchedules(scheduleIDs);
        Date now = new Date();
        for (ScheduleData schedule : schedules) {
            Date next = nextFireTime(schedule, now);
            // A one-time schedule whose start has passed gets no job at all.
            if (next == null) {
                logger.info("registerIDs(): schedule " + schedule.getScheduleID() + " has no time to fire after " + now);
                continue;
            }
            JobDataMap data = new JobDataMap();
            data.put(CALLBACK, callback);
            data.put(SCHEDULE, schedule);
            // The job key is unique per schedule ID within the group. If the same ID appears
            // twice, scheduleJob throws for the second and the remaining schedules are not
            // registered.
            JobDetail job = JobBuilder.newJob(ScheduleJob.class).withIdentity("schedule-" + schedule.getScheduleID(), group)
                    .usingJobData(data).build();
            TriggerBuilder<Trigger> trigger = TriggerBuilder.newTrigger().startAt(next);
            // The interval is in seconds. Zero or less fires once, at the start.
            if (schedule.getInterval() > 0) {
                // A missed firing is dropped, and the schedule goes on at its next interval
                // instead of catching up.
                trigger.withSchedule(SimpleScheduleBuilder.repeatSecondlyForever(schedule.getInterval())
                        .withMisfireHandlingInstructionNextWithRemainingCount());
            }
            scheduler.scheduleJob(job, trigger.build());
            logger.info("registerIDs(): schedule " + schedule.getScheduleID() + " of " + group + " fires at " + next
                        + (schedule.getInterval() > 0 ? " and every " + schedule.getInterval() + " s" : ""));
        }
    }

    /** Stops the scheduler if it runs, waiting for the runs in progress. */
    public synchronized void stop() {
        try {
            // Every scheduler the factory knows is shut down, not only the default one. Passing
            // true waits for running jobs to finish.
            for (Scheduler scheduler : new StdSchedulerFactory().getAllSchedulers()) {
                scheduler.shutdown(true);
            }
        } catch (SchedulerException e) {
            logger.error("stop(): cannot stop the scheduler", e);
        }
    }

    /** The first time from the schedule's start on, every interval, that is not before now; null when none. */
    private static Date nextFireTime(ScheduleData schedule, Date now) {
        // A schedule without a start time counts as starting now, so it fires at once.
        Date start = schedule.getStartTime() == null ? now : schedule.getStartTime();
        if (!start.before(now)) {
            return start;
        }
        if (schedule.getInterval() <= 0) {
            return null;
        }
        long intervalMillis = schedule.getInterval() * 1000L;
        // This rounds up to whole intervals. Example: start 10:00, interval 3600 s, now 12:30.
        // That gives (9,000,000 + 3,599,999) / 3,600,000 = 3 periods, so the next firing is 13:00.
        // A time exactly on a period returns now.
        long periods = (now.getTime() - start.getTime() + intervalMillis - 1) / intervalMillis;
        return new Date(start.getTime() + periods * intervalMillis);
    }

    /** A firing of a schedule: runs its callback, never twice at once. */
    @DisallowConcurrentExecution
    public static class ScheduleJob implements Job {

        @Override
        public void execute(JobExecutionContext context) throws JobExecutionException {
            JobDataMap data = context.getMergedJobDataMap();
            IScheduleCallBack callback = (IScheduleCallBack) data.get(CALLBACK);
            ScheduleData schedule = (ScheduleData) data.get(SCHEDULE);
            try {
                // The callback always gets a null argument from the scheduler.
                int result = callback.run(schedule, null);
                logger.debug("schedule " + schedule.getScheduleID() + " ran " + callback.getClass().getSimpleName()
                             + ", result " + result);
            } catch (RuntimeException e) {
                logger.error("schedule " + schedule.getScheduleID() + " failed in " + callback.getClass().getSimpleName(), e);
            }
        }
    }
}
