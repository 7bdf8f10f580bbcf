package com.ca.mimenex.edge.app.base.scheduler.impl;

import org.apache.log4j.Logger;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;

/**
 * The console's Quartz scheduler: the default scheduler, started on first use.
 * The start shuts it down when the console stops (ConsoleSchedulerInitializer).
 */
public class SchedulerUtilsImpl {

    private static Logger logger = Logger.getLogger(SchedulerUtilsImpl.class);

    public static synchronized Scheduler getScheduler() throws SchedulerException {
        Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
        if (!scheduler.isStarted()) {
            scheduler.start();
            logger.info("Quartz scheduler " + scheduler.getSchedulerName() + " started.");
        }
        return scheduler;
    }
}
