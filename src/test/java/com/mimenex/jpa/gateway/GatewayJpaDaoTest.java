/*
 * Tests the gateway, site and gateway entity map DAOs. A helper adds a gateway together with one
 * site named after it. The tests check gateway ordering and lookups, site paging by name pattern,
 * and the counts and visibility of hosts mapped to a gateway. The four tables are emptied before
 * each test, and the DAO fields are fetched once per test instance.
 */
package com.mimenex.jpa.gateway;

import static com.mimenex.jpa.JpaTestSupport.addHost;
import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayEntityMapDao;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayJpaDao;
import com.mimenex.jpa.gateway.contract.IEdgeSiteDao;
import com.mimenex.jpa.gateway.impl.EdgeGatewayEntityMapDaoImpl;
import com.mimenex.jpa.gateway.impl.EdgeGatewayJpaDaoImpl;
import com.mimenex.jpa.gateway.impl.EdgeSiteDaoImpl;
import com.mimenex.jpa.gateway.model.EdgeGateway;
import com.mimenex.jpa.gateway.model.EdgeSite;
import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Gateway, site and gateway entity map DAOs. */
public class GatewayJpaDaoTest {

    private final IEdgeGatewayJpaDao gatewayDao = (IEdgeGatewayJpaDao) DaoFactory.getJPADao(EdgeGatewayJpaDaoImpl.class);
    private final IEdgeSiteDao siteDao = (IEdgeSiteDao) DaoFactory.getJPADao(EdgeSiteDaoImpl.class);

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_gateway", "as_edge_site", "as_edge_gateway_entity_map", "as_edge_host");
    }

    /**
     * The gateway is added first so its generated id exists when the site is linked to it;
     * hostUuid may be null.
     */
    private EdgeGateway gatewayWithSite(String name, int isLocal, String hostUuid) {
        EdgeGateway gateway = new EdgeGateway();
        gateway.setName(name);
        gateway.setUuid("uuid-" + name);
        gateway.setIsLocal(isLocal);
        gateway.setHostUuid(hostUuid);
        gateway.setLastContactTime(new Date());
        gatewayDao.add(gateway);
        EdgeSite site = new EdgeSite();
        site.setName("site " + name);
        site.setGatewayId(gateway.getId());
        siteDao.add(site);
        return gateway;
    }

    @Test
    public void listsGatewaysAndPagesTheirSites() {
        // Added in the order remote-b, local, remote-a, and only remote-b gets a host uuid.
        EdgeGateway remoteB = gatewayWithSite("remote-b", 0, "host-b");
        EdgeGateway local = gatewayWithSite("local", 1, null);
        EdgeGateway remoteA = gatewayWithSite("remote-a", 0, null);

        List<EdgeGateway> all = gatewayDao.findAllGateway();
        // Local comes first and remote-b, though added first, comes last, so the list is not in
        // insertion order.
        assertEquals(local.getId(), all.get(0).getId());
        assertEquals(remoteB.getId(), all.get(2).getId());
        assertEquals(local.getId(), gatewayDao.findLocalGateway().getId());
        assertEquals(remoteB.getId(), gatewayDao.findByUuid("uuid-remote-b").getId());

        // Two of the three site names match 'site remote%'. A page of size 1 from offset 0, sorted
        // by name ascending, holds site remote-a, while the total still counts both matches.
        DataPage<EdgeSite> page = siteDao.findByNameWithPagination(0, "site remote%", 0, 1, "ASC", "name");
        assertEquals(2, page.getTotalCount());
        assertEquals("site remote-a", page.getData().get(0).getName());
        // With first argument 1 and a pattern matching all three sites, only the site of remote-b
        // is expected; remote-b is the one gateway with a host uuid.
        DataPage<EdgeSite> valid = siteDao.findByNameWithPagination(1, "%", 0, 10, "DESC", "lastContactTime");
        assertEquals(1, valid.getTotalCount());
        assertEquals(remoteB.getId(), valid.getData().get(0).getGatewayId());
        // Each gateway has one site, so two gateway ids give two sites.
        assertEquals(2, siteDao.findByGatewayIds(Arrays.asList(local.getId(), remoteA.getId())).size());
    }

    @Test
    public void countsEntitiesAndVisibleHostsOfAGateway() {
        EdgeHostJpa visible = new EdgeHostJpa();
        visible.setIsVisible(1);
        // Visible and hidden go to gateway 3 and other goes to gateway 4; only visible sets
        // isVisible.
        addHost(visible, "visible-01", 3);
        EdgeHostJpa hidden = addHost(new EdgeHostJpa(), "hidden-01", 3);
        addHost(new EdgeHostJpa(), "other-01", 4);
        IEdgeGatewayEntityMapDao dao = (IEdgeGatewayEntityMapDao) DaoFactory.getJPADao(EdgeGatewayEntityMapDaoImpl.class);

        // Two of the three host maps belong to gateway 3.
        assertEquals(2, dao.getCountByGatewayId(3));
        // addHost never sets an entity type, and the lookup with type 0 below finds its map, so
        // none of these maps count as type 6.
        assertEquals(0, dao.getCountByGatewayIdAndEntityType(3, 6));
        assertEquals(visible.getRhostid(), dao.getVisbileHostByGatewayId(3).get(0).getEntityId());
        assertEquals(hidden.getRhostid(), dao.getUnvisbileHostByGatewayId(3).get(0).getEntityId());
        assertEquals(3, dao.getByEntityIdAndType(hidden.getRhostid(), 0).getGatewayId());
    }
}
