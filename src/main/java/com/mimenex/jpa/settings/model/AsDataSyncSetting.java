package com.mimenex.jpa.settings.model;

import com.mimenex.jpa.base.annotation.DaoConvertField;
import com.mimenex.jpa.base.annotation.DaoConvertSkipField;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Sync settings for one schedule; the row shares its key with its ScheduleSetting.
 */
@Entity
@Table(name = "as_edge_asdatasync_setting")
public class AsDataSyncSetting
{
    /**
     * ScheduleID is both this row's key and the value the schedule link joins on.
     */
    @Id
    @Column(nullable = false)
    private int ScheduleID;
    /**
     * The DaoConvertField class and field names are plain strings, so the compiler does not catch
     * a rename of the named fields. branchid is also queried by name in
     * AsDataSyncSettingJpaDaoImpl.
     */
    @Column(nullable = false)
    @DaoConvertField( className = "com.ca.mimenex.edge.app.base.webservice.contract.node.ASBUSetting", fieldName = "branchID" )
    private int branchid;
    @Column(nullable = false)
    @DaoConvertField( className = "com.ca.mimenex.edge.app.base.webservice.contract.node.ASBUSetting", fieldName = "status" )
    private int Status;
    @Column(nullable = false)
    @DaoConvertField( className = "com.ca.mimenex.edge.app.base.webservice.contract.node.ASBUSetting", fieldName = "retryInterval" )
    private int RetryInterval;
    @Column(nullable = false)
    @DaoConvertField( className = "com.ca.mimenex.edge.app.base.webservice.contract.node.ASBUSetting", fieldName = "retryTimes" )
    private int RetryTimes;
    @Column(nullable = false)
    @DaoConvertField( className = "com.ca.mimenex.edge.app.base.webservice.contract.node.ASBUSetting", fieldName = "syncFilePath" )
    private String SyncFilepath;
    /**
     * Excluded from the DaoConvertField mapping. The linked schedule is the one whose key equals
     * ScheduleID.
     */
    @DaoConvertSkipField
    @OneToOne
    @PrimaryKeyJoinColumn(name="ScheduleID")
    private ScheduleSetting schedule;

    /**
     * @return the schedule
     */
    public ScheduleSetting getSchedule() {
        return schedule;
    }
    /**
     * @param schedule the schedule to set
     */
    public void setSchedule(ScheduleSetting schedule) {
        this.schedule = schedule;
    }


    /**
     * @return the branchid
     */
    public int getBranchid() {
        return branchid;
    }
    /**
     * @param branchid the branchid to set
     */
    public void setBranchid(int branchid) {
        this.branchid = branchid;
    }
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
     * @return the status
     */
    public int getStatus()
    {
        return Status;
    }
    /**
     * @param status the status to set
     */
    public void setStatus( int status )
    {
        Status = status;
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
    /**
     * @return the syncFilepath
     */
    public String getSyncFilepath()
    {
        return SyncFilepath;
    }
    /**
     * @param syncFilepath the syncFilepath to set
     */
    public void setSyncFilepath( String syncFilepath )
    {
        SyncFilepath = syncFilepath;
    }


}
