package com.ca.mimenex.edge.app.base.webservice.jobhistory;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;
import com.mimenex.jpa.jobhistory.contract.IEdgeJobHistoryJpaDao;
import com.mimenex.jpa.jobhistory.impl.EdgeJobHistoryJpaDaoImpl;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryJpa;
import com.mimenex.jpa.jobhistory.model.EdgeJobMonitor;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The jobs the servers report: the finished ones (as_edge_d2dJobHistory, with
 * the id of the server's record for the incremental sync) and the running
 * ones (as_edge_d2dJobMonitor).
 */
public class JobHistoryServiceImpl {

    private static Logger logger = Logger.getLogger(JobHistoryServiceImpl.class);

    private static final JobHistoryServiceImpl instance = new JobHistoryServiceImpl();

    /**
     * Matches the job on all four keys. The delete before the persist keeps at most one monitor
     * row per agent, server, job and type.
     */
    private static final String DELETE_JOB_MONITOR = "DELETE FROM EdgeJobMonitor m WHERE m.agentId = :agentId"
            + " AND m.serverId = :serverId AND m.jobId = :jobId AND m.jobType = :jobType";

    public static JobHistoryServiceImpl getInstance() {
        return instance;
    }

    private IEdgeJobHistoryJpaDao historyDao() {
        return (IEdgeJobHistoryJpaDao) DaoFactory.getJPADao(EdgeJobHistoryJpaDaoImpl.class);
    }

    /** The server's record id of the last job the server reported, 0 when it reported none. */
    public int findJobHisotryMaxSyncIdByServerId(int serverId) {
        List<EdgeJobHistoryJpa> jobs = historyDao().findMaxSyncIdByServerId(serverId);
        // Only the first row is read. No rows, or null, gives 0, so the next sync asks from the
        // first record.
        return jobs == null || jobs.isEmpty() ? 0 : jobs.get(0).getAgentRecordId();
    }

    /** Marks the server's jobs as synced up to its record id. */
    public void updateJobHisotryAgentRecordId(int serverId, int agentRecordId) {
        historyDao().updateAgentRecordIdByServerId(serverId, agentRecordId);
    }

    /** Adds the finished job; it no longer runs. */
    public void addJobHistory(EdgeJobHistoryJpa job) {
        historyDao().add(job);
        // The monitor row is matched on the same four keys the history row carries.
        EdgeJobMonitor monitor = new EdgeJobMonitor();
        monitor.setAgentId(job.getAgentId());
        monitor.setServerId(job.getServerId());
        monitor.setJobId(job.getJobId());
        monitor.setJobType(job.getJobType());
        updateJobMonitor(monitor, false);
    }

    /** Keeps the running job with its status (running), or removes it (not running). */
    public void updateJobMonitor(EdgeJobMonitor monitor, boolean running) {
        try {
            // The delete and the persist share one transaction, so a job is never left with both
            // its old row and its new one.
            EntityManagerHelper.beginTransaction();
            EntityManagerHelper.getEntityManager().createQuery(DELETE_JOB_MONITOR)
                    .setParameter("agentId", monitor.getAgentId()).setParameter("serverId", monitor.getServerId())
                    .setParameter("jobId", monitor.getJobId()).setParameter("jobType", monitor.getJobType())
                    .executeUpdate();
            if (running) {
                EntityManagerHelper.getEntityManager().persist(monitor);
            }
            EntityManagerHelper.commitTransaction();
        } catch (RuntimeException e) {
            logger.error("updateJobMonitor(): job " + monitor.getJobId() + " of server " + monitor.getServerId(), e);
            // The rollback undoes the delete as well, and the exception still reaches the caller.
            EntityManagerHelper.rollbackTransaction();
            throw e;
        } finally {
            // Runs on success and failure alike.
            EntityManagerHelper.closeEntityManager();
        }
    }
}
