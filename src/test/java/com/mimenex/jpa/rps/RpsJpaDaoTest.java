/*
 * Checks that RPS data store settings can be read back by node, sorted by a named field, filtered
 * by last update time, and deleted by node and UUID. Three stores are added, two on node 3 and one
 * on node 4, all with the same last update time ten days back.
 */
package com.mimenex.jpa.rps;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.rps.contract.IDatastoreSettingInfoJpaDao;
import com.mimenex.jpa.rps.impl.DatastoreSettingInfoJpaDaoImpl;
import com.mimenex.jpa.rps.model.DatastoreSettingInfo;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** RPS data store setting DAO. */
public class RpsJpaDaoTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. The 1000L makes the product a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private final Date updated = new Date(System.currentTimeMillis() - 10 * DAY);

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_rps_datastore_setting");
    }

    @Test
    public void datastoresFoundByNodeInOrderAndDeleted() {
        IDatastoreSettingInfoJpaDao dao = (IDatastoreSettingInfoJpaDao) DaoFactory.getJPADao(DatastoreSettingInfoJpaDaoImpl.class);
        // On node 3, "ds-b" is added before "ds-a". Ascending order by name must therefore reverse
        // the insert order.
        String[][] stores = { { "3", "ds-b" }, { "3", "ds-a" }, { "4", "ds-c" } };
        for (String[] store : stores) {
            DatastoreSettingInfo info = new DatastoreSettingInfo();
            info.setNodeId(Integer.parseInt(store[0]));
            info.setName(store[1]);
            info.setUuid("uuid-" + store[1]);
            info.setDatastoreSetting("<ds/>");
            info.setLastUpdate(updated);
            dao.add(info);
        }
        List<DatastoreSettingInfo> ordered = dao.findByNodeIdWithOrder(3, "ASC", "name");
        assertEquals("ds-a", ordered.get(0).getName());
        assertEquals("ds-b", ordered.get(1).getName());
        // A bound one day after the stored update time finds the row, and a bound one day before
        // finds nothing. The query therefore matches rows updated before the given time.
        assertEquals(1, dao.findByNodeIdAndDatastoreUuidAndLastUpdateTime(3, "uuid-ds-a", new Date(updated.getTime() + DAY)).size());
        assertEquals(0, dao.findByNodeIdAndDatastoreUuidAndLastUpdateTime(3, "uuid-ds-a", new Date(updated.getTime() - DAY)).size());
        // Only "ds-a" is left on node 3. The node 4 store is untouched.
        dao.deleteByNodeIdAndDatastoreUuid(3, "uuid-ds-b");
        assertEquals(1, dao.findByNodeid(3).size());
    }
}
