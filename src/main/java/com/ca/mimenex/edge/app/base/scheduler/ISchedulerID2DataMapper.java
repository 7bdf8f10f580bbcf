package com.ca.mimenex.edge.app.base.scheduler;

import com.ca.mimenex.edge.app.base.webservice.contract.scheduler.ScheduleData;

import java.util.List;

/**
 * Reads schedules by their IDs.
 */
public interface ISchedulerID2DataMapper {

    /** The schedules of the given IDs that exist. */
    List<ScheduleData> getSchedules(List<Integer> scheduleIDs);
}
