// Stand-in for the Linux backup server's time-of-day bean.
package com.ca.mimenex.linuximaging.webservice.data;

public class D2DTime {
    private int hour;
    private int hourOfday;
    private int minute;
    private int amPM;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getHourOfday() {
        return hourOfday;
    }

    public void setHourOfday(int hourOfday) {
        this.hourOfday = hourOfday;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getAmPM() {
        return amPM;
    }

    public void setAmPM(int amPM) {
        this.amPM = amPM;
    }
}
