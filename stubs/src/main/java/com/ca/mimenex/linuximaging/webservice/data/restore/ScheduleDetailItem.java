// Stand-in for the Linux backup server's schedule window bean.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import com.ca.mimenex.linuximaging.webservice.data.D2DTime;

public class ScheduleDetailItem {
    private D2DTime startTime;
    private D2DTime endTime;

    public D2DTime getStartTime() {
        return startTime;
    }

    public void setStartTime(D2DTime startTime) {
        this.startTime = startTime;
    }

    public D2DTime getEndTime() {
        return endTime;
    }

    public void setEndTime(D2DTime endTime) {
        this.endTime = endTime;
    }
}
