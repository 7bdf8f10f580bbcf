package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.sql.Types;
import java.util.Date;

/**
 * What agents log in with and what their data sync stores (D2DEdgeServiceImpl):
 * as_edge_d2d_sync (a sync, its id the entity id), as_edge_d2d_backup_session
 * (BackupCache), as_edge_log (ActivityLogTrans), as_edge_d2dJobHistory
 * (JobStatus2Edge) and as_edge_d2d_sync_data (the other documents).
 */
public interface IEdgeD2DSyncDao {

    /** The node whose connect info has the auth UUID, 0 when none. */
    @StoredProcedure(name = "dbo.as_edge_connect_info_by_authuuid")
    void as_edge_connect_info_by_authuuid(String authUuid, @Out int[] hostId);

    /** The node whose agent has the UUID (0 when none) and whether the console manages it (1). */
    @StoredProcedure(name = "dbo.as_edge_connect_info_managed_by_uuid")
    void as_edge_connect_info_managed_by_uuid(String uuid, @Out int[] hostId, @Out int[] managed);

    /** Opens a data sync of the node; syncId gets its id. */
    @StoredProcedure(name = "dbo.as_edge_d2d_sync_start")
    void as_edge_d2d_sync_start(int hostId, int fullSync, @Out long[] syncId);

    /** 1 when the sync is the node's and not ended, else 0. */
    @StoredProcedure(name = "dbo.as_edge_d2d_sync_is_open")
    void as_edge_d2d_sync_is_open(long syncId, int hostId, @Out int[] open);

    /** Ends the node's open sync with its result; ended gets 1, or 0 when there was no such open sync. */
    @StoredProcedure(name = "dbo.as_edge_d2d_sync_end")
    void as_edge_d2d_sync_end(long syncId, int hostId, int result, @Out int[] ended);

    /** Removes what other syncs of the node stored of the data type (a full sync's part replaces it). */
    @StoredProcedure(name = "dbo.as_edge_d2d_sync_replace")
    void as_edge_d2d_sync_replace(int hostId, String dataType, long syncId, int productType);

    /** Adds or updates a session of the node (a BackupRecord's BackupDetail). */
    @StoredProcedure(name = "dbo.as_edge_d2d_backup_session_update")
    void as_edge_d2d_backup_session_update(int hostId, String uniqueId, long syncId, Long sessionNo, Long jobId,
                                           String sessGuid, String backupType, String sessionDate,
                                           String sessionTime, Long dataSizeKB, Long catalogSizeB,
                                           Integer compressType, Integer encryptType, Integer bmrFlag,
                                           String backupDest, String nodeName, String policyName, String targetRps,
                                           String targetDataStoreName);

    /** Removes a session of the node. */
    @StoredProcedure(name = "dbo.as_edge_d2d_backup_session_delete")
    void as_edge_d2d_backup_session_delete(int hostId, String uniqueId);

    /** Adds an activity log record of the node's agent (a LogRec). */
    @StoredProcedure(name = "dbo.as_edge_d2d_log_add")
    void as_edge_d2d_log_add(int hostId, long syncId, int productType,
                             @In(jdbcType = Types.TIMESTAMP) Date logUtcTime, int severity, long jobId,
                             String messageText);

    /** Stores a document of the node's data sync (VM info, temporary VM host, archive, VCM). */
    @StoredProcedure(name = "dbo.as_edge_d2d_sync_data_add")
    void as_edge_d2d_sync_data_add(int hostId, String dataType, long syncId, String xml);

    /** The node's job in the job history and as its last job of the type (a JobStatus2Edge). */
    @StoredProcedure(name = "dbo.as_edge_d2d_job_status_update")
    void as_edge_d2d_job_status_update(int hostId, long jobId, int jobType, int jobStatus,
                                       @In(jdbcType = Types.TIMESTAMP) Date jobUtcStartTime, String planUuid);
}
