package com.ca.mimenex.edge.app.base.webservice.contract.scheduler;

import java.io.Serializable;
import java.util.Date;

/**
 * A schedule of the settings (as_edge_schedule): it fires first at its start
 * time, then every interval seconds (never again when the interval is 0).
 */
public class ScheduleData implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3195474651620262337L;

    private int scheduleID;
    private Date startTime;
    /**
     * Seconds between runs; nothing here rejects a negative value.
     */
    private int interval;

    public int getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(int scheduleID) {
        this.scheduleID = scheduleID;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
