package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.contract.scheduler.ScheduleData;

import java.util.List;

/**
 * The schedules of the settings (as_edge_schedule).
 */
public interface IEdgeScheduleDao {

    /** Adds the schedule with the id to the list; nothing when there is none. */
    @StoredProcedure(name = "dbo.as_edge_schedule_list")
    void as_edge_schedule_list(int scheduleId, @ResultSet List<ScheduleData> schedules);
}
