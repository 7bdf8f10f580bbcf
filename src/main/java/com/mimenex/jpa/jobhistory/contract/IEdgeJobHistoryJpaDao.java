/*
 * Query contract for EdgeJobHistoryJpa records. It covers purging by cutoff time, lookups by
 * server, job id and status, lookups scoped to D2D, RPS and ASBU sources, and time-filtered
 * searches. The two WithPagination methods return a DataPage and the other finders return a plain
 * List. Every Date parameter carries JpaConverter with UTC set.
 */
package com.mimenex.jpa.jobhistory.contract;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryJpa;

import java.util.Date;
import java.util.List;

public interface IEdgeJobHistoryJpaDao extends IBaseJpaDao<EdgeJobHistoryJpa> {
	
	void purgeJobHistory(@JpaConverter(UTC=true) Date time);
	
	List<EdgeJobHistoryJpa> findByServerId(int serverId);
	
	List<EdgeJobHistoryJpa> findMaxSyncIdByServerId(int serverId);
	
	/**
	 * start and size bound the returned slice, and isVisible, jobId and jobStatus are the filters
	 * that the three scoped finders below repeat.
	 */
	List<EdgeJobHistoryJpa> findByJobIdAndStatus(int start, int size, int isVisible, long jobId, int jobStatus);
	
	/**
	 * Adds agentId as the scope to the shared filters.
	 */
	List<EdgeJobHistoryJpa> findForD2D(int start, int size, int isVisible, int agentId, long jobId, int jobStatus);
	
	/**
	 * Scopes by serverId together with dataStoreUuid.
	 */
	List<EdgeJobHistoryJpa> findForRPS(int start, int size, int isVisible, int serverId, String dataStoreUuid, long jobId, int jobStatus);
	
	/**
	 * Scopes by serverId together with groupName.
	 */
	List<EdgeJobHistoryJpa> findForASBU(int start, int size, int isVisible, int serverId, String groupName, long jobId, int jobStatus);
	
	/**
	 * The caller passes the sort direction and sort column as plain strings.
	 */
	DataPage<EdgeJobHistoryJpa> findByJobStatusTypeAndTimeWithPagination(int jobStatusType, @JpaConverter(UTC=true) Date time, int start, int size, String orderType, String orderColumn);
	
	List<EdgeJobHistoryJpa> findByTime(@JpaConverter(UTC=true) Date time);
	
	List<EdgeJobHistoryJpa> findByJobStatusAndTime(int jobStatusType, @JpaConverter(UTC=true) Date time);
	
	List<EdgeJobHistoryJpa> findByJobStatusAndTimeAndPlanGuid(int jobStatusType, @JpaConverter(UTC=true) Date time, String planGuid);
	
	DataPage<EdgeJobHistoryJpa> findByJobStatusTypeAndTimeAndPlanGuidWithPagination(int jobStatusType, @JpaConverter(UTC=true) Date time, String planGuid, int jobType, int start, int size, String orderType, String orderColumn);
	
	void updateAgentRecordIdByServerId(int serverId, int agentRecordId);
	
}
