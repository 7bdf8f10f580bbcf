/*
 * Declares the job history queries. Some return plan history lists filtered by job result and a
 * time. Others return on-demand job history, last-job history and job monitor lists, optionally
 * narrowed by plan GUID. Three paged variants return a DataPage built from an offset, a page size
 * and an ordering. Every time parameter is annotated @JpaConverter(UTC = true).
 */
package com.mimenex.jpa.query.contract;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryJpa;
import com.mimenex.jpa.jobhistory.model.EdgeJobMonitor;
import com.mimenex.jpa.jobhistory.model.EdgeLastJobHistory;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;

import java.util.Date;
import java.util.List;

public interface IJobHistoryQueryDao {
	
	/**
	 * jobResult is bound to the query parameter named group in the implementation.
	 */
	public List<EdgePolicyHistory> getPlanListByJobStatusAndTime(int jobResult, @JpaConverter(UTC = true) Date time);

    public List<EdgePolicyHistory> getLastPlanListByJobStatusAndTime(int jobResult, @JpaConverter(UTC = true) Date time);

    public List<EdgePolicyHistory> getInProgressPlanList();
    
    public List<EdgeJobHistoryJpa> getOnDemandJobHistoryByJobStatusAndTime(int jobResult, @JpaConverter(UTC = true) Date time);
    
    public List<EdgeLastJobHistory> getOnDemandLastJobHistoryByJobStatusAndTime(int jobResult, @JpaConverter(UTC = true) Date time);
    
    public List<EdgeJobMonitor> getOnDemandJobMonitor();
    
    public List<EdgeJobHistoryJpa> getJobHistoryByJobstatusAndTimeAndPlanGuid(int jobResult, @JpaConverter(UTC = true) Date time, String planGuid);
    
    public List<EdgeLastJobHistory> getLastJobHistoryByJobstatusAndTimeAndPlanGuid(int jobResult, @JpaConverter(UTC = true) Date time, String planGuid);
    
    public List<EdgeJobMonitor> getJobMonitorByPlanGuid(String planGuid);
    
    /**
     * start is a row offset and size a page size; the implementation returns null when no row
     * matches. It also rejects an orderColumn other than letters, digits, underscores and dots,
     * and an orderType other than ASC, DESC or empty.
     */
    public DataPage<EdgeJobHistoryJpa> pageQueryOnDemandJobHistoryByTimeJobType(int jobResult, @JpaConverter(UTC = true) Date time, int jobType, int start, int size, String orderType, String orderColumn);
    
    public DataPage<EdgeLastJobHistory> pageQueryOnDemandLastJobHistoryByTimeJobType(int jobResult, @JpaConverter(UTC = true) Date time, int jobType, int start, int size, String orderType, String orderColumn);
    
    /**
     * Filters only by jobType; no time or job result is bound.
     */
    public DataPage<EdgeJobMonitor> pageQueryOnDemandJobMonitorByTimeJobType(int jobType, int start, int size, String orderType, String orderColumn);

}
