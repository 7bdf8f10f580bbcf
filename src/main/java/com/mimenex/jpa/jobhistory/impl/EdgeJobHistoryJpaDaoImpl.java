/*
 * Runs JPQL queries against job history entities through the entityManager inherited from
 * BaseJpaDaoImpl. It covers purging by start time, lookups by server, paged listings filtered per
 * agent, recovery server or group, status and time-window queries, and a bulk update of the agent
 * record id. Query texts are static constants bound with named parameters. The two sorted variants
 * alone have their text altered at run time, after checkOrderBy has vetted the column and
 * direction. Filters are switched off by sentinel values such as -1, a negative status or null,
 * evaluated inside the query rather than by building different query strings.
 */
package com.mimenex.jpa.jobhistory.impl;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.jobhistory.contract.IEdgeJobHistoryJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryJpa;
import com.mimenex.jpa.query.contract.JobStatusType;

import java.util.Date;
import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeJobHistoryJpaDaoImpl extends BaseJpaDaoImpl<EdgeJobHistoryJpa> implements IEdgeJobHistoryJpaDao {
    /**
     * Strict less-than, so a row whose start time equals the cut-off is kept by purgeJobHistory.
     */
    private static final String FIND_LESSTHAN_DATETIME = "FROM EdgeJobHistoryJpa t WHERE t.jobUTCStartTime < :stime ";
    
    private static final String FIND_BY_SERVERID = "FROM EdgeJobHistoryJpa t WHERE t.serverId = :serverId ";
	
	/**
	 * Returns every row of the server sorted by agentRecordId descending, so the largest value
	 * sits at index 0 and an unknown server yields an empty list.
	 */
	private static final String FIND_MAXSYNCID_BY_SERVERID = "FROM EdgeJobHistoryJpa t WHERE t.serverId = :serverId ORDER BY t.agentRecordId DESC";
	
	/**
	 * Each "( :x = sentinel OR ...)" clause disables itself when the caller passes the sentinel:
	 * jobId -1 matches any job, and any negative jobStatus matches any status. The tie-break on
	 * t.id keeps row order fixed when start times are equal, so consecutive pages do not overlap.
	 */
	private static final String FIND_JOBHISTORY_BY_VISIBLE_JOBID_JOBSTATUS_WITHPAGINATION = "SELECT t FROM EdgeJobHistoryJpa t, t.agent a, t.server s"
			+ " WHERE t.isMsp = 0 AND s.IsVisible = 1 "
			+ " AND a.IsVisible = :isVisible"
			+ " AND ( :jobId = -1 OR t.jobId = :jobId)"
			+ " AND ( :jobStatus < 0 OR t.jobStatus = :jobStatus) "
			+ " ORDER BY t.jobUTCStartTime DESC, t.id DESC";
	
	/**
	 * Same filters as the previous query plus an agent filter, where agentId -1 matches any agent.
	 */
	private static final String FIND_D2D_JOBHISTORY_WITHPAGINATION = "SELECT t FROM EdgeJobHistoryJpa t, t.agent a, t.server s"
			+ " WHERE t.isMsp = 0 AND s.IsVisible = 1 "
			+ " AND a.IsVisible = :isVisible"
			+ " AND ( :jobId = -1 OR t.jobId = :jobId)"
			+ " AND ( :jobStatus < 0 OR t.jobStatus = :jobStatus) "
			+ " AND (:agentId = -1 OR t.agentId = :agentId) "
			+ " ORDER BY t.jobUTCStartTime DESC, t.id DESC";
	
	/**
	 * A row belongs to the server when it ran there, when the server is its target recovery server
	 * and its job type is not 22 or 43, or when the server is its source recovery server and its
	 * job type is not 24 or 44. The data store clause applies the same target/source split to
	 * UUIDs and is skipped when dataStoreUuid is null. Example: with serverId 5, a row with
	 * targetRPSId 5 and jobType 43 is excluded unless its own serverId is also 5.
	 */
	private static final String FIND_RPS_JOBHISTORY_WITHPAGINATION = "SELECT t FROM EdgeJobHistoryJpa t, t.agent a, t.server s"
			+ " WHERE t.isMsp = 0 AND s.IsVisible = 1 "
			+ " AND a.IsVisible = :isVisible"
			+ " AND ( :jobId = -1 OR t.jobId = :jobId)"
			+ " AND ( :jobStatus < 0 OR t.jobStatus = :jobStatus) "
			+ " AND ( (t.serverId = :serverId) OR (t.targetRPSId = :serverId AND t.jobType not in (22,43)) OR (t.sourceRPSId = :serverId AND t.jobType not in (24,44) ) ) "
			+ " AND ( (:dataStoreUuid IS NULL) OR (t.targetDataStoreUUID = :dataStoreUuid AND t.jobType not in (22,43)) OR (t.sourceDataStoreUUID = :dataStoreUuid AND t.jobType not in (24,44) ) ) "
			+ " ORDER BY t.jobUTCStartTime DESC, t.id DESC";
	
	/**
	 * serverId -1 matches any server, and a null or empty groupName matches any group.
	 */
	private static final String FIND_ASBU_JOBHISTORY_WITHPAGINATION = "SELECT t FROM EdgeJobHistoryJpa t, t.agent a, t.server s"
			+ " WHERE t.isMsp = 0 AND s.IsVisible = 1 "
			+ " AND a.IsVisible = :isVisible"
			+ " AND ( :jobId = -1 OR t.jobId = :jobId)"
			+ " AND ( :jobStatus < 0 OR t.jobStatus = :jobStatus) "
			+ " AND (:serverId = -1 OR t.serverId = :serverId)"
			+ " AND (:groupName is null OR :groupName = '' OR t.groupName = :groupName) "
			+ " ORDER BY t.jobUTCStartTime DESC, t.id DESC";
	
	/**
	 * When jobStatusType is negative the IN list is not applied, yet callers still bind the
	 * jobStatus list parameter. Start time must be strictly after stime.
	 */
	private static final String FIND_COUNT_JOBSTATSTYPE_AND_TIME_WITHPAGINATION = "SELECT COUNT(t) FROM EdgeJobHistoryJpa t"
			+ " WHERE t.isMsp = 0"
			+ " AND (:jobStatusType < 0 OR t.jobStatus IN :jobStatus)"
			+ " AND t.jobUTCStartTime > :stime ";
	
	/**
	 * The $orderColumn and $orderType placeholders are plain text replaced before the query is
	 * parsed; they are not JPQL parameters.
	 */
	private static final String FIND_BY_JOBSTATSTYPE_AND_TIME_WITHPAGINATION = "SELECT t FROM EdgeJobHistoryJpa t"
			+ " WHERE t.isMsp = 0"
			+ " AND (:jobStatusType < 0 OR t.jobStatus IN :jobStatus)"
			+ " AND t.jobUTCStartTime > :stime "
			+ "ORDER BY t.$orderColumn $orderType";

	private static final String FIND_BY_TIME = "FROM EdgeJobHistoryJpa t WHERE t.isMsp = 0 AND t.jobUTCStartTime > :stime";
	
	private static final String FIND_BY_JOBSTATUSTYPE_AND_TIME = "FROM EdgeJobHistoryJpa t WHERE t.isMsp = 0 AND t.jobStatus IN :jobStatus AND t.jobUTCStartTime > :stime";
	
	/**
	 * The plan is reached through t.policy as an inner join, so rows without a policy are dropped
	 * and only those whose plan globalUuid equals planGuid remain.
	 */
	private static final String FIND_BY_JOBSTATUSTYPE_TIME_PLANGUID = "SELECT t FROM EdgeJobHistoryJpa t, t.policy p"
			+ " WHERE t.isMsp = 0" 
			+ " AND (:jobStatusType < 0 OR t.jobStatus IN :jobStatus)" 
			+ " AND t.jobUTCStartTime > :stime AND p.globalUuid=:planGuid";
	
	/**
	 * The count and page queries share these filters, so totalCount matches the rows the page
	 * query can return.
	 */
	private static final String FIND_COUNT_JOBSTATS_TIME_PLANGUID_JOBTYPE_WITHPAGINATION = "SELECT COUNT(t) FROM EdgeJobHistoryJpa t, t.policy p"
			+ " WHERE t.isMsp = 0"
			+ " AND (:jobStatusType < 0 OR t.jobStatus IN :jobStatus)"
			+ " AND t.jobUTCStartTime > :stime AND p.globalUuid=:planGuid AND t.jobType = :jobType";
	
	private static final String FIND_BY_JOBSTATS_TIME_PLANGUID_JOBTYPE_WITHPAGINATION = "SELECT t FROM EdgeJobHistoryJpa t, t.policy p"
			+ " WHERE t.isMsp = 0"
			+ " AND (:jobStatusType < 0 OR t.jobStatus IN :jobStatus)"
			+ " AND t.jobUTCStartTime > :stime AND p.globalUuid=:planGuid AND t.jobType = :jobType ORDER BY t.$orderColumn $orderType";
	
	/**
	 * The bulk update runs directly in the database, so entities already loaded in the persistence
	 * context do not see the new value.
	 */
	private static final String UPDATE_AGENTRECORDID_BY_SERVERID = "UPDATE EdgeJobHistoryJpa t SET t.agentRecordId = :agentRecordId WHERE t.serverId = :serverId";
	
	@Override
	public void purgeJobHistory(Date time){
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_LESSTHAN_DATETIME, EdgeJobHistoryJpa.class);
		query.setParameter("stime", time);
        // Loads all matching rows first, then deletes them one at a time by id through the
        // inherited deleteById; an empty result deletes nothing.
        List<EdgeJobHistoryJpa> list = query.getResultList();
        if(list != null && list.size() > 0){
        	for(EdgeJobHistoryJpa jobHistory: list){
        		this.deleteById(jobHistory.getId());
        	}
        }
	}

	@Override
	public List<EdgeJobHistoryJpa> findByServerId(int serverId) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_BY_SERVERID, EdgeJobHistoryJpa.class);
		query.setParameter("serverId", serverId);
		return query.getResultList();
	}

	@Override
	public List<EdgeJobHistoryJpa> findMaxSyncIdByServerId(int serverId) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_MAXSYNCID_BY_SERVERID, EdgeJobHistoryJpa.class);
		query.setParameter("serverId", serverId);
		return query.getResultList();
	}

	@Override
	public List<EdgeJobHistoryJpa> findByJobIdAndStatus(int start, int size, int isVisible, long jobId, int jobStatus) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_JOBHISTORY_BY_VISIBLE_JOBID_JOBSTATUS_WITHPAGINATION, EdgeJobHistoryJpa.class);
		query.setParameter("isVisible", isVisible);
		query.setParameter("jobId", jobId);
		query.setParameter("jobStatus", jobStatus);
		// The EclipseLink refresh hint makes returned entities take the database values instead of
		// cached copies, so recently written job state is visible.
		query.setHint("eclipselink.refresh", "True");
		// start is a zero-based row offset and size a row limit, not a page number.
		return query.setFirstResult(start).setMaxResults(size).getResultList();
	}

	@Override
	public List<EdgeJobHistoryJpa> findForD2D(int start, int size, int isVisible, int agentId, long jobId, int jobStatus) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_D2D_JOBHISTORY_WITHPAGINATION, EdgeJobHistoryJpa.class);
		query.setParameter("isVisible", isVisible);
		query.setParameter("agentId", agentId);
		query.setParameter("jobId", jobId);
		query.setParameter("jobStatus", jobStatus);
		query.setHint("eclipselink.refresh", "True");
		return query.setFirstResult(start).setMaxResults(size).getResultList();
	}

	@Override
	public List<EdgeJobHistoryJpa> findForRPS(int start, int size, int isVisible, int serverId, String dataStoreUuid, long jobId, int jobStatus) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_RPS_JOBHISTORY_WITHPAGINATION, EdgeJobHistoryJpa.class);
		query.setParameter("isVisible", isVisible);
		query.setParameter("serverId", serverId);
		// Passing null for dataStoreUuid disables the data store clause; a non-null value must
		// match the target or source data store UUID.
		query.setParameter("dataStoreUuid", dataStoreUuid);
		query.setParameter("jobId", jobId);
		query.setParameter("jobStatus", jobStatus);
		query.setHint("eclipselink.refresh", "True");
		return query.setFirstResult(start).setMaxResults(size).getResultList();
	}

	@Override
	public List<EdgeJobHistoryJpa> findForASBU(int start, int size, int isVisible, int serverId, String groupName, long jobId, int jobStatus) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_ASBU_JOBHISTORY_WITHPAGINATION, EdgeJobHistoryJpa.class);
		query.setParameter("isVisible", isVisible);
		query.setParameter("serverId", serverId);
		// Binding null or an empty string for groupName removes the group filter.
		query.setParameter("groupName", groupName);
		query.setParameter("jobId", jobId);
		query.setParameter("jobStatus", jobStatus);
		query.setHint("eclipselink.refresh", "True");
		return query.setFirstResult(start).setMaxResults(size).getResultList();
	}
	
	@Override
	public DataPage<EdgeJobHistoryJpa> findByJobStatusTypeAndTimeWithPagination(int jobStatusType, Date time, int start,
			int size, String orderType, String orderColumn) {
		TypedQuery<Long> countQuery = entityManager.createQuery(
				FIND_COUNT_JOBSTATSTYPE_AND_TIME_WITHPAGINATION, Long.class);
		countQuery.setParameter("jobStatusType", jobStatusType);
		// JobStatusType turns the status type code into the list of concrete status values used by
		// the IN clause. The call is repeated for the page query because each query binds its own
		// parameters.
		countQuery.setParameter("jobStatus", JobStatusType.parseJobStatusType(jobStatusType).getValuesList());
		countQuery.setParameter("stime", time);
		long totalCount = countQuery.getSingleResult();
		// Zero matches return null rather than an empty DataPage, and the page query is then never
		// run, so callers must handle null.
		if (totalCount == 0)
			return null;

		// Validation must come before the placeholders are replaced, since the values become part
		// of the query text.
		checkOrderBy(orderColumn, orderType);
		final String querySql = FIND_BY_JOBSTATSTYPE_AND_TIME_WITHPAGINATION
				.replace("$orderColumn", orderColumn)
				.replace("$orderType", orderType);
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(querySql, EdgeJobHistoryJpa.class);
		query.setParameter("jobStatusType", jobStatusType);
		query.setParameter("jobStatus", JobStatusType.parseJobStatusType(jobStatusType).getValuesList());
		query.setParameter("stime", time);
		query.setHint("eclipselink.refresh", "True");
		// The page number is derived from the offset: start 40 with size 20 gives page 3. An
		// offset off a page boundary rounds down, so start 45 also gives page 3. size must be
		// non-zero because it divides start.
		return new DataPage<EdgeJobHistoryJpa>(query.setFirstResult(start).setMaxResults(size).getResultList(),
				start / size + 1, size, totalCount);
	}
	
	@Override
	public List<EdgeJobHistoryJpa> findByTime(Date time) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_BY_TIME, EdgeJobHistoryJpa.class);
		query.setParameter("stime", time);
		query.setHint("eclipselink.refresh", "True");
		return query.getResultList();
	}
	
	@Override
	public List<EdgeJobHistoryJpa> findByJobStatusAndTime(int jobStatusType, Date time) {
		// Unlike the other status filters, this query has no negative-type escape, so the status
		// list is always applied.
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_BY_JOBSTATUSTYPE_AND_TIME, EdgeJobHistoryJpa.class);
		query.setParameter("jobStatus", JobStatusType.parseJobStatusType(jobStatusType).getValuesList());
		query.setParameter("stime", time);
		query.setHint("eclipselink.refresh", "True");
		return query.getResultList();
	}
	
	@Override
	public List<EdgeJobHistoryJpa> findByJobStatusAndTimeAndPlanGuid(int jobStatusType, Date time, String planGuid) {
		// planGuid is compared with =, so a null planGuid matches no rows.
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(FIND_BY_JOBSTATUSTYPE_TIME_PLANGUID, EdgeJobHistoryJpa.class);
		query.setParameter("jobStatusType", jobStatusType);
		query.setParameter("jobStatus", JobStatusType.parseJobStatusType(jobStatusType).getValuesList());
		query.setParameter("stime", time);
		query.setParameter("planGuid", planGuid);
		query.setHint("eclipselink.refresh", "True");
		return query.getResultList();
	}
	
	@Override
	public DataPage<EdgeJobHistoryJpa> findByJobStatusTypeAndTimeAndPlanGuidWithPagination(int jobStatusType, Date time, String planGuid, int jobType, int start, int size,
			String orderType, String orderColumn) {
		// The count also restricts jobType exactly, and no sentinel turns that filter off.
		TypedQuery<Long> countQuery = entityManager.createQuery(FIND_COUNT_JOBSTATS_TIME_PLANGUID_JOBTYPE_WITHPAGINATION, Long.class);
		countQuery.setParameter("jobStatusType", jobStatusType);
		countQuery.setParameter("jobStatus", JobStatusType.parseJobStatusType(jobStatusType).getValuesList());
		countQuery.setParameter("stime", time);
		countQuery.setParameter("planGuid", planGuid);
		countQuery.setParameter("jobType", jobType);
		long totalCount = countQuery.getSingleResult();
		// Same null-on-empty rule as the other paged method.
		if (totalCount == 0)
			return null;

		checkOrderBy(orderColumn, orderType);
		final String querySql = FIND_BY_JOBSTATS_TIME_PLANGUID_JOBTYPE_WITHPAGINATION
				.replace("$orderColumn", orderColumn)
				.replace("$orderType", orderType);
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(querySql, EdgeJobHistoryJpa.class);
		query.setParameter("jobStatusType", jobStatusType);
		query.setParameter("jobStatus", JobStatusType.parseJobStatusType(jobStatusType).getValuesList());
		query.setParameter("stime", time);
		query.setParameter("planGuid", planGuid);
		query.setParameter("jobType", jobType);
		query.setHint("eclipselink.refresh", "True");
		// The page number follows the same start / size + 1 formula as above.
		return new DataPage<EdgeJobHistoryJpa>(query.setFirstResult(start).setMaxResults(size).getResultList(),
				start / size + 1, size, totalCount);
	}
	
	@Override
	public void updateAgentRecordIdByServerId(int serverId, int agentRecordId) {
		TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(UPDATE_AGENTRECORDID_BY_SERVERID, EdgeJobHistoryJpa.class);
		query.setParameter("serverId", serverId);
		query.setParameter("agentRecordId", agentRecordId);
		// executeUpdate runs the bulk UPDATE and returns no rows. It needs an active transaction,
		// which this method does not open itself.
		query.executeUpdate();
	}

	// The order column and direction are spliced into the JPQL text, so only plain field paths and ASC/DESC are accepted
	private static void checkOrderBy(String orderColumn, String orderType) {
		// A null orderColumn passes. Otherwise it must start with a letter or underscore and
		// contain only letters, digits, underscores and dots: "jobUTCStartTime" or "a.b" pass,
		// while "id;x" is rejected.
		if (orderColumn != null && !orderColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			throw new IllegalArgumentException("Invalid order column: " + orderColumn);
		}
		// Matching ignores case, and surrounding whitespace or an all-blank value is accepted: "
		// desc " passes, while "DESCENDING" is rejected.
		if (orderType != null && !orderType.matches("(?i)\\s*(ASC|DESC)?\\s*")) {
			throw new IllegalArgumentException("Invalid order type: " + orderType);
		}
	}
}
