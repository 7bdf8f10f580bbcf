/*
 * Finds EdgeHypervHostMap rows by their vmInstanceUuid field, either one row for a single UUID or
 * all matching rows for a list of UUIDs, through JPQL queries on the inherited entityManager.
 */
package com.mimenex.jpa.hyperv.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervHostMapDao;
import com.mimenex.jpa.hyperv.model.EdgeHypervHostMap;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeHypervHostMapDaoImpl extends BaseJpaDaoImpl<EdgeHypervHostMap> implements IEdgeHypervHostMapDao
{
    // the query to get the host map entry by vm instance UUID
    private static final String QUERY_BY_UUID = "FROM EdgeHypervHostMap t WHERE t.vmInstanceUuid = :vmInstanceUuid";

    // the query to get the host map entries by vm instance UUIDs
    private static final String QUERY_BY_UUIDS = "FROM EdgeHypervHostMap t WHERE t.vmInstanceUuid in :vmInstanceUuids";

    @Override
    public EdgeHypervHostMap findByUUID(String uuid)
    {
        TypedQuery<EdgeHypervHostMap> query = this.entityManager.createQuery(QUERY_BY_UUID, EdgeHypervHostMap.class);
        query.setParameter("vmInstanceUuid", uuid);
        List<EdgeHypervHostMap> hostMapList = query.getResultList();
        // When several rows share the UUID, the first one returned is kept; null means no match,
        // so callers must check for it.
        if (hostMapList != null && !hostMapList.isEmpty())
            return hostMapList.get(0);
        return null;
    }

    @Override
    public List<EdgeHypervHostMap> findByUUIDs(List<String> uuids)
    {
        TypedQuery<EdgeHypervHostMap> query = this.entityManager.createQuery(QUERY_BY_UUIDS, EdgeHypervHostMap.class);
        // The whole list is bound to the IN clause. Unlike findByIds in EdgeHypervDaoImpl, no null
        // or empty check comes before it.
        query.setParameter("vmInstanceUuids", uuids);
        return query.getResultList();
    }

}
