/*
 * Mutable holder for two ints, a most-recent status and a count; setters store values unchecked,
 * and both read zero until set.
 */
package com.ca.mimenex.edge.app.base.appdaos;

public class ChartData {
    private int mostRecentStatus;
    private int sCount;
    
    public int getMostRecentStatus()
    {
        return mostRecentStatus;
    }

    public void setMostRecentStatus(int status)
    {
        mostRecentStatus = status;
    }

    public int getSCount()
    {
        return sCount;
    }

    public void setSCount(int c)
    {
        sCount = c;
    }
}
