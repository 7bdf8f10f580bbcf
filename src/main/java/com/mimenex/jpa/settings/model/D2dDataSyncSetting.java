package com.mimenex.jpa.settings.model;

import com.mimenex.jpa.base.annotation.DaoConvertField;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_d2ddatasync_setting")
@IdClass(D2dDataSyncSettingPK.class)
public class D2dDataSyncSetting
{
    /**
     * Both key parts are primitives, so an unset part is 0 and still forms a key value.
     */
    @Id
    @Column(nullable = false)
    private int ScheduleID;
    @Id
    @Column(nullable = false)
    private int branchid;
    /**
     * Only the retry fields carry DaoConvertField; the key fields are not named there. The class
     * and field names are strings, so renames are not checked by the compiler.
     */
    @DaoConvertField( className = "com.ca.mimenex.edge.app.base.webservice.contract.node.D2DSetting", fieldName = "retryInterval" )
    @Column(nullable = false)
    private int RetryInterval;
    @DaoConvertField( className = "com.ca.mimenex.edge.app.base.webservice.contract.node.D2DSetting", fieldName = "retryTimes" )
    @Column(nullable = false)
    private int RetryTimes;
    /**
     * @return the scheduleID
     */
    public int getScheduleID()
    {
        return ScheduleID;
    }
    /**
     * @param scheduleID the scheduleID to set
     */
    public void setScheduleID( int scheduleID )
    {
        ScheduleID = scheduleID;
    }
    /**
     * @return the branchid
     */
    public int getBranchid()
    {
        return branchid;
    }
    /**
     * @param branchid the branchid to set
     */
    public void setBranchid( int branchid )
    {
        this.branchid = branchid;
    }
    /**
     * @return the retryInterval
     */
    public int getRetryInterval()
    {
        return RetryInterval;
    }
    /**
     * @param retryInterval the retryInterval to set
     */
    public void setRetryInterval( int retryInterval )
    {
        RetryInterval = retryInterval;
    }
    /**
     * @return the retryTimes
     */
    public int getRetryTimes()
    {
        return RetryTimes;
    }
    /**
     * @param retryTimes the retryTimes to set
     */
    public void setRetryTimes( int retryTimes )
    {
        RetryTimes = retryTimes;
    }

}
