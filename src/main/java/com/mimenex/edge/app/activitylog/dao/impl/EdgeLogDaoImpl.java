/*
 * Activity log data access built on the generic JPA base DAO, bound to ActivityLog. Each
 * log-specific procedure here (add, paged listing, the deletes by type and edge id, max sync id,
 * agent record id update) only throws a RuntimeException saying a native SQL implementation must
 * be called instead. Only deleteLessThanSpecifiedTime does real work in this class, through a JPA
 * criteria bulk delete. The plain CRUD methods come from BaseDaoImpl.
 */
package com.mimenex.edge.app.activitylog.dao.impl;

import com.mimenex.edge.app.base.dao.impl.BaseDaoImpl;
import com.ca.mimenex.edge.app.base.appdaos.EdgeLog;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeLogDao;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.mimenex.jpa.activitylog.contract.ActivityLogColumn;

import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.Root;

/**
 * Binding ActivityLog as the type argument here is what lets the BaseDaoImpl constructor find the
 * entity class by reflection.
 */
public class EdgeLogDaoImpl extends BaseDaoImpl<ActivityLog> implements IEdgeLogDao 
{
    @Override
    public void as_edge_log_add(
            String version,
            int productType,
            Date logUtcTime,
            Date logLocalTime,
            int severity,
            long jobId,
            int jobType,
            int serverHostId,
            int targetHostId,
            int sourceRpsHostId,
            int targetRpsHostId,
            String sourceDataStoreUUID,
            String targetDataStoreUUID,
            String planUUID,
            String targetPlanUUID, 
            String messageText,
            int agentRecordId,
            long[] output_logId
            )
    {
    	//in native sql file
    	throw new RuntimeException("this method must be called by native sql implementation");
    }

    /**
     * Fails every time, like the other procedure stubs, so a caller that reaches this class
     * instead of the native SQL path gets the RuntimeException, not an empty page or a zero count.
     */
    @Override
    public void as_edge_log_getPagingList(
            int productType,
            int nodeId,
            String nodeName,
            String vmName,
            String dataStoreUUID,
            int severity,
            int jobId,
            int jobType,
            int targetRPSId,
            String message,
            int messageId,
            Date datetime,
            int sortField,
            boolean sortAsc,
            int startIndex,
            int count,
            int[] totalCount,
            List<EdgeLog> logs)
    {
    	//in native sql file
    	throw new RuntimeException("this method must be called by native sql implementation");
    }

    @Override
    public void as_edge_log_deleteAll(int nType, int nEdgeId) 
    {
    	//in native sql file
    	throw new RuntimeException("this method must be called by native sql implementation");
    }

    @Override
    public void as_edge_log_deleteOld(int nType, int nEdgeId, Date utcTime) 
    {
    	//in native sql file
    	throw new RuntimeException("this method must be called by native sql implementation");
    }
    
    @Override
    public void as_edge_log_getPagingListById(String activityLogids, int startIndex, int count, int[] totalCount,
            List<EdgeLog> logs) 
    {
    	//in native sql file
    	throw new RuntimeException("this method must be called by native sql implementation");
    }

	/**
	 * Removes every ActivityLog row whose time is strictly earlier than the argument, so a row
	 * stamped exactly at that time stays. As a JPA bulk delete it needs an active transaction,
	 * runs no entity lifecycle callbacks or cascades, and leaves ActivityLog instances already
	 * loaded in the persistence context unchanged.
	 */
	@Override
	public void deleteLessThanSpecifiedTime(Date time) {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaDelete<ActivityLog> deleteQuery = criteriaBuilder.createCriteriaDelete(ActivityLog.class);
        Root<ActivityLog> root = deleteQuery.from(ActivityLog.class);
        // root.get takes an entity attribute name, so ActivityLogColumn.TIME must return the name
        // of the mapped field, not only a database column name.
        deleteQuery.where(criteriaBuilder.lessThan(root.get(ActivityLogColumn.TIME.getName()), time));
        entityManager.createQuery(deleteQuery).executeUpdate();		
	}
	
	@Override
	public void as_edge_log_get_max_sync_id(int serverId, int[] output_maxId)
	{
    	//in native sql file
    	throw new RuntimeException("this method must be called by native sql implementation");		
	}

	@Override
	public void as_edge_log_update_agent_record_id(int serverHostId, int agentRecordId)
	{
    	//in native sql file
    	throw new RuntimeException("this method must be called by native sql implementation");
	}
}
