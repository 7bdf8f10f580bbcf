/*
 * Runs a Quartz job that reads entitlement frequencies and passes them to the AERP license-check
 * and upload scheduler services. init picks a start about two minutes ahead and hands it to
 * setTrigger, which replaces any trigger of the same name and schedules this class as the job.
 * Each execute ends in adjustSchedule, which may move the trigger to 9:30 today or tomorrow
 * through setTrigger again. The interval is static and set only in init, so init must run before
 * any firing adjusts the schedule.
 */
package com.ca.mimenex.edge.app.base.schedulers.aerp;

import com.mimenex.cserp.entitlements.entitlementReg.utility.EntitlementRegisterUtility;
import com.ca.mimenex.edge.app.base.scheduler.impl.SchedulerUtilsImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.quartz.impl.JobDetailImpl;
import org.quartz.impl.triggers.SimpleTriggerImpl;

public class AerpManager implements Job {
    private static Logger logger = Logger.getLogger(AerpManager.class);
    /**
     * Serves as the name of both the job and its trigger, with a null group, so unscheduling by
     * this key finds the trigger an earlier setTrigger registered.
     */
    private static String JobTriggerName = "aerp-manager";
    private static AerpManager rpManager = new AerpManager();
    /**
     * Interval in seconds, zero until init sets it to 86400; static because Quartz builds a new
     * instance of the job class for each firing.
     */
    private static int repeatIntervalSecond;

    public static AerpManager getInstance() {
        return rpManager;
    }

    public void init() {
        try {
            repeatIntervalSecond = 24 * 3600;
            Calendar cstart = Calendar.getInstance();
            Date current = new Date();
            // Adds 120000 ms, and the second added later makes the start two minutes and one
            // second from now.
            current.setTime(current.getTime() + 2 * 60 * 1000);
            cstart.setTime(current);
            while (current.after(cstart.getTime())) {
                cstart.add(Calendar.SECOND, repeatIntervalSecond);
            }
            cstart.add(Calendar.SECOND, 1);
            setTrigger(cstart.getTime());
        } catch (Throwable e) {
            logger.error("rpm service " + e);
        }
    }

    public void execute(JobExecutionContext context) throws JobExecutionException {
        logger.info("[AerpManager] execute -job fire time: " + context.getFireTime().toGMTString());
        try {
            logger.info("[AerpManager] calling AERPLicenseSchedulerService ");
                EntitlementRegisterUtility entitlementRegisterUtility = new EntitlementRegisterUtility();
                HashMap<String, String> entitlementFreq = entitlementRegisterUtility.getEntitlementFrequencies();
                // All three keys must be present, or neither service is called on this run. A
                // non-numeric frequency makes parseInt throw into the catch below, and if the
                // license submission throws, the upload job is not submitted.
                if (entitlementFreq !=null && entitlementFreq.containsKey("uploadFrequency") && entitlementFreq.containsKey("uploadTimeStamp") && entitlementFreq.containsKey("validationFrequency")) {
                	AERPLicenseSchedulerService.getInstance().submitAERPLicenseCheckJob(Integer.parseInt(entitlementFreq.get("validationFrequency").trim()));
                    AERPSchedulerService.getInstance().submitAERPJob(Integer.parseInt(entitlementFreq.get("uploadFrequency").trim()), entitlementFreq.get("uploadTimeStamp").trim());
                }
            } catch (Exception e) {
				e.printStackTrace();
			}
        // Sits outside the try so the schedule is still adjusted when fetching or submitting
        // fails.
        adjustSchedule(context);
    }

    private void setTrigger(Date startTime) {
        try {
            Scheduler scheduler = SchedulerUtilsImpl.getScheduler();
            // Removing the old trigger first lets scheduleJob register the same job and trigger
            // names again instead of failing on an existing key.
            scheduler.unscheduleJob(new TriggerKey(AerpManager.JobTriggerName,null));
            SimpleTriggerImpl impl = new SimpleTriggerImpl(AerpManager.JobTriggerName,null,startTime);
            JobDetail job = new JobDetailImpl(AerpManager.JobTriggerName,null,this.getClass());
            scheduler.scheduleJob(job, impl);
        } catch (Exception e) {
            logger.error("rpm service - set trigger time fail!", e);
        }
    }

    // Moves the next run to 9:30 today or tomorrow when the next fire time is close to it
    private void adjustSchedule(JobExecutionContext context) {
        Date nextFireTime = context.getNextFireTime();
        Date current = new Date();
        Date todayStartTime = new Date(current.getYear(), current.getMonth(), current.getDate(), 9, 30);
        Calendar cstart = Calendar.getInstance();
        cstart.setTime(todayStartTime);
        cstart.add(Calendar.DATE, 1);
        Date nextDayStartTime = cstart.getTime();
        // Today's 9:30 is checked before tomorrow's, and the three-minute lower bound leaves the
        // trigger alone when the next fire time is already at that mark.
        if (Math.abs(nextFireTime.getTime() - todayStartTime.getTime()) < (repeatIntervalSecond / 3)
            && Math.abs(nextFireTime.getTime() - todayStartTime.getTime()) > (3 * 60 * 1000)) {
            setTrigger(todayStartTime);
        } else if (Math.abs(nextFireTime.getTime() - nextDayStartTime.getTime()) < (repeatIntervalSecond / 3)
            && Math.abs(nextFireTime.getTime() - nextDayStartTime.getTime()) > (3 * 60 * 1000)) {
            setTrigger(nextDayStartTime);
        }
    }
}
