/*
 * Tests looking up ASBU server rows and their domain by host name and gateway. A domain row is
 * inserted by JDBC and read back, and two hosts are added on gateway 1. Each host gets a server
 * row in that domain. The lookups must return the primary's rows, nothing on another gateway, and
 * no domain for the member.
 */
package com.mimenex.jpa.asbu;

import static com.mimenex.jpa.JpaTestSupport.addHost;
import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.asbu.contract.IEdgeASBUDomainsDao;
import com.mimenex.jpa.asbu.contract.IEdgeAsbuServerExtDao;
import com.mimenex.jpa.asbu.impl.EdgeAsbuDomainsDaoImpl;
import com.mimenex.jpa.asbu.impl.EdgeAsbuServerExtDaoImpl;
import com.mimenex.jpa.asbu.model.EdgeAsbuDomains;
import com.mimenex.jpa.asbu.model.EdgeAsbuServerExt;
import com.mimenex.jpa.host.model.EdgeHostJpa;

import org.junit.Before;
import org.junit.Test;

/** ASBU server and domain DAOs. */
public class AsbuJpaDaoTest {

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_host", "as_edge_gateway_entity_map", "as_edge_asbu_domains",
                "as_edge_asbu_server_ext");
    }

    @Test
    public void serversAndDomainsFoundByHostNameAndGateway() throws Exception {
        IEdgeASBUDomainsDao domainsDao = (IEdgeASBUDomainsDao) DaoFactory.getJPADao(EdgeAsbuDomainsDaoImpl.class);
        IEdgeAsbuServerExtDao serverDao = (IEdgeAsbuServerExtDao) DaoFactory.getJPADao(EdgeAsbuServerExtDaoImpl.class);
        // a domain has no column but its id: EclipseLink can not insert it (EclipseLink-6023), so JDBC does
        JpaTestSupport.sql("INSERT INTO as_edge_asbu_domains (ID) VALUES (31)");
        EdgeAsbuDomains domain = domainsDao.findById(31);
        // addHost also maps each host to gateway 1, which the gateway-scoped lookups depend on.
        EdgeHostJpa primary = addHost(new EdgeHostJpa(), "asbu-primary", 1);
        EdgeHostJpa member = addHost(new EdgeHostJpa(), "asbu-member", 1);
        for (EdgeHostJpa host : new EdgeHostJpa[] { primary, member }) {
            EdgeAsbuServerExt server = new EdgeAsbuServerExt();
            server.setServerId(host.getRhostid());
            server.setDomainId(domain.getId());
            // The two server rows differ only in host and in remote status: 1 for member, 0 for
            // primary.
            server.setServerRemoteStatus(host == member ? 1 : 0);
            serverDao.add(server);
        }

        assertEquals(primary.getRhostid(), serverDao.findByHostnameAndGatewayId("asbu-primary", 1).get(0).getServerId());
        // The primary is mapped only to gateway 1.
        assertEquals(0, serverDao.findByHostnameAndGatewayId("asbu-primary", 2).size());
        assertEquals(domain.getId(), domainsDao.findByHostnameAndGatewayId("asbu-primary", 1).get(0).getId());
        // The member shares domain and gateway with the primary but has remote status 1, and it is
        // expected to resolve no domain.
        assertEquals(0, domainsDao.findByHostnameAndGatewayId("asbu-member", 1).size());
    }
}
