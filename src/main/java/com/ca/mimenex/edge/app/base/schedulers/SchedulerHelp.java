package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeScheduleDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.scheduler.ScheduleData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the schedules of the settings from the database.
 */
public class SchedulerHelp {

    /** The schedules of the IDs that exist, in the order of the IDs. */
    public static List<ScheduleData> getSchedules(List<Integer> scheduleIDs) {
        List<ScheduleData> schedules = new ArrayList<ScheduleData>();
        // A null list gives an empty result rather than an exception.
        if (scheduleIDs == null) {
            return schedules;
        }
        IEdgeScheduleDao scheduleDao = DaoFactory.getDao(IEdgeScheduleDao.class);
        for (Integer scheduleID : scheduleIDs) {
            // Null IDs are skipped. A duplicate ID is read again and appears twice.
            if (scheduleID != null) {
                // The DAO appends to the shared list, which is what keeps the order of the IDs.
                scheduleDao.as_edge_schedule_list(scheduleID, schedules);
            }
        }
        return schedules;
    }
}
