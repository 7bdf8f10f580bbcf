/*
 * Schedules, queries and removes one Quartz job and trigger with fixed identities in group
 * AERPLicenseCheck, using the scheduler obtained from StdSchedulerFactory. Submission first
 * removes any job with the same name and then schedules a repeat-forever trigger whose interval is
 * given in hours. The check and terminate methods scan every job group for that job name.
 * AERPLicenseCheckJob calls submitAERPLicenseCheckJob to reschedule itself when the validation
 * frequency changes.
 */
package com.ca.mimenex.edge.app.base.schedulers.aerp;

import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

/**
 * Schedules, checks and terminates the AERPLicenseCheckJob
 *
 */

public class AERPLicenseSchedulerService {
	
	Logger logger = Logger.getLogger(AERPLicenseSchedulerService.class);
	
	/**
	 * Created eagerly when the class loads; getInstance always returns this one object.
	 */
	private static AERPLicenseSchedulerService INSTANCE = new AERPLicenseSchedulerService();
	
	public static AERPLicenseSchedulerService getInstance() 
	{
		return INSTANCE;
	}
	
	/**
	 * validationfrequency is the repeat interval in hours; for example, 24 fires at once and then
	 * every 24 hours, because no start time is set on the trigger. Errors are logged and then
	 * rethrown to the caller.
	 */
	public void submitAERPLicenseCheckJob(int validationfrequency) throws Exception
    {
    	try
    	{
    		logger.info("Submitting AERPLicenseCheckJob at "+new Date() + " " + this.getClass().getName());
    		
    		logger.info("AERPLicenseCheckJob will be triggerd at with validationFrequency " + validationfrequency);
    		
    		JobDetail jobDetail = JobBuilder.newJob(AERPLicenseCheckJob.class).withIdentity("AERPLicenseCheck Job", "AERPLicenseCheck").build();
    		
    		Trigger trigger = TriggerBuilder.newTrigger().withIdentity("AERPLicenseCheckJobTrigger", "AERPLicenseCheck").
    				withSchedule(SimpleScheduleBuilder.simpleSchedule().withIntervalInHours(validationfrequency).
    				repeatForever()).build();
    		Scheduler sched = new StdSchedulerFactory().getScheduler();
    		// The job is matched by name in any group, but removal always targets the fixed
    		// trigger and job keys. The existing pair has to be removed first because scheduleJob
    		// rejects a job key that already exists.
    		for(String groupName : sched.getJobGroupNames()) {
    			for(JobKey jobKey : sched.getJobKeys(GroupMatcher.jobGroupEquals(groupName))){
    				if(jobKey.getName().equals(jobDetail.getKey().getName())){
	    				TriggerKey triggerKey = TriggerKey.triggerKey("AERPLicenseCheckJobTrigger", "AERPLicenseCheck");
	    				sched.unscheduleJob(triggerKey);
	    				sched.deleteJob(new JobKey("AERPLicenseCheck Job", "AERPLicenseCheck"));
	    				logger.info("There's another instance of AERPLicenseCheck Job running, so stopping the old AERPLicenseCheck job and triggering new "+ this.getClass().getName());
	    			}
    			}
    		}
    		sched.scheduleJob(jobDetail, trigger);
    		// Calling start on a scheduler that is already running has no further effect, so
    		// repeated submissions are allowed.
    		sched.start();
    		logger.debug("submitAERPLicenseCheckJob - end at "+new Date() + " " +this.getClass().getName());
    	}catch(Exception ex)
    	{
    		logger.error("submitAERPLicenseCheckJob()",ex);
    		throw ex;
    	}
    }
	/**
     * This method checks if registration job has already been triggered
     */
	public boolean isAERPLicenseCheckJobTriggered() {
		// The JobDetail is built only to read its name. The method returns true if a job of that
		// name exists in any group, and false if none is found or an exception occurs.
		logger.info("Check AERPLicenseCheckJob is triggerd for registration");
		boolean isAERPLicenseCheckJobTriggered = false;
		try {
			JobDetail jobDetail = JobBuilder.newJob(AERPLicenseCheckJob.class)
					.withIdentity("AERPLicenseCheck Job", "AERPLicenseCheck")
					.build();
			Scheduler sched = new StdSchedulerFactory().getScheduler();
			for (String groupName : sched.getJobGroupNames()) {
				for (JobKey jobKey : sched.getJobKeys(GroupMatcher
						.jobGroupEquals(groupName))) {
					if (jobKey.getName().equals(jobDetail.getKey().getName())) {
						isAERPLicenseCheckJobTriggered = true;
						logger.info("AERPLicenseCheckJob is already triggered for registration "
								+ isAERPLicenseCheckJobTriggered);
					}
				}
			}
		} catch (Exception ex) {
			logger.error("isAERPLicenseCheckJobTriggered() Exception", ex);
		}
		return isAERPLicenseCheckJobTriggered;
	}
	/*
	 * Deletes the running/active trigger and the AERPLicenseCheck Job
	*/
	public boolean terminateAERPLicenseCheckJob() {
		// Returns true only when a job with the expected name was found and its fixed trigger and
		// job key were removed. It returns false when nothing matched or an exception was logged.
		logger.info("Terminate AERPLicenseCheckJob triggerd for registration");
		boolean isAERPLicenseCheckJobTerminated = false;
		try {
			JobDetail jobDetail = JobBuilder
					.newJob(AERPLicenseCheckJob.class)
					.withIdentity("AERPLicenseCheck Job", "AERPLicenseCheck")
					.build();
			Scheduler sched = new StdSchedulerFactory().getScheduler();
			for (String groupName : sched.getJobGroupNames()) {
				for (JobKey jobKey : sched.getJobKeys(GroupMatcher
						.jobGroupEquals(groupName))) {
					if (jobKey.getName().equals(jobDetail.getKey().getName())) {
						TriggerKey triggerKey = TriggerKey.triggerKey(
								"AERPLicenseCheckJobTrigger",
								"AERPLicenseCheck");
						sched.unscheduleJob(triggerKey);
						sched.deleteJob(new JobKey("AERPLicenseCheck Job",
								"AERPLicenseCheck"));
						isAERPLicenseCheckJobTerminated = true;
						logger.info("Terminated AERPLicenseCheckJob is  triggered for registration "
								+ isAERPLicenseCheckJobTerminated);
					}
				}
			}
		} catch (Exception ex) {
			logger.error("isAERPLicenseCheckJobTriggered() Exception", ex);
		}
		return isAERPLicenseCheckJobTerminated;
    }
}
