// Stand-in for the Windows agent's time-of-day bean of a backup schedule.
package com.ca.arcflash.webservice.data;

public class DayTime {
    private int hour;
    private int minute;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
