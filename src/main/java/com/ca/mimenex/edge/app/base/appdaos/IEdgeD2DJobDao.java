package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.arcflash.rps.webservice.data.RpsArchiveConfiguationWrapper;
import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.sql.Types;
import java.util.Date;
import java.util.List;

/**
 * What the agents' job and status sync and their events store (D2DEdgeServiceImpl): the running jobs
 * (as_edge_d2dJobMonitor), the job history (as_edge_d2dJobHistory, as_edge_d2dLastJobHistory), the data store
 * statuses of the recovery point servers, the source machine adapters for virtual standby, and the recovery point
 * servers of a plan.
 */
public interface IEdgeD2DJobDao {

    /** Keeps the running job (running 1) with what was sent, or removes the ended one (running 0). */
    @StoredProcedure(name = "dbo.as_edge_d2dJobMonitor_update")
    void as_edge_d2dJobMonitor_update(int agentId, int serverId, long jobId, int jobType, int jobStatus, int running,
                                      int jobPhase, String planUuid,
                                      @In(jdbcType = Types.TIMESTAMP) Date jobUtcStartTime, long elapsedTime,
                                      int progress, long totalSize, long transferredSize, int rpsId,
                                      String dataStoreUuid);

    /** The finished job in the job history and as the node's last job of its type. */
    @StoredProcedure(name = "dbo.as_edge_d2dJobHistory_add")
    void as_edge_d2dJobHistory_add(int agentId, int serverId, long jobId, int jobType, int jobStatus,
                                   @In(jdbcType = Types.TIMESTAMP) Date jobUtcStartTime, int sourceRpsId,
                                   int targetRpsId, String sourceDataStoreUuid, String targetDataStoreUuid,
                                   String planUuid, String groupName);

    /** The status (and name) of the recovery point server's data store. */
    @StoredProcedure(name = "dbo.as_edge_rps_datastore_update_status")
    void as_edge_rps_datastore_update_status(int nodeId, String uuid, String name, int status);

    /** Removes the node's source machine adapters. */
    @StoredProcedure(name = "dbo.as_edge_vcm_source_machine_adapter_delete")
    void as_edge_vcm_source_machine_adapter_delete(int hostId);

    /** Adds a source machine adapter of the node. */
    @StoredProcedure(name = "dbo.as_edge_vcm_source_machine_adapter_add")
    void as_edge_vcm_source_machine_adapter_add(int hostId, String macAddress, int dhcp, String ipAddress,
                                                String subnetMask, String gateway, String dns);

    /** The recovery point servers and data stores of the plan (by its UUID or global UUID). */
    @StoredProcedure(name = "dbo.as_edge_rps_archive_summary_by_plan")
    void as_edge_rps_archive_summary_by_plan(String planUuid, @ResultSet List<RpsArchiveConfiguationWrapper> rows);
}
