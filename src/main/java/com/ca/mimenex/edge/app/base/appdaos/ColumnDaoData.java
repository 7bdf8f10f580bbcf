/*
 * Mutable holder for a month, a year and a count as plain ints; no range is checked, so any int
 * value is kept as given.
 */
package com.ca.mimenex.edge.app.base.appdaos;

public class ColumnDaoData {
    private int monthJobRan;
    private int yearJobRan;
    private int sCount;
    
    public int getMonthJobRan()
    {
        return monthJobRan;
    }

    public void setMonthJobRan(int monthJobRan)
    {
        this.monthJobRan = monthJobRan;
    }

    public int getYearJobRan()
    {
        return yearJobRan;
    }

    public void setYearJobRan(int yearJobRan)
    {
        this.yearJobRan = yearJobRan;
    }
    
    /**
     * The accessors here use a lowercase s (getsCount/setsCount), unlike the getSCount pair in
     * ChartData.
     */
    public int getsCount()
    {
        return sCount;
    }

    public void setsCount(int  c)
    {
        sCount = c;
    }
}
