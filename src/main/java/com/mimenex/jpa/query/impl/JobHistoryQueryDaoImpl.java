/*
 * Implements the job history queries by fetching JPQL text from sqlMap by key, binding the filters
 * and returning typed entity lists. jobResult is always bound under the name group, and plan GUIDs
 * under planGUID. The three paged methods follow a fixed order: run a count query with the same
 * filters, and return null if it finds nothing. Otherwise they validate the order arguments, paste
 * them into the page query's placeholders, force a refresh from the database, and wrap one page of
 * rows with the page number and total in a DataPage.
 */
package com.mimenex.jpa.query.impl;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.impl.BaseResourceDaoImpl;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryJpa;
import com.mimenex.jpa.jobhistory.model.EdgeJobMonitor;
import com.mimenex.jpa.jobhistory.model.EdgeLastJobHistory;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;
import com.mimenex.jpa.query.contract.IJobHistoryQueryDao;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.TypedQuery;

public class JobHistoryQueryDaoImpl extends BaseResourceDaoImpl implements IJobHistoryQueryDao {

    /**
     * Matches word characters and dots in any number, including none; "history.starttime" passes,
     * while anything with a space, comma or parenthesis fails.
     */
    private static final Pattern ORDER_COLUMN_PATTERN = Pattern.compile("[\\w.]*");

    @Override
    public List<EdgePolicyHistory> getPlanListByJobStatusAndTime(int jobResult, Date time) {
        // The text stored under this key must declare the parameters group and time.
        TypedQuery<EdgePolicyHistory> query = entityManager.createQuery(sqlMap.get("as_edge_d2dJobHistory_getPlans"), EdgePolicyHistory.class);
        
        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        return query.getResultList();
    }

    @Override
    public List<EdgePolicyHistory> getLastPlanListByJobStatusAndTime(int jobResult, Date time) {
        // Same binding as getPlanListByJobStatusAndTime, with the last-plan query text.
        TypedQuery<EdgePolicyHistory> query = entityManager.createQuery(sqlMap.get("as_edge_d2dJobHistory_getLastPlans"), EdgePolicyHistory.class);
        
        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        return query.getResultList();
    }

    @Override
    public List<EdgePolicyHistory> getInProgressPlanList() {
        // Runs the job monitor last-plans query, which binds no parameters.
        TypedQuery<EdgePolicyHistory> query = entityManager.createQuery(sqlMap.get("as_edge_d2dJobMonitor_getLastPlans"), EdgePolicyHistory.class);
        return query.getResultList();
    }

    @Override
    public List<EdgeJobHistoryJpa> getOnDemandJobHistoryByJobStatusAndTime(int jobResult, Date time) {
        // The on-demand history query takes the same group and time parameters as the plan
        // queries.
        TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(sqlMap.get("as_edge_d2dJobHistory_OnDemandJob"), EdgeJobHistoryJpa.class);
        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        return query.getResultList();
    }

    @Override
    public List<EdgeLastJobHistory> getOnDemandLastJobHistoryByJobStatusAndTime(int jobResult, Date time) {
        TypedQuery<EdgeLastJobHistory> query = entityManager.createQuery(sqlMap.get("as_edge_d2dLastJobHistory_OnDemandJob"), EdgeLastJobHistory.class);

        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        return query.getResultList();
    }
    
    @Override
    public List<EdgeJobMonitor> getOnDemandJobMonitor() {
    	
    	TypedQuery<EdgeJobMonitor> query = entityManager.createQuery(sqlMap.get("as_edge_d2dJobMonitor_OnDemandJob"), EdgeJobMonitor.class);
    	
        return query.getResultList();
    }
    
    @Override
	public List<EdgeJobHistoryJpa> getJobHistoryByJobstatusAndTimeAndPlanGuid(int jobResult, Date time, String planGuid) {
		
        TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(sqlMap.get("as_edge_d2dJobHistory_getByPlanGuid"), EdgeJobHistoryJpa.class);
        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        // The parameter name is planGUID, in upper case, and must match the stored query text
        // exactly.
        query.setParameter("planGUID", planGuid);
        return query.getResultList();
	}
    
    @Override
	public List<EdgeLastJobHistory> getLastJobHistoryByJobstatusAndTimeAndPlanGuid(int jobResult, Date time, String planGuid) {
		
        TypedQuery<EdgeLastJobHistory> query = entityManager.createQuery(sqlMap.get("as_edge_d2dLastJobHistory_getByPlanGuid"), EdgeLastJobHistory.class);
        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        query.setParameter("planGUID", planGuid);
        return query.getResultList();
	}
    
    @Override
	public List<EdgeJobMonitor> getJobMonitorByPlanGuid(String planGuid) {
		
        TypedQuery<EdgeJobMonitor> query = entityManager.createQuery(sqlMap.get("as_edge_d2dJobMonitor_getByPlanGuid"), EdgeJobMonitor.class);
        query.setParameter("planGUID", planGuid);
        return query.getResultList();
	}

	@Override
	public DataPage<EdgeJobHistoryJpa> pageQueryOnDemandJobHistoryByTimeJobType(int jobResult, Date time, int jobType,
			int start, int size, String orderType, String orderColumn) {
		
		// The count query binds the same three filters as the page query, so that the total agrees
		// with the rows paged through.
		TypedQuery<Long> countQuery = entityManager.createQuery(sqlMap.get("as_edge_d2dJobHistory_getOnDemandJobHistories_count"), Long.class);

        countQuery.setParameter("group", jobResult);
        countQuery.setParameter("time", time);
        countQuery.setParameter("jobType", jobType);

        long totalCount = countQuery.getSingleResult();
        // An empty result comes back as null rather than as an empty page, and the page query is
        // then skipped.
        if (totalCount == 0){
            return null;
        }
        
        // Validation happens before the text is pasted in; a null orderColumn or orderType passes
        // the check, but String.replace then throws NullPointerException, so both must be
        // non-null.
        checkOrderBy(orderType, orderColumn);
        // replace swaps every occurrence of each placeholder; an empty orderType leaves no
        // direction, so JPQL's default ascending order applies.
        String querySql = sqlMap.get("as_edge_d2dJobHistory_getOnDemandJobHistories").replace("$orderColumn", orderColumn).replace("$orderType", orderType);
        
        TypedQuery<EdgeJobHistoryJpa> query = entityManager.createQuery(querySql, EdgeJobHistoryJpa.class);
        
        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        query.setParameter("jobType", jobType);
        // The eclipselink.refresh hint makes EclipseLink overwrite cached entities with the values
        // just read, so the page shows current rows.
        query.setHint("eclipselink.refresh", "True");
        
        // The page number is start / size + 1 in integer division: start 40 and size 20 give page
        // 3, and start 10 with size 20 gives page 1. A size of 0 makes the division throw
        // ArithmeticException.
        return new DataPage<>(query.setFirstResult(start).setMaxResults(size).getResultList(), start / size + 1, size,
                totalCount);
	}

	@Override
	public DataPage<EdgeLastJobHistory> pageQueryOnDemandLastJobHistoryByTimeJobType(int jobResult, Date time,
			int jobType, int start, int size, String orderType, String orderColumn) {

		// Same count-then-page steps as the job history variant, over the last-job history
		// queries.
		TypedQuery<Long> countQuery = entityManager.createQuery(sqlMap.get("as_edge_d2dLastJobHistory_getOnDemandJobHistories_count"), Long.class);

        countQuery.setParameter("group", jobResult);
        countQuery.setParameter("time", time);
        countQuery.setParameter("jobType", jobType);

        long totalCount = countQuery.getSingleResult();
        if (totalCount == 0){
            return null;
        }
        
        checkOrderBy(orderType, orderColumn);
        String querySql = sqlMap.get("as_edge_d2dLastJobHistory_getOnDemandJobHistories").replace("$orderColumn", orderColumn).replace("$orderType", orderType);
        
        TypedQuery<EdgeLastJobHistory> query = entityManager.createQuery(querySql, EdgeLastJobHistory.class);
        
        query.setParameter("group", jobResult);
        query.setParameter("time", time);
        query.setParameter("jobType", jobType);
        // Refresh is forced here too, so cached last-job rows are not reused.
        query.setHint("eclipselink.refresh", "True");
        
        return new DataPage<>(query.setFirstResult(start).setMaxResults(size).getResultList(), start / size + 1, size,
                totalCount);
	}

	@Override
	public DataPage<EdgeJobMonitor> pageQueryOnDemandJobMonitorByTimeJobType(int jobType, int start, int size,
			String orderType, String orderColumn) {
		
		// The monitor count filters by jobType alone, matching the single filter bound on the page
		// query.
		TypedQuery<Long> countQuery = entityManager.createQuery(sqlMap.get("as_edge_d2dJobMonitor_getOnDemandJobHistories_count"), Long.class);

        countQuery.setParameter("jobType", jobType);

        long totalCount = countQuery.getSingleResult();
        if (totalCount == 0){
            return null;
        }
        
        checkOrderBy(orderType, orderColumn);
        String querySql = sqlMap.get("as_edge_d2dJobMonitor_getOnDemandJobHistories").replace("$orderColumn", orderColumn).replace("$orderType", orderType);
        
        TypedQuery<EdgeJobMonitor> query = entityManager.createQuery(querySql, EdgeJobMonitor.class);
        
        query.setParameter("jobType", jobType);
        query.setHint("eclipselink.refresh", "True");
        
        // Same page arithmetic as above, so size must be positive.
        return new DataPage<>(query.setFirstResult(start).setMaxResults(size).getResultList(), start / size + 1, size,
                totalCount);
	}

	// The order column and direction are pasted into the query text, so only plain identifiers and ASC/DESC are let through.
	private static void checkOrderBy(String orderType, String orderColumn) {
		// A null orderColumn is let through; an empty one matches the pattern.
		if (orderColumn != null && !ORDER_COLUMN_PATTERN.matcher(orderColumn).matches()) {
			throw new IllegalArgumentException("Invalid order column");
		}
		// A null or empty orderType is accepted, and ASC or DESC in any letter case.
		if (orderType != null && !orderType.isEmpty()
				&& !"ASC".equalsIgnoreCase(orderType) && !"DESC".equalsIgnoreCase(orderType)) {
			throw new IllegalArgumentException("Invalid order type");
		}
	}

}
