/*
 * Tests the job history DAO: paging by plan through the plan version table, filtering on status
 * and time, updating by server and purging by time. Before each test the tables are emptied and
 * two plan versions are added: ph-1 under global plan global-A and ph-2 under global-B. The job
 * helper gives each job a start time derived from its id.
 */
package com.mimenex.jpa.jobhistory;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.jobhistory.contract.IEdgeJobHistoryJpaDao;
import com.mimenex.jpa.jobhistory.impl.EdgeJobHistoryJpaDaoImpl;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryJpa;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/** Job history DAO. */
public class JobHistoryJpaDaoTest {

    private final IEdgeJobHistoryJpaDao dao = (IEdgeJobHistoryJpaDao) DaoFactory.getJPADao(EdgeJobHistoryJpaDaoImpl.class);

    // whole seconds: the columns are DATETIME
    private final Date base = new Date((System.currentTimeMillis() / 1000 - 3600) * 1000);

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_d2dJobHistory", "as_edge_policy_history");
        JpaTestSupport.addPlanVersion("ph-1", "global-A");
        JpaTestSupport.addPlanVersion("ph-2", "global-B");
    }

    /**
     * The start time is base plus jobId minutes, so job 3 starts at base + 180 s and sorting by
     * start time follows jobId.
     */
    private EdgeJobHistoryJpa job(long jobId, String planUuid, int jobStatus, int jobType, int serverId) {
        EdgeJobHistoryJpa job = new EdgeJobHistoryJpa();
        job.setJobId(jobId);
        job.setPlanUUID(planUuid);
        job.setJobStatus(jobStatus);
        job.setJobType(jobType);
        job.setServerId(serverId);
        job.setJobUTCStartTime(new Date(base.getTime() + jobId * 60000));
        dao.add(job);
        return job;
    }

    @Test
    public void pagesJobHistoryByPlan() {
        job(1, "ph-1", 1, 0, 10);
        job(2, "ph-1", 3, 0, 10);
        EdgeJobHistoryJpa latest = job(3, "ph-1", 1, 0, 10);
        job(4, "ph-2", 1, 0, 11);
        // Job 5 is under ph-1 but has job type 1.
        job(5, "ph-1", 1, 1, 10);

        // Status -1 still counts job 2 (status 3), so the total of 3 is jobs 1 to 3; job 4 is
        // under global-B and job 5 is type 1. The first page of 2, newest first, starts with job
        // 3.
        DataPage<EdgeJobHistoryJpa> page = dao.findByJobStatusTypeAndTimeAndPlanGuidWithPagination(-1, base, "global-A",
                0, 0, 2, "DESC", "jobUTCStartTime");
        assertEquals(3, page.getTotalCount());
        assertEquals(2, page.getData().size());
        assertEquals(3, page.getData().get(0).getJobId());
        assertEquals(latest.getJobUTCStartTime(), page.getData().get(0).getJobUTCStartTime());
        // Offset 2 with page size 2 leaves only the oldest of the three, job 1.
        assertEquals(1, dao.findByJobStatusTypeAndTimeAndPlanGuidWithPagination(-1, base, "global-A", 0, 2, 2, "DESC",
                "jobUTCStartTime").getData().get(0).getJobId());

        // Status 1 under global-A matches jobs 1, 3 and 5; job type is not filtered here.
        assertEquals(3, dao.findByJobStatusAndTimeAndPlanGuid(1, base, "global-A").size());
        assertEquals(1, dao.findByJobStatusAndTimeAndPlanGuid(2, base, "global-A").size());
        // Status 1 across both plans matches jobs 1, 3, 4 and 5.
        assertEquals(4, dao.findByJobStatusTypeAndTimeWithPagination(1, base, 0, 10, "ASC", "jobId").getTotalCount());
    }

    @Test
    public void updatesAndPurgesJobs() {
        for (int jobId = 1; jobId <= 3; jobId++) {
            // Jobs 1 and 2 run on server 10 and job 3 on server 11.
            job(jobId, null, 1, 0, jobId < 3 ? 10 : 11);
        }
        dao.updateAgentRecordIdByServerId(10, 55);
        // Only the server 10 rows take agent record id 55; server 11 keeps 0.
        assertEquals(55, dao.findMaxSyncIdByServerId(10).get(1).getAgentRecordId());
        assertEquals(0, dao.findByServerId(11).get(0).getAgentRecordId());
        // The cutoff of base + 150 s falls between job 2 (120 s) and job 3 (180 s), so jobs 1 and
        // 2 are purged.
        dao.purgeJobHistory(new Date(base.getTime() + 150000));
        assertEquals(3, dao.findByTime(base).get(0).getJobId());
        assertEquals(1, dao.findAll().size());
    }
}
