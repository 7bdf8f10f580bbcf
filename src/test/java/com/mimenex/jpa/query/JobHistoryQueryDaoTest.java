/*
 * Runs each query of JobHistoryQueryDaoImpl against seeded rows. Setup links plan "ph-1" to global
 * plan "global-A". It then writes two jobs into the job history, last job history and job monitor
 * tables. One job belongs to the plan. The other has no plan and job type 5. Plan queries must
 * find "ph-1" or its global UUID, and on-demand queries must find the job without a plan,
 * including through paged queries.
 */
package com.mimenex.jpa.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.query.contract.IJobHistoryQueryDao;
import com.mimenex.jpa.query.impl.JobHistoryQueryDaoImpl;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/** JobHistoryQueryDaoImpl runs each of its EdgeSql.xml keys, through DaoFactory.getJPADao. */
public class JobHistoryQueryDaoTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its DAO from DaoFactory
     * afresh.
     */
    private final IJobHistoryQueryDao dao = (IJobHistoryQueryDao) DaoFactory.getJPADao(JobHistoryQueryDaoImpl.class);

    /**
     * This lower bound is one hour back. The seeded start times are UTC_TIMESTAMP() at insert
     * time.
     */
    private final Date since = new Date(System.currentTimeMillis() - 3600000);

    @Before
    public void setUp() throws Exception {
        JpaTestSupport.init("as_edge_d2dJobHistory", "as_edge_d2dLastJobHistory", "as_edge_d2dJobMonitor",
                "as_edge_policy_history");
        // This ties plan UUID "ph-1" to global UUID "global-A". The queries by plan GUID find the
        // "ph-1" rows through that link.
        JpaTestSupport.addPlanVersion("ph-1", "global-A");
        // The column list is left open. Each insert closes it with the columns that its table
        // adds.
        String columns = " (AGENTID, JOBID, SERVERID, JOBSTATUS, JOBTYPE, PLANUUID";
        // Each entry holds job status, job type and plan UUID. The first entry is (1, 0, "ph-1")
        // and the second is (3, 5, null), which has no plan.
        for (Object[] job : new Object[][] { { 1, 0, "ph-1" }, { 3, 5, null } }) {
            JpaTestSupport.sql("INSERT INTO as_edge_d2dJobHistory" + columns + ", JOBUTCSTARTTIME, ISMSP)"
                    + " VALUES (1, 1, 1, ?, ?, ?, UTC_TIMESTAMP(), 0)", job);
            JpaTestSupport.sql("INSERT INTO as_edge_d2dLastJobHistory" + columns + ", JOBUTCSTARTTIME)"
                    + " VALUES (1, 1, 1, ?, ?, ?, UTC_TIMESTAMP())", job);
            // Monitor rows always get job status 0. A missing plan UUID is written as an empty
            // string here, not as null.
            JpaTestSupport.sql("INSERT INTO as_edge_d2dJobMonitor" + columns + ") VALUES (1, 1, 1, 0, ?, ?)", job[1],
                    job[2] == null ? "" : job[2]);
        }
    }

    @Test
    public void plansWithJobs() {
        // Status 1 matches the "ph-1" job's stored status. Status 2 matches neither job in this
        // query, as the next line asserts.
        assertEquals("ph-1", dao.getPlanListByJobStatusAndTime(1, since).get(0).getUuid());
        assertEquals(0, dao.getPlanListByJobStatusAndTime(2, since).size());
        assertEquals("ph-1", dao.getLastPlanListByJobStatusAndTime(-1, since).get(0).getUuid());
        assertEquals("ph-1", dao.getInProgressPlanList().get(0).getUuid());
        assertEquals(1, dao.getJobHistoryByJobstatusAndTimeAndPlanGuid(-1, since, "global-A").size());
        assertEquals(1, dao.getLastJobHistoryByJobstatusAndTimeAndPlanGuid(1, since, "global-A").size());
        assertEquals(1, dao.getJobMonitorByPlanGuid("global-A").size());
    }

    @Test
    public void onDemandJobs() {
        // With status 2, the on-demand query still returns the planless job stored with status 3
        // and job type 5.
        assertEquals(5, dao.getOnDemandJobHistoryByJobStatusAndTime(2, since).get(0).getJobType());
        assertEquals(1, dao.getOnDemandLastJobHistoryByJobStatusAndTime(2, since).size());
        assertEquals(1, dao.getOnDemandJobMonitor().size());
        // The arguments after the job type are paging values, then the sort direction and the sort
        // field.
        assertEquals(1, dao.pageQueryOnDemandJobHistoryByTimeJobType(-1, since, 5, 0, 10, "DESC", "jobUTCStartTime")
                .getData().size());
        assertEquals(1, dao.pageQueryOnDemandLastJobHistoryByTimeJobType(2, since, 5, 0, 10, "ASC", "id")
                .getTotalCount());
        assertEquals(1, dao.pageQueryOnDemandJobMonitorByTimeJobType(5, 0, 10, "ASC", "id").getData().size());
        // No job has type 99. The paged query then returns null, not an empty page.
        assertNull(dao.pageQueryOnDemandJobHistoryByTimeJobType(-1, since, 99, 0, 10, "ASC", "id"));
    }
}
