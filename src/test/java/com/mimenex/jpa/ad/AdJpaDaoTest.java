/*
 * Tests the Active Directory account and discovery history DAOs. An account is created and then
 * updated by id, and is found by user and filter or by the gateway it is mapped to. Discovery
 * history is expected to keep one row per related id and type. The three tables are emptied before
 * each test.
 */
package com.mimenex.jpa.ad;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.ad.contract.IEdgeADJpaDao;
import com.mimenex.jpa.ad.contract.IEdgeDiscoveryHistoryJpaDao;
import com.mimenex.jpa.ad.impl.EdgeADJpaDaoImpl;
import com.mimenex.jpa.ad.impl.EdgeDiscoveryHistoryJpaDaoImpl;
import com.mimenex.jpa.ad.model.EdgeADJpa;
import com.mimenex.jpa.ad.model.EdgeDiscoveryHistory;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayEntityMapDao;
import com.mimenex.jpa.gateway.impl.EdgeGatewayEntityMapDaoImpl;
import com.mimenex.jpa.gateway.model.GatewayADMap;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Active Directory DAOs. */
public class AdJpaDaoTest {

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_ad", "as_edge_gateway_entity_map", "as_edge_discovery_history");
    }

    @Test
    public void accountsFoundByUserFilterAndGateway() {
        IEdgeADJpaDao dao = (IEdgeADJpaDao) DaoFactory.getJPADao(EdgeADJpaDaoImpl.class);
        // Id 0 creates a new account and returns its generated id.
        int id = dao.addOrUpdate(0, "corp\\admin", "pw-1", "(objectClass=computer)", "dc01");
        // Passing that id back updates the same row, changing the password and the last argument,
        // and returns the same id.
        assertEquals(id, dao.addOrUpdate(id, "corp\\admin", "pw-2", "(objectClass=computer)", "dc02"));
        GatewayADMap map = new GatewayADMap();
        map.setEntityId(id);
        // The map ties the account id to gateway 4 under entity type 6.
        map.setEntityType(6);
        map.setGatewayId(4);
        ((IEdgeGatewayEntityMapDao) DaoFactory.getJPADao(EdgeGatewayEntityMapDaoImpl.class)).add(map);

        List<EdgeADJpa> found = dao.findByUserNameAndFilter("corp\\admin", "(objectClass=computer)");
        // Two calls left one row, and it holds the password from the second call.
        assertEquals(1, found.size());
        assertEquals("pw-2", found.get(0).getPassword());
        assertEquals(id, dao.findByGatewayId(4).get(0).getId());
        // Gateway 5 has no map, so nothing is found.
        assertEquals(0, dao.findByGatewayId(5).size());
    }

    @Test
    public void discoveryHistoryKeptOnePerRelatedIdAndType() {
        IEdgeDiscoveryHistoryJpaDao dao = (IEdgeDiscoveryHistoryJpaDao) DaoFactory.getJPADao(EdgeDiscoveryHistoryJpaDaoImpl.class);
        // Whole seconds, so the stored start time compares equal.
        Date start = new Date(System.currentTimeMillis() / 1000 * 1000);
        dao.addOrUpdate(5, 1, new Date(0), new Date(0), 0, 1);
        // The same related id 5 and type 1 again; this is expected to replace the first row rather
        // than add a second.
        dao.addOrUpdate(5, 1, start, start, 1, 2);
        // Type 2 makes a separate row, which the type 1 lookup must not return.
        dao.addOrUpdate(5, 2, start, start, 0, 1);

        List<EdgeDiscoveryHistory> found = dao.findByRelatedIdAndDiscoveryType(5, 1);
        assertEquals(1, found.size());
        assertEquals(2, found.get(0).getJobStatus());
        assertEquals(start, found.get(0).getStartTime());
    }
}
