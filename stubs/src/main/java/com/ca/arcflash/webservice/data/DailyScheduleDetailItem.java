// Stand-in for the Windows agent's per-weekday schedule bean.
package com.ca.arcflash.webservice.data;

import java.util.List;

public class DailyScheduleDetailItem {
    private int dayofWeek;
    private List<ScheduleDetailItem> scheduleDetailItems;

    public int getDayofWeek() {
        return dayofWeek;
    }

    public void setDayofWeek(int dayofWeek) {
        this.dayofWeek = dayofWeek;
    }

    public List<ScheduleDetailItem> getScheduleDetailItems() {
        return scheduleDetailItems;
    }

    public void setScheduleDetailItems(List<ScheduleDetailItem> scheduleDetailItems) {
        this.scheduleDetailItems = scheduleDetailItems;
    }
}
