package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.sql.Types;
import java.util.Date;
import java.util.List;

/**
 * The activity log: the as_edge_log_* stored procedures, and the JPA delete of
 * old rows (EdgeLogDaoImpl).
 */
public interface IEdgeLogDao {

    /**
     * Adds one activity log row; the id of the new row comes back through output_logId. Both times
     * are bound as SQL TIMESTAMP values.
     */
    @StoredProcedure
    void as_edge_log_add(String version,
                         int productType,
                         @In(jdbcType = Types.TIMESTAMP) Date logUtcTime,
                         @In(jdbcType = Types.TIMESTAMP) Date logLocalTime,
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
                         @Out long[] output_logId);

    /**
     * One page (startIndex, count) of the rows that match the filters, sorted by sortField,
     * ascending when sortAsc; totalCount receives the number of all matching rows, not just the
     * page.
     */
    @StoredProcedure
    void as_edge_log_getPagingList(int productType,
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
                                   @In(jdbcType = Types.TIMESTAMP) Date datetime,
                                   int sortField,
                                   boolean sortAsc,
                                   int startIndex,
                                   int count,
                                   @Out int[] totalCount,
                                   @ResultSet List<EdgeLog> logs);

    @StoredProcedure
    void as_edge_log_deleteAll(int nType, int nEdgeId);

    /**
     * Deletes the type's rows of the edge older than utcTime, which is bound as a SQL TIMESTAMP.
     */
    @StoredProcedure
    void as_edge_log_deleteOld(int nType, int nEdgeId, @In(jdbcType = Types.TIMESTAMP) Date utcTime);

    /**
     * Pages through the rows whose ids are listed in activityLogids, with the same paging and
     * total count as as_edge_log_getPagingList.
     */
    @StoredProcedure
    void as_edge_log_getPagingListById(String activityLogids,
                                       int startIndex,
                                       int count,
                                       @Out int[] totalCount,
                                       @ResultSet List<EdgeLog> logs);

    /**
     * The highest sync id recorded for the server comes back through output_maxId.
     */
    @StoredProcedure
    void as_edge_log_get_max_sync_id(int serverId, @Out int[] output_maxId);

    @StoredProcedure
    void as_edge_log_update_agent_record_id(int serverHostId, int agentRecordId);

    /**
     * Deletes the log rows older than the given time (not a procedure: a JPA
     * delete in EdgeLogDaoImpl).
     */
    void deleteLessThanSpecifiedTime(Date time);
}
