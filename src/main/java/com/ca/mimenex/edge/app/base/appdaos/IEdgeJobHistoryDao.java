package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.util.Date;
import java.util.List;

/**
 * The recovery points (sessions) that the agents and recovery point servers report (as_edge_session_details), and
 * the running jobs of the ASBU servers (as_edge_asbu_sync_job).
 */
public interface IEdgeJobHistoryDao {

    /**
     * Records one session (recovery point) of the node at the backup destination;
     * as_edge_session_details_delete_unique removes it again by node id, session ID and
     * destination.
     */
    @StoredProcedure(name = "dbo.as_edge_session_details_insert")
    void as_edge_session_details_insert(String nodeUUId, int nodeId, String nodeName, String policyId,
            String policyName, int destNodeId, String destNodeName, String backupDest, String sessionID,
            Date sessionTime, int month, int year, int jobType, Date updatedTime);

    /** Removes the node's session with the ID at the destination. */
    @StoredProcedure(name = "dbo.as_edge_session_details_delete_unique")
    void as_edge_session_details_delete_unique(int nodeId, String sessionID, String backupDest);

    /** Removes all the sessions. */
    @StoredProcedure(name = "dbo.as_edge_session_details_delete")
    void as_edge_session_details_delete();

    /** The jobs of the ASBU server that still run, as its last sync left them (job id and status, the server's id). */
    @StoredProcedure(name = "dbo.as_edge_asbu_sync_job_list_running")
    void as_edge_asbu_sync_job_list_running(int hostId, @ResultSet List<FlashJobMonitor> jobs);
}
