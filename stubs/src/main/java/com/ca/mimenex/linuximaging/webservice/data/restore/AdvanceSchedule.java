// Stand-in for the Linux backup server's weekly schedule bean.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import java.util.List;

public class AdvanceSchedule {
    private List<DailyScheduleDetailItem> dailyScheduleDetailItems;

    public List<DailyScheduleDetailItem> getDailyScheduleDetailItems() {
        return dailyScheduleDetailItems;
    }

    public void setDailyScheduleDetailItems(List<DailyScheduleDetailItem> dailyScheduleDetailItems) {
        this.dailyScheduleDetailItems = dailyScheduleDetailItems;
    }
}
