// Stand-in for the Windows agent's schedule window bean (start and end time of day).
package com.ca.arcflash.webservice.data;

public class ScheduleDetailItem {
    private DayTime startTime;
    private DayTime endTime;

    public DayTime getStartTime() {
        return startTime;
    }

    public void setStartTime(DayTime startTime) {
        this.startTime = startTime;
    }

    public DayTime getEndTime() {
        return endTime;
    }

    public void setEndTime(DayTime endTime) {
        this.endTime = endTime;
    }
}
