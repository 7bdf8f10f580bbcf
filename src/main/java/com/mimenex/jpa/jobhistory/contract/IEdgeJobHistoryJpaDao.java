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
	
	List<EdgeJobHistoryJpa> findByJobIdAndStatus(int jobStatusType, int jobType, int hostId, long latestSyncId, int jobStatus);
	
	List<EdgeJobHistoryJpa> findForD2D(int jobStatusType, int jobType, int hostId, int jobStatus, long latestSyncId, int planType);
	
	List<EdgeJobHistoryJpa> findForRPS(int jobStatusType, int jobType, int hostId, int jobStatus, String planGUID, long latestSyncID, int planType);
	
	List<EdgeJobHistoryJpa> findForASBU(int jobStatusType, int jobType, int hostId, int jobStatus, String planGUID, long latestSyncID, int planType);
	
	DataPage<EdgeJobHistoryJpa> findByJobStatusTypeAndTimeWithPagination(int jobStatusType, @JpaConverter(UTC=true) Date time, int pageNumber, int pageSize, String sortName, String sortOrder);
	
	List<EdgeJobHistoryJpa> findByTime(@JpaConverter(UTC=true) Date time);
	
	List<EdgeJobHistoryJpa> findByJobStatusAndTime(int jobStatusType, @JpaConverter(UTC=true) Date time);
	
	List<EdgeJobHistoryJpa> findByJobStatusAndTimeAndPlanGuid(int jobStatusType, @JpaConverter(UTC=true) Date time, String planGuid);
	
	DataPage<EdgeJobHistoryJpa> findByJobStatusTypeAndTimeAndPlanGuidWithPagination(int jobStatusType, @JpaConverter(UTC=true) Date time, String planGuid, int pageNumber, int pageSize, int hostId, String sortname, String sortorder);
	
	void updateAgentRecordIdByServerId(int agentId, int serverId);
	
}
