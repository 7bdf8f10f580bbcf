/*
 * Composite key made of a schedule ID and a branch id. It is Serializable, and equals and hashCode
 * are both computed from the same two ints, so two keys with equal fields match in hashed
 * collections.
 */
package com.mimenex.jpa.settings.model;

import java.io.Serializable;

public class D2dDataSyncSettingPK implements Serializable
{
    private static final long serialVersionUID = -1415911587206449432L;

    private int ScheduleID;

    private int branchid;

    public int getScheduleID()
    {
        return ScheduleID;
    }

    public void setScheduleID( int scheduleID )
    {
        ScheduleID = scheduleID;
    }

    public int getBranchid()
    {
        return branchid;
    }

    public void setBranchid( int branchid )
    {
        this.branchid = branchid;
    }

    @Override
    public int hashCode()
    {
        // Example: ScheduleID 2 and branchid 5 give 31*2+5 = 67. The pair (1, 36) also gives 67;
        // equals below still tells the two apart.
        return 31 * ScheduleID + branchid;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !( obj instanceof D2dDataSyncSettingPK ) )
        {
            return false;
        }
        D2dDataSyncSettingPK other = (D2dDataSyncSettingPK) obj;
        return ScheduleID == other.ScheduleID && branchid == other.branchid;
    }
}
