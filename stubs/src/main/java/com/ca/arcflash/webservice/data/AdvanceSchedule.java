// Stand-in for the Windows agent's advanced (weekly) schedule bean.
package com.ca.arcflash.webservice.data;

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
