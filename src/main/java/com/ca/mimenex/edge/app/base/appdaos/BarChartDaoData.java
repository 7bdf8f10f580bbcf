/*
 * Mutable holder pairing a session string and an int node id with a backup date; each accessor
 * reads or writes its field directly, with no checks.
 */
package com.ca.mimenex.edge.app.base.appdaos;

import java.util.Date;

public class BarChartDaoData {
    private String newSession;
    private int nodeId;
    private Date backupDate;
    
    public String getNewSession()
    {
        return newSession;
    }

    public void setNewSession(String newSession)
    {
        this.newSession = newSession;
    }

    public int getNodeId()
    {
        return nodeId;
    }

    public void setNodeId(int nodeId)
    {
        this.nodeId = nodeId;
    }
    public Date getBackupDate()
    {
        return backupDate;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through
     * getBackupDate.
     */
    public void setBackupDate(Date date)
    {
        this.backupDate = date;
    }

}
