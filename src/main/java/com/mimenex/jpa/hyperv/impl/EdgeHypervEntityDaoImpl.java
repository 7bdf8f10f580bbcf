/*
 * Looks up single EdgeHypervEntity rows through the inherited entityManager, with one JPQL query
 * per lookup key: the hypervId field or the uuid field. Each lookup reads the full result list and
 * returns its first row, or null when nothing matches, so callers must check for null.
 */
package com.mimenex.jpa.hyperv.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervEntityDao;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntity;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeHypervEntityDaoImpl extends BaseJpaDaoImpl<EdgeHypervEntity> implements IEdgeHypervEntityDao
{
    // the query to get hyperv entity by hypervId
    private static final String QUERY_BY_HYPERVID = "FROM EdgeHypervEntity t WHERE t.hypervId = :hypervId";
    // the query to get hyperv entity by UUID
    private static final String QUERY_BY_UUID = "FROM EdgeHypervEntity t WHERE t.uuid = :uuid";

    @Override
    public EdgeHypervEntity findByHypervId(int hypervId)
    {
        TypedQuery<EdgeHypervEntity> query = this.entityManager.createQuery(QUERY_BY_HYPERVID, EdgeHypervEntity.class);
        query.setParameter("hypervId", hypervId);
        List<EdgeHypervEntity> hypervEntityList = query.getResultList();
        // The query has no ORDER BY, so if several rows share the key, the row returned is
        // whichever the database yields first.
        if (hypervEntityList != null && !hypervEntityList.isEmpty())
            return hypervEntityList.get(0);
        return null;
    }

    @Override
    public EdgeHypervEntity findByUUID(String uuid)
    {
        TypedQuery<EdgeHypervEntity> query = this.entityManager.createQuery(QUERY_BY_UUID, EdgeHypervEntity.class);
        query.setParameter("uuid", uuid);
        List<EdgeHypervEntity> hypervEntityList = query.getResultList();
        if (hypervEntityList != null && !hypervEntityList.isEmpty())
            return hypervEntityList.get(0);
        return null;
    }

}
