/*
 * Maps scheduler IDs to ScheduleData through one shared instance from getInstance. Only the list
 * lookup does work, delegating to SchedulerHelp; the single-ID lookup returns null and
 * putSchedules keeps nothing.
 */
package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.base.scheduler.ISchedulerID2DataMapper;
import com.ca.mimenex.edge.app.base.webservice.contract.scheduler.ScheduleData;

import java.util.List;

public class EdgeDBIDMapper implements ISchedulerID2DataMapper {

    /**
     * Created at class load, so getInstance never returns null.
     */
    private static EdgeDBIDMapper instance = new EdgeDBIDMapper();
    
    public ScheduleData getSchedule(Integer scheduleID) {
        return null;
    }

    @Override
    public List<ScheduleData> getSchedules(List<Integer> scheduleIDs) {
        return SchedulerHelp.getSchedules(scheduleIDs);
    }

    public void putSchedules(Integer id, ScheduleData scheduleData) {
        
    }

    public static ISchedulerID2DataMapper getInstance() {
        return instance;
    }

}
