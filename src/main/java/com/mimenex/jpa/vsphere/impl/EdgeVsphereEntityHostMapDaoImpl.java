/*
 * Looks up the host-map row for a vSphere entity id with a JPQL query, returning null when no row
 * exists.
 */
package com.mimenex.jpa.vsphere.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereEntityHostMapDao;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityHostMap;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeVsphereEntityHostMapDaoImpl extends BaseJpaDaoImpl<EdgeVsphereEntityHostMap> implements
        IEdgeVsphereEntityHostMapDao {
    private static final String QUERY_HOSTID_BY_ENTITYID = "FROM EdgeVsphereEntityHostMap t WHERE t.entityId = :entityId";
    
    @Override
    public EdgeVsphereEntityHostMap findByEntityId(int entityId) {
        TypedQuery<EdgeVsphereEntityHostMap> query = entityManager.createQuery(
                QUERY_HOSTID_BY_ENTITYID, EdgeVsphereEntityHostMap.class);
        query.setParameter("entityId", entityId);
        List<EdgeVsphereEntityHostMap> resultList = query.getResultList();
        if (resultList == null || resultList.isEmpty()) {
            return null;
        }
        
        // More than one row for an entity is logged as an error through the inherited logger, but
        // the call still returns the first row; with no ORDER BY, which row comes first is up to
        // the database.
        if (resultList.size() > 1) {
            logger.error("There are conflicting record in table 'as_edge_vsphere_entity_host_map', entityId : " + entityId);
        }
        
        return resultList.get(0);
    }
}
