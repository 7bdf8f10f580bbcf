/*
 * Implements the entity-map lookups as JPQL run through the inherited entityManager, binding each
 * id as a named parameter. The count methods return the single Long from count(t).
 * getByEntityIdAndType returns the first match or null. The two host lists join each mapping to
 * its host and filter on entityType 0, the gateway id and the host's IsVisible flag.
 */
package com.mimenex.jpa.gateway.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayEntityMapDao;
import com.mimenex.jpa.gateway.model.GatewayEntityMap;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeGatewayEntityMapDaoImpl extends BaseJpaDaoImpl<GatewayEntityMap> implements IEdgeGatewayEntityMapDao {

    private static final String QUERY_COUNT_BY_GATEWAYID = "SELECT count(t) FROM GatewayEntityMap t WHERE t.gatewayId = :gatewayId ";

    private static final String QUERY_COUNT_BY_GATEWAYID_ENTITYTYPE = "SELECT count(t) FROM GatewayEntityMap t WHERE t.gatewayId = :gatewayId AND t.entityType = :entityType ";
    
    private static final String QUERY_BY_ENTITYID_ENTITYTYPE = "FROM GatewayEntityMap t WHERE t.entityId = :entityId AND t.entityType = :entityType ";
    
    /**
     * Visible means IsVisible equals 1, and the unvisible query below takes IsVisible <= 0, so a
     * host with a value of 2 or more appears in neither list.
     */
    private static final String QUERY_VISIBLEHOST_BY_GATEWAYID = "SELECT t FROM GatewayHostMap t, t.host h WHERE h.IsVisible = 1 AND t.entityType = 0 AND t.gatewayId = :gatewayId ";

    private static final String QUERY_UNVISIBLEHOST_BY_GATEWAYID = "SELECT t FROM GatewayHostMap t, t.host h WHERE h.IsVisible <= 0 AND t.entityType = 0 AND t.gatewayId = :gatewayId ";
    
    @Override
    public long getCountByGatewayId(final int gatewayId) {
        final TypedQuery<Long> query = entityManager.createQuery(QUERY_COUNT_BY_GATEWAYID, Long.class);
        query.setParameter("gatewayId", gatewayId);
        // A count query always yields exactly one row, so zero matches return 0 instead of
        // throwing NoResultException; the Long is unboxed to long.
        return query.getSingleResult();
    }

    @Override
    public long getCountByGatewayIdAndEntityType(final int gatewayId, final int entityType) {
        final TypedQuery<Long> query = entityManager.createQuery(QUERY_COUNT_BY_GATEWAYID_ENTITYTYPE, Long.class);
        query.setParameter("gatewayId", gatewayId);
        query.setParameter("entityType", entityType);
        return query.getSingleResult();
    }
    
    @Override
    public GatewayEntityMap getByEntityIdAndType(final int entityId, final int entityType) {
        final TypedQuery<GatewayEntityMap> query = entityManager.createQuery(QUERY_BY_ENTITYID_ENTITYTYPE, GatewayEntityMap.class);
        query.setParameter("entityId", entityId);
        query.setParameter("entityType", entityType);
        // Null is returned when nothing matches. When several rows match, the first row is kept,
        // and because the query has no ORDER BY, the database decides which row that is.
        if (query.getResultList() != null && !query.getResultList().isEmpty()) {
            return query.getResultList().get(0);
        }
        return null;
    }
    
    @Override
    public List<GatewayEntityMap> getVisbileHostByGatewayId(final int gatewayId) {
        final TypedQuery<GatewayEntityMap> query = entityManager.createQuery(QUERY_VISIBLEHOST_BY_GATEWAYID, GatewayEntityMap.class);
        query.setParameter("gatewayId", gatewayId);
        // Returns an empty list when the gateway has no visible host mappings.
        return query.getResultList();
    }

    @Override
    public List<GatewayEntityMap> getUnvisbileHostByGatewayId(final int gatewayId) {
        final TypedQuery<GatewayEntityMap> query = entityManager.createQuery(QUERY_UNVISIBLEHOST_BY_GATEWAYID, GatewayEntityMap.class);
        query.setParameter("gatewayId", gatewayId);
        // Returns an empty list when the gateway has no hidden host mappings.
        return query.getResultList();
    }
}
