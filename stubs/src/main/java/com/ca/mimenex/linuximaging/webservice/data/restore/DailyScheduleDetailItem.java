// Stand-in for the Linux backup server's per-weekday schedule bean.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import java.util.List;

public class DailyScheduleDetailItem {
    private int dayOfWeek;
    private List<ScheduleDetailItem> scheduleDetailItems;

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public List<ScheduleDetailItem> getScheduleDetailItems() {
        return scheduleDetailItems;
    }

    public void setScheduleDetailItems(List<ScheduleDetailItem> scheduleDetailItems) {
        this.scheduleDetailItems = scheduleDetailItems;
    }
}
