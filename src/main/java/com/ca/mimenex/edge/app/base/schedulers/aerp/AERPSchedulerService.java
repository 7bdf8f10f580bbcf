/*
 * Schedules AERPJob with a single Quartz trigger. The first run is today at the given HH:mm, or
 * tomorrow if that time has passed, and it then repeats every 24 × uploadFrequency hours. An
 * earlier job under the same key is deleted first, so each call replaces the schedule instead of
 * adding one. One shared instance is reached through getInstance.
 */
package com.ca.mimenex.edge.app.base.schedulers.aerp;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Schedules the AERPJob, which sends the console's licence usage to the
 * entitlement server every uploadFrequency days at the uploadTimeStamp (HH:mm).
 */
public class AERPSchedulerService {

    private static Logger logger = Logger.getLogger(AERPSchedulerService.class);

    private static AERPSchedulerService INSTANCE = new AERPSchedulerService();

    public static AERPSchedulerService getInstance() {
        return INSTANCE;
    }

    public void submitAERPJob(int uploadFrequency, String uploadTimeStamp) throws Exception {
        logger.info("Submitting AERPJob every " + uploadFrequency + " days at " + uploadTimeStamp);
        // The time must be "H:mm" or "HH:mm": without a colon time[1] throws, and a non-number
        // throws from parseInt; both reach the caller before anything is scheduled.
        String[] time = uploadTimeStamp.split(":");
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0].trim()));
        start.set(Calendar.MINUTE, Integer.parseInt(time[1].trim()));
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Example: "02:30" submitted at 14:00 gives 02:30 tomorrow; "18:00" at 14:00 gives 18:00
        // today.
        if (start.getTime().before(new Date())) {
            start.add(Calendar.DATE, 1);
        }
        JobKey jobKey = new JobKey("AERP Job", "AERP");
        JobDetail jobDetail = JobBuilder.newJob(AERPJob.class).withIdentity(jobKey).build();
        // Example: uploadFrequency 7 gives a 168-hour interval; the interval is counted from the
        // start time, not from the clock of day.
        Trigger trigger = TriggerBuilder.newTrigger().withIdentity("AERPJobTrigger", "AERP").startAt(start.getTime())
                .withSchedule(SimpleScheduleBuilder.simpleSchedule().withIntervalInHours(24 * uploadFrequency).repeatForever())
                .build();
        Scheduler sched = new StdSchedulerFactory().getScheduler();
        // Deleting the job also deletes its trigger, which frees the "AERPJobTrigger" identity for
        // the new trigger.
        if (sched.checkExists(jobKey)) {
            sched.deleteJob(jobKey);
            logger.info("Replaced the AERPJob scheduled before.");
        }
        sched.scheduleJob(jobDetail, trigger);
        sched.start();
        logger.debug("AERPJob will first run at " + start.getTime());
    }
}
