/*
 * Tests the Hyper-V server and host map DAOs and the hypervisor query that joins them. A server is
 * added and then found by name. Two VMs are mapped to it by instance uuid. The query for one
 * mapped host returns the server name together with the VM name.
 */
package com.mimenex.jpa.hyperv;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervDao;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervHostMapDao;
import com.mimenex.jpa.hyperv.impl.EdgeHypervDaoImpl;
import com.mimenex.jpa.hyperv.impl.EdgeHypervHostMapDaoImpl;
import com.mimenex.jpa.hyperv.model.EdgeHyperv;
import com.mimenex.jpa.hyperv.model.EdgeHypervHostMap;
import com.mimenex.jpa.query.contract.IHypervisorQueryDao;
import com.mimenex.jpa.query.impl.HypervisorQueryDaoImpl;
import com.mimenex.jpa.query.model.EdgeHypervisorDetailInfo;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** Hyper-V DAOs. */
public class HypervJpaDaoTest {

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_hyperv", "as_edge_hyperv_host_map");
    }

    @Test
    public void findsServersByNameAndVmsByInstanceUuid() {
        IEdgeHypervDao dao = (IEdgeHypervDao) DaoFactory.getJPADao(EdgeHypervDaoImpl.class);
        EdgeHyperv cluster = new EdgeHyperv();
        cluster.setHostname("HV-Cluster01");
        dao.add(cluster);
        // The name was stored as HV-Cluster01, so the lookup is expected to match regardless of
        // case.
        assertEquals(cluster.getId(), dao.findByHostName("hv-cluster01").get(0).getId());

        IEdgeHypervHostMapDao hostMapDao = (IEdgeHypervHostMapDao) DaoFactory.getJPADao(EdgeHypervHostMapDaoImpl.class);
        // Host ids 11 and 12 become VMs vm-11 and vm-12, with instance uuids vm-instance-11 and
        // vm-instance-12, on the same server.
        for (int hostId : new int[] { 11, 12 }) {
            EdgeHypervHostMap map = new EdgeHypervHostMap();
            map.setHostId(hostId);
            map.setHypervId(cluster.getId());
            map.setVmname("vm-" + hostId);
            map.setVmInstanceUuid("vm-instance-" + hostId);
            hostMapDao.add(map);
        }
        assertEquals(12, hostMapDao.findByUUID("vm-instance-12").getHostId());
        // The unknown uuid 'none' adds nothing, so two maps are found.
        assertEquals(2, hostMapDao.findByUUIDs(Arrays.asList("vm-instance-11", "vm-instance-12", "none")).size());

        EdgeHypervisorDetailInfo vm = ((IHypervisorQueryDao) DaoFactory.getJPADao(HypervisorQueryDaoImpl.class))
                .getHypervVmByHostId(11);
        // The server name comes from the Hyper-V row as stored, and the VM name comes from the map
        // of host 11.
        assertEquals("HV-Cluster01", vm.getServerName());
        assertEquals("vm-11", vm.getVmName());
    }
}
