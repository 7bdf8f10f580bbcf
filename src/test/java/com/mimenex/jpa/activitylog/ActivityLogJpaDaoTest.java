/*
 * Checks that activity logs older than a cutoff are deleted, first by the JPA log DAO and then by
 * the console's log DAO, both working on as_edge_log. Each test starts from an empty table, so the
 * counts after each delete are exact.
 */
package com.mimenex.jpa.activitylog;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeLogDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.edge.app.activitylog.dao.impl.EdgeLogDaoImpl;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.activitylog.contract.IEdgeLogJpaDao;
import com.mimenex.jpa.activitylog.impl.EdgeLogJpaDaoImpl;
import com.mimenex.jpa.activitylog.model.ActivityLogJpa;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Activity log DAOs (com.mimenex.jpa and the console's EdgeLogDaoImpl). */
public class ActivityLogJpaDaoTest {

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_log");
    }

    @Test
    public void deletesLogsOlderThanAGivenTime() {
        IEdgeLogJpaDao dao = (IEdgeLogJpaDao) DaoFactory.getJPADao(EdgeLogJpaDaoImpl.class);
        // Dropping the milliseconds lets the time read back equal new Date(now) in the last
        // assertion.
        long now = System.currentTimeMillis() / 1000 * 1000;
        // Ages in milliseconds: one log two hours old for host 1 and one at now for host 2.
        for (long age : new long[] { 7200000, 0 }) {
            ActivityLogJpa log = new ActivityLogJpa();
            log.setHostId(age == 0 ? 2 : 1);
            log.setTime(new Date(now - age));
            dao.add(log);
        }
        // The cutoff is one hour ago, so the log 7200000 ms old is deleted and the log at now
        // stays.
        dao.deleteLessThanSpecifiedTime(new Date(now - 3600000));
        List<ActivityLogJpa> left = dao.findAll();
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getHostId());
        assertEquals(new Date(now), left.get(0).getTime());

        ((IEdgeLogDao) DaoFactory.getJPADao(EdgeLogDaoImpl.class)).deleteLessThanSpecifiedTime(new Date(now + 1000));
        // The console DAO, given a cutoff one second after now, has removed the remaining log as
        // well.
        assertEquals(0, dao.findAll().size());
    }
}
