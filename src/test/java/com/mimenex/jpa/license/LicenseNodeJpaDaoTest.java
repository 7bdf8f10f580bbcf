/*
 * Checks that licence node rows added through the JPA DAO can be found and deleted by machine
 * name. Two rows share one name, so the test shows that add keeps both.
 */
package com.mimenex.jpa.license;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.license.contract.INceLicenseNodeJpaDao;
import com.mimenex.jpa.license.impl.NceLicenseNodeJpaDaoImpl;
import com.mimenex.jpa.license.model.NceLicenseNodeInfo;

import org.junit.Before;
import org.junit.Test;

/** Licence node DAO. */
public class LicenseNodeJpaDaoTest {

    @Before
    public void clean() throws Exception {
        // The other tests in this package call init before each test in the same way. The last
        // assertion relies on the table starting with no rows of its own.
        JpaTestSupport.init("as_edge_nce_license_node");
    }

    @Test
    public void nodesFoundAndDeletedByMachineName() {
        INceLicenseNodeJpaDao dao = (INceLicenseNodeJpaDao) DaoFactory.getJPADao(NceLicenseNodeJpaDaoImpl.class);
        // Two rows get "srv-01". The later assertion of 2 shows that add inserts every node and
        // does not merge rows by machine name.
        for (String name : new String[] { "srv-01", "srv-01", "srv-02" }) {
            NceLicenseNodeInfo node = new NceLicenseNodeInfo();
            node.setMachineName(name);
            dao.add(node);
        }
        assertEquals(2, dao.findbyMachineName("srv-01").size());
        dao.deleteByMachineName("srv-01");
        assertEquals(0, dao.findbyMachineName("srv-01").size());
        // After the delete, only the "srv-02" row is left, so it is the first and only result of
        // findAll.
        assertEquals("srv-02", dao.findAll().get(0).getMachineName());
    }
}
