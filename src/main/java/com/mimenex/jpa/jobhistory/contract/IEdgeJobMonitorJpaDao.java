/*
 * Contract for EdgeJobMonitor records. It covers insert-or-update, paged listings with a
 * caller-chosen sort, finders by job type, agent, server or full job identity, a delete, and a
 * count per plan and status.
 */
package com.mimenex.jpa.jobhistory.contract;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeJobMonitor;

import java.util.List;

public interface IEdgeJobMonitorJpaDao extends IBaseJpaDao<EdgeJobMonitor> {
	
	void addOrUpdate(EdgeJobMonitor jobMonitor);
	
	DataPage<EdgeJobMonitor> findAllWithPagination(int pageNumber, int pageSize, String sortName, String sortOrder);
	
	DataPage<EdgeJobMonitor> findByJobTypeAndPlanGuidWithPagination(
			int jobType, String planGUID, int pageNumber, int pageSize, String sortName, String sortOrder);

	List<EdgeJobMonitor> findByJobStatus();
	
	List<EdgeJobMonitor> findByJobType(int jobType);
	
	List<EdgeJobMonitor> findByAgentId(int agentId);
	
	List<EdgeJobMonitor> findByServerId(int serverId);
	
	List<EdgeJobMonitor> findByJobIdTypeAndAgentIdServerId(int jobType, long jobId, int agentId, int serverId);
	
	/**
	 * jobId comes before jobType here, the reverse of findByJobIdTypeAndAgentIdServerId, so keep
	 * arguments in this order when calling.
	 */
	void deleteByJobTypeJobIdServerIdAndAgentId(long jobId, int jobType, int agentId, int serverId, boolean deleteWithJobId);
	
	long findCountByPlanGuidAndJobStatus(String planGuid, int jobStatus);
}
