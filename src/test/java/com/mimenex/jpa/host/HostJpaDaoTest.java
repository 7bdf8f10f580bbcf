/*
 * Tests the host DAOs for CIFS nodes and for connect info. CIFS node lookups are checked against
 * name substrings and gateways, and a plain host must not be counted. Connect info must store the
 * password in a form other than the plain text, yet hand it back plain both after add and on read.
 */
package com.mimenex.jpa.host;

import static com.mimenex.jpa.JpaTestSupport.addHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.host.contract.ICIFSDao;
import com.mimenex.jpa.host.contract.IEdgeConnectInfoJpaDao;
import com.mimenex.jpa.host.impl.CIFSDaoImpl;
import com.mimenex.jpa.host.impl.EdgeConnectInfoJpaDaoImpl;
import com.mimenex.jpa.host.model.CIFSNodeJpa;
import com.mimenex.jpa.host.model.EdgeConnectInfoJpa;
import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Host and connect info DAOs. */
public class HostJpaDaoTest {

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_host", "as_edge_gateway_entity_map", "as_edge_connect_info");
    }

    @Test
    public void findsCifsNodesByHostNameAndGateway() {
        ICIFSDao dao = (ICIFSDao) DaoFactory.getJPADao(CIFSDaoImpl.class);
        // Two CIFS nodes go on gateways 1 and 2, plus a plain host on gateway 1 whose name also
        // contains 'share'.
        CIFSNodeJpa share = addHost(new CIFSNodeJpa(), "nas-share-01", 1);
        addHost(new CIFSNodeJpa(), "nas-share-02", 2);
        addHost(new EdgeHostJpa(), "nas-share-03", 1);

        // 'share' matches all three names, but the total of 2 leaves out the plain host; page size
        // 1 returns one row.
        DataPage<CIFSNodeJpa> page = dao.findByHostname("share", 0, 1);
        assertEquals(2, page.getTotalCount());
        assertEquals(1, page.getData().size());
        assertEquals(1, dao.findByHostName(1, "nas-share-01").size());
        // nas-share-02 is mapped to gateway 2, not gateway 1.
        assertEquals(0, dao.findByHostName(1, "nas-share-02").size());

        List<CIFSNodeJpa> onGateway1 = dao.findByGatewayId(1);
        // Only one CIFS node is on gateway 1; the plain host there is not returned.
        assertEquals(1, onGateway1.size());
        assertEquals(share.getRhostid(), onGateway1.get(0).getRhostid());
    }

    @Test
    public void storesSecretsEncryptedAndReadsThemBackPlain() throws Exception {
        EdgeHostJpa rps = new EdgeHostJpa();
        // Protection type 4 is set on this host, and findRPSByUuid at the end is expected to find
        // its connect info.
        rps.setProtectionType(4);
        addHost(rps, "rps-01", 1);
        EdgeConnectInfoJpa info = new EdgeConnectInfoJpa();
        info.setHostid(rps.getRhostid());
        info.setPassword("s3cret");
        info.setUuid("node-uuid-1");
        info.setAuthUuid("auth-uuid-1");
        IEdgeConnectInfoJpaDao dao = (IEdgeConnectInfoJpaDao) DaoFactory.getJPADao(EdgeConnectInfoJpaDaoImpl.class);
        dao.add(info);
        // The entity still holds the plain password after add.
        assertEquals("s3cret", info.getPassword());

        // Plain JDBC reads the column as stored, bypassing the DAO.
        String rawPassword = JpaTestSupport.sql("SELECT password FROM as_edge_connect_info WHERE hostid = ?",
                rps.getRhostid());
        assertNotNull(rawPassword);
        assertNotEquals("s3cret", rawPassword);

        List<EdgeConnectInfoJpa> found = dao.findByUuidOrAuthUuid("auth-uuid-1");
        assertEquals(1, found.size());
        // The row is found by its auth uuid, and its password comes back plain.
        assertEquals("s3cret", found.get(0).getPassword());
        assertEquals("node-uuid-1", found.get(0).getUuid());
        assertEquals(1, dao.findRPSByUuid("node-uuid-1").size());
    }
}
