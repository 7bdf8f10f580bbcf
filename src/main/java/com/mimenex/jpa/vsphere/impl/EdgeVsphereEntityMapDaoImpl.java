/*
 * Reads and deletes EdgeVsphereEntityMap rows, each linking an entity to a related entity with a
 * relation type. The three finders run JPQL selects with the EclipseLink refresh hint. Two deletes
 * run bulk JPQL DELETE statements, and the third builds the composite key and passes it to the
 * inherited deleteById.
 */
package com.mimenex.jpa.vsphere.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereEntityMapDao;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityMap;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityMapPK;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EdgeVsphereEntityMapDaoImpl extends BaseJpaDaoImpl<EdgeVsphereEntityMap> implements
        IEdgeVsphereEntityMapDao {
    private final static String QUERY_BY_ENETITYID = "FROM EdgeVsphereEntityMap t WHERE t.entityId = :entityId";
    private final static String QUERY_BY_RELATEDID = "FROM EdgeVsphereEntityMap t WHERE t.relatedEntityId = :relatedEntityId";
    private final static String QUERY_BY_ENETITYID_RELATEDTYPE = "FROM EdgeVsphereEntityMap t WHERE t.entityId = :entityId AND t.relationType = :relationType";


    /**
     * Bulk deletes go straight to the database and do not update entities already loaded in the
     * persistence context; executeUpdate also needs an active transaction.
     */
    private final static String DELETE_BY_ENTITYID = "DELETE FROM EdgeVsphereEntityMap t WHERE t.entityId = :entityId";
    private final static String DELETE_BY_RELATEDENTITYID = "DELETE FROM EdgeVsphereEntityMap t WHERE t.relatedEntityId = :relatedEntityId";
    
    @Override
    public List<EdgeVsphereEntityMap> findByRelatedId(int relatedEntityId) {
        TypedQuery<EdgeVsphereEntityMap> query = entityManager.createQuery(QUERY_BY_RELATEDID,
                EdgeVsphereEntityMap.class);
        query.setParameter("relatedEntityId", relatedEntityId);
        
        // The refresh hint makes EclipseLink overwrite any cached copy of each returned row with
        // its current database values.
        query.setHint("eclipselink.refresh", "True");
        
        return query.getResultList();
    }
    
    @Override
    public List<EdgeVsphereEntityMap> findByEntityId(int entityId) {
        TypedQuery<EdgeVsphereEntityMap> query = entityManager.createQuery(QUERY_BY_ENETITYID,
                EdgeVsphereEntityMap.class);
        query.setParameter("entityId", entityId);
        
        query.setHint("eclipselink.refresh", "True");
        
        return query.getResultList();
    }
    
    @Override
    public List<EdgeVsphereEntityMap> findByEntityIdAndRelatedType(int entityId,
     int relationType) {
        TypedQuery<EdgeVsphereEntityMap> query = entityManager.createQuery(QUERY_BY_ENETITYID_RELATEDTYPE,
                EdgeVsphereEntityMap.class);
        query.setParameter("entityId", entityId);
        query.setParameter("relationType", relationType);
        
        query.setHint("eclipselink.refresh", "True");
        
        return query.getResultList();
    }
    
    @Override
    public void deleteByEntityId(int entityId) {
        Query query = entityManager.createQuery(DELETE_BY_ENTITYID);
        query.setParameter("entityId", entityId);
        // The affected-row count is discarded, so deleting zero rows is not reported as an error.
        query.executeUpdate();
    }
    
    @Override
    public void deleteByRelatedEntityId(int relatedEntityId) {
        Query query = entityManager.createQuery(DELETE_BY_RELATEDENTITYID);
        query.setParameter("relatedEntityId", relatedEntityId);
        query.executeUpdate();
    }
    
    @Override
    public void deleteByPK(int entityId, int relatedEntityId, int relationType) {
        // Argument order must match the key constructor: entity id, then related entity id, then
        // relation type; swapping the two ids would target a different row.
        EdgeVsphereEntityMapPK pk = new EdgeVsphereEntityMapPK(entityId, relatedEntityId, relationType);
        deleteById(pk);
    }

}
