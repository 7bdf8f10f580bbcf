/*
 * Query contract for EdgeLastJobHistory. It offers a paged listing by job status type and
 * time-based finders that can also narrow by status type and plan GUID. The last finder adds
 * paging and a hostId filter.
 */
package com.mimenex.jpa.jobhistory.contract;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeLastJobHistory;

import java.util.Date;
import java.util.List;

public interface IEdgeLastJobHistoryJpaDao extends IBaseJpaDao<EdgeLastJobHistory> {
	
	DataPage<EdgeLastJobHistory> findByJobStatusTypeWithPagination(int jobStatusType, int pageNumber, int pageSize, String sortName, String sortOrder);

	/**
	 * Each Date parameter in this interface carries JpaConverter with UTC set.
	 */
	List<EdgeLastJobHistory> findByTime(@JpaConverter(UTC=true) Date time);
	
	List<EdgeLastJobHistory> findByJobStatusAndTime(int jobStatusType, @JpaConverter(UTC=true) Date time);
	
	List<EdgeLastJobHistory> findByTimeAndPlanGUID(@JpaConverter(UTC=true) Date time, String planguid);
	
	List<EdgeLastJobHistory> findByJobStatusAndTimeAndPlanGUID(int jobStatusType, @JpaConverter(UTC=true) Date time, String planguid);
	
	/**
	 * Like findByJobStatusTypeWithPagination, this takes pageNumber and pageSize, with sorting
	 * given as name and order strings.
	 */
	DataPage<EdgeLastJobHistory> findByJobStatusTypeAndTimeAndPlanGuidWithPagination(int jobStatusType, @JpaConverter(UTC=true) Date time, String planGuid, int pageNumber, int pageSize, int hostId, String sortname, String sortorder);

}
