/*
 * JPA entity for one row of the SRM probing settings table: a probe filter string plus integer
 * thread count, timeout, retry count, retry interval and status, all stored in non-null columns.
 * The row is keyed by ScheduleID, and that same key links it one-to-one to a ScheduleSetting, so a
 * probe setting and its schedule share one id. Each integer setting other than ScheduleID carries
 * an annotation naming a field of another class. The getters and setters only read and write the
 * fields.
 */
package com.mimenex.jpa.settings.model;

import com.mimenex.jpa.base.annotation.DaoConvertField;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_srmprobing_setting")
public class SrmProbeSetting
{

    /**
     * Primary key, and also the value the schedule link is joined on, so it must equal the key of
     * the matching ScheduleSetting for that link to find it.
     */
    @Id
    @Column(nullable = false)
    private int ScheduleID;

    @Column(nullable = false)
    private String ProbeFilter;

    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.SRMSetting", fieldName = "concurrentThreadCount")
    private int ThreadCount;
    
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.SRMSetting", fieldName = "timeOut")
    private int Timeout;
    
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.SRMSetting", fieldName = "retryTimes")
    private int RetryTimes;
    
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.SRMSetting", fieldName = "retryInterval")
    private int RetryInterval;
    
    @Column(nullable = false)
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.node.SRMSetting", fieldName = "status")
    private int Status;

    /**
     * Joined on the primary key rather than on a separate foreign-key column, so calling
     * setSchedule does not change ScheduleID; keep the two consistent.
     */
    @OneToOne
    @PrimaryKeyJoinColumn(name = "ScheduleID")
    private ScheduleSetting schedule;

	public ScheduleSetting getSchedule() {
		return schedule;
	}

	public void setSchedule(ScheduleSetting schedule) {
		this.schedule = schedule;
	}

	public int getScheduleID() {
		return ScheduleID;
	}

	public void setScheduleID(int scheduleID) {
		ScheduleID = scheduleID;
	}

	public String getProbeFilter() {
		return ProbeFilter;
	}

	public void setProbeFilter(String probeFilter) {
		ProbeFilter = probeFilter;
	}

	public int getThreadCount() {
		return ThreadCount;
	}

	public void setThreadCount(int treadCount) {
		this.ThreadCount = treadCount;
	}

	public int getTimeout() {
		return Timeout;
	}

	public void setTimeout(int timeout) {
		this.Timeout = timeout;
	}

	public int getRetryTimes() {
		return RetryTimes;
	}

	public void setRetryTimes(int retryTimes) {
		this.RetryTimes = retryTimes;
	}

	public int getRetryInterval() {
		return RetryInterval;
	}

	public void setRetryInterval(int retryInterval) {
		this.RetryInterval = retryInterval;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		this.Status = status;
	}
    
}
