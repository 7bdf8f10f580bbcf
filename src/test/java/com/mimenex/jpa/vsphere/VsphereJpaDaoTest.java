/*
 * Checks the vSphere DAOs on fresh tables. ESX servers are found by UUID, host name and server
 * type. Entity maps link two servers, and a finder resolves the related server as the parent
 * entity. A partial update of a VM detail changes only the fields that were set. The esx helper
 * must run before the map test, because each map uses ids that add assigns to the server rows.
 */
package com.mimenex.jpa.vsphere;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.base.model.JpaModelFactory;
import com.mimenex.jpa.vsphere.contract.IEdgeEsxJpaDao;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereEntityMapDao;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereVmDetailDao;
import com.mimenex.jpa.vsphere.impl.EdgeEsxDaoImpl;
import com.mimenex.jpa.vsphere.impl.EdgeVsphereEntityMapDaoImpl;
import com.mimenex.jpa.vsphere.impl.EdgeVsphereVmDetailDaoImpl;
import com.mimenex.jpa.vsphere.model.EdgeEsxJpa;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityMap;
import com.mimenex.jpa.vsphere.model.EdgeVsphereVmDetail;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** vSphere DAOs. */
public class VsphereJpaDaoTest {

    /**
     * The esx helper uses this DAO, so each test can add servers without fetching it again.
     */
    private final IEdgeEsxJpaDao esxDao = (IEdgeEsxJpaDao) DaoFactory.getJPADao(EdgeEsxDaoImpl.class);

    @Before
    public void clean() throws Exception {
        JpaTestSupport.init("as_edge_esx", "as_edge_vsphere_entity_map", "as_edge_vsphere_vm_detail");
    }

    /**
     * This adds the server and returns the same object. The caller reads getId() from it
     * afterwards, which relies on add filling in the generated id.
     */
    private EdgeEsxJpa esx(String hostname, int serverType, String uuid) {
        EdgeEsxJpa esx = new EdgeEsxJpa();
        esx.setHostname(hostname);
        esx.setServertype(serverType);
        esx.setUuid(uuid);
        esxDao.add(esx);
        return esx;
    }

    @Test
    public void findsServersAndTheirEntityMaps() {
        EdgeEsxJpa vcenter = esx("vcenter-01", 1, "uuid-vc");
        EdgeEsxJpa vm = esx("vm-01", 3, "uuid-vm");
        assertEquals(vm.getId(), esxDao.findByUuid("uuid-vm").getId());
        assertEquals(vcenter.getId(), esxDao.findByHostName("vcenter-01").get(0).getId());
        // Only the vCenter, with server type 1, falls in [1, 2]. The VM has type 3.
        assertEquals(1, esxDao.findByServerTypes(Arrays.asList(1, 2)).size());

        IEdgeVsphereEntityMapDao mapDao = (IEdgeVsphereEntityMapDao) DaoFactory.getJPADao(EdgeVsphereEntityMapDaoImpl.class);
        // The map links the VM as the entity and the vCenter as the related entity, with relation
        // type 1.
        EdgeVsphereEntityMap map = new EdgeVsphereEntityMap();
        map.setEntityId(vm.getId());
        map.setRelatedEntityId(vcenter.getId());
        map.setRelationType(1);
        mapDao.add(map);
        assertEquals(1, mapDao.findByEntityIdAndRelatedType(vm.getId(), 1).size());
        // The parent entity of a map found by related id is the vCenter, so it is resolved from
        // relatedEntityId.
        assertEquals(vcenter.getId(), mapDao.findByRelatedId(vcenter.getId()).get(0).getParentEntity().getId());
        // The delete key combines entity id, related id and relation type. All three must match
        // the added map.
        mapDao.deleteByPK(vm.getId(), vcenter.getId(), 1);
        assertEquals(0, mapDao.findByEntityId(vm.getId()).size());
    }

    @Test
    public void updateByIdWritesOnlyTheFieldsThatWereSet() {
        IEdgeVsphereVmDetailDao dao = (IEdgeVsphereVmDetailDao) DaoFactory.getJPADao(EdgeVsphereVmDetailDaoImpl.class);
        EdgeVsphereVmDetail detail = new EdgeVsphereVmDetail();
        detail.setEntityId(7);
        detail.setStatus(1);
        detail.setVmName("vm-a");
        detail.setEsxHost("esx-1");
        dao.add(detail);

        // A model from createUpdateModel tracks which setters were called. updateById then writes
        // only entity id 7's status and keeps the stored name and host.
        EdgeVsphereVmDetail change = JpaModelFactory.createUpdateModel(EdgeVsphereVmDetail.class);
        change.setEntityId(7);
        change.setStatus(2);
        dao.updateById(change);

        // The entity id acts as the key here. The same 7 set on both objects finds the one row.
        EdgeVsphereVmDetail read = dao.findById(7);
        assertEquals(2, read.getStatus());
        assertEquals("vm-a", read.getVmName());
        assertEquals("esx-1", read.getEsxHost());
    }
}
