package com.mimenex.jpa.settings.model;

import com.mimenex.jpa.base.annotation.DaoConvertField;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Node deletion settings, one row per schedule, sharing its key with ScheduleSetting.
 */
@Entity
@Table(name = "as_edge_nodeDelete_setting")
public class NodeDeleteSetting
{
    /**
     * ScheduleID is the key and the value the schedule link joins on.
     */
    @Id
    @Column(nullable = false)
    private int ScheduleID;
    /**
     * Required, but not named in any DaoConvertField, unlike the numeric fields below.
     */
    @Column(nullable = false)
    private String ProbeFilter;
    /**
     * The Java name differs from the converted name: ThreadCount maps to concurrentThreadCount and
     * Timeout to timeOut. A rename on either side must update the string here.
     */
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDeleteSetting", fieldName = "concurrentThreadCount")
    private int ThreadCount;
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDeleteSetting", fieldName = "timeOut")
    private int Timeout;
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDeleteSetting", fieldName = "retryTimes")
    private int RetryTimes;
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDeleteSetting", fieldName = "retryInterval")
    private int RetryInterval;
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDeleteSetting", fieldName = "status")
    private int Status;
    /**
     * The linked schedule is the row whose key equals ScheduleID.
     */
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
     * @return the probeFilter
     */
    public String getProbeFilter()
    {
        return ProbeFilter;
    }
    /**
     * @param probeFilter the probeFilter to set
     */
    public void setProbeFilter( String probeFilter )
    {
        ProbeFilter = probeFilter;
    }
    /**
     * @return the threadCount
     */
    public int getThreadCount()
    {
        return ThreadCount;
    }
    /**
     * @param treadCount the threadCount to set
     */
    public void setThreadCount( int treadCount )
    {
        ThreadCount = treadCount;
    }
    /**
     * @return the timeout
     */
    public int getTimeout()
    {
        return Timeout;
    }
    /**
     * @param timeout the timeout to set
     */
    public void setTimeout( int timeout )
    {
        Timeout = timeout;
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
}
