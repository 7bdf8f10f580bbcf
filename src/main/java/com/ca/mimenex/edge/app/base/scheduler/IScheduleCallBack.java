package com.ca.mimenex.edge.app.base.scheduler;

import com.ca.mimenex.edge.app.base.webservice.contract.scheduler.ScheduleData;

/**
 * Work that runs at the times of schedules registered with
 * {@link com.ca.mimenex.edge.app.base.scheduler.impl.SchedulerUtilsImpl}.
 */
public interface IScheduleCallBack {

    /** Where the scheduler reads the schedules of the IDs this callback registers. */
    ISchedulerID2DataMapper getID2DataMapper();

    /** Runs once for a firing of the schedule; answers a result code for the log. */
    int run(ScheduleData scheduleData, Object arg);
}
