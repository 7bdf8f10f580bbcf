/*
 * Reads and deletes EdgeHypervEntityMap relation rows, each linking an entityId to a
 * relatedEntityId with a relationType under a three-part composite key. The finders run typed JPQL
 * queries with a refresh hint, the two column-based deletes run bulk JPQL deletes, and deleteByPK
 * builds the key object and hands it to the inherited deleteById.
 */
package com.mimenex.jpa.hyperv.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervEntityMapDao;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntityMap;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntityMapPK;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EdgeHypervEntityMapDaoImpl extends BaseJpaDaoImpl<EdgeHypervEntityMap> implements IEdgeHypervEntityMapDao
{
    // the query to get hyperv entity map by entity id
    private static final String QUERY_BY_ENETITYID = "FROM EdgeHypervEntityMap t WHERE t.entityId = :entityId";
    // the query to get hyperv entity map by related entity id
    private static final String QUERY_BY_RELATEDID = "FROM EdgeHypervEntityMap t WHERE t.relatedEntityId = :relatedEntityId";
    // the query to get hyperv entity map by entity id and related type
    private static final String QUERY_BY_ENETITYID_RELATEDTYPE = "FROM EdgeHypervEntityMap t WHERE t.entityId = :entityId AND t.relationType = :relationType";

    // the sql to delete the entity map by entity id
    private static final String DELETE_BY_ENTITYID = "DELETE FROM EdgeHypervEntityMap t WHERE t.entityId = :entityId";
    // the sql to delete the entity map by related entity id
    private static final String DELETE_BY_RELATEDENTITYID = "DELETE FROM EdgeHypervEntityMap t WHERE t.relatedEntityId = :relatedEntityId";

    @Override
    public List<EdgeHypervEntityMap> findByRelatedId(int relatedEntityId)
    {
        TypedQuery<EdgeHypervEntityMap> query = this.entityManager.createQuery(QUERY_BY_RELATEDID, EdgeHypervEntityMap.class);
        query.setParameter("relatedEntityId", relatedEntityId);
        // The EclipseLink refresh hint rebuilds the returned objects from the database rows
        // instead of serving cached copies, so results reflect the table even after the bulk
        // deletes below, which bypass objects already loaded.
        query.setHint("eclipselink.refresh", "True");
        return query.getResultList();
    }

    @Override
    public List<EdgeHypervEntityMap> findByEntityId(int entityId)
    {
        TypedQuery<EdgeHypervEntityMap> query = this.entityManager.createQuery(QUERY_BY_ENETITYID, EdgeHypervEntityMap.class);
        query.setParameter("entityId", entityId);
        query.setHint("eclipselink.refresh", "True");
        return query.getResultList();
    }

    @Override
    public List<EdgeHypervEntityMap> findByEntityIdAndRelatedType(int entityId, int relationType)
    {
        TypedQuery<EdgeHypervEntityMap> query = this.entityManager.createQuery(QUERY_BY_ENETITYID_RELATEDTYPE, EdgeHypervEntityMap.class);
        query.setParameter("entityId", entityId);
        // getResultList returns an empty list, not null, when no row matches both entityId and
        // relationType.
        query.setParameter("relationType", relationType);
        query.setHint("eclipselink.refresh", "True");
        return query.getResultList();
    }

    @Override
    public void deleteByEntityId(int entityId)
    {
        Query query = this.entityManager.createQuery(DELETE_BY_ENTITYID);
        query.setParameter("entityId", entityId);
        // A bulk JPQL delete runs straight against the table, needs an active transaction and
        // leaves already loaded EdgeHypervEntityMap objects untouched. The row count it returns is
        // dropped, so an id with no rows passes silently.
        query.executeUpdate();

    }

    @Override
    public void deleteByRelatedEntityId(int relatedEntityId)
    {
        Query query = this.entityManager.createQuery(DELETE_BY_RELATEDENTITYID);
        query.setParameter("relatedEntityId", relatedEntityId);
        query.executeUpdate();
    }

    @Override
    public void deleteByPK(int entityId, int relatedEntityId, int relatedType)
    {
        // Argument order matters: the constructor takes entityId, relatedEntityId, relationType,
        // matching the three @Id fields of the mapped entity.
        EdgeHypervEntityMapPK pk = new EdgeHypervEntityMapPK(entityId, relatedEntityId, relatedType);
        this.deleteById(pk);
    }

}
