package com.mimenex.jpa.hyperv.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.hyperv.contract.IEdgeHypervDao;
import com.mimenex.jpa.hyperv.model.EdgeHyperv;

import java.util.List;

import javax.persistence.TypedQuery;

/**
 * DAO for EdgeHyperv hosts. findByHostName always returns a list, possibly empty, but findByIds
 * can return null.
 */
public class EdgeHypervDaoImpl extends BaseJpaDaoImpl<EdgeHyperv> implements IEdgeHypervDao
{
    // the query to get the hyperv hosts by ids
    private static final String QUERY_BY_IDS = "FROM EdgeHyperv t WHERE t.id in :ids";
    // the query to get the hyperv hosts by name, note that, the name should be
    // case insensitive
    private static final String QUERY_BY_NAME = "FROM EdgeHyperv t WHERE UPPER(t.hostname) = UPPER(:hostname)";

    @Override
    public List<EdgeHyperv> findByHostName(String hostname)
    {
        // Both sides are upper-cased, so "host1" and "HOST1" match and several rows can come back
        // for one name.
        TypedQuery<EdgeHyperv> query = this.entityManager.createQuery(QUERY_BY_NAME, EdgeHyperv.class);
        query.setParameter("hostname", hostname);
        return query.getResultList();
    }

    @Override
    public List<EdgeHyperv> findByIds(List<Integer> ids)
    {
        // A null or empty id list returns null, not an empty list, and the IN query never runs, so
        // callers must null-check.
        if (ids == null || ids.size() == 0)
            return null;

        TypedQuery<EdgeHyperv> query = this.entityManager.createQuery(QUERY_BY_IDS, EdgeHyperv.class);
        query.setParameter("ids", ids);
        return query.getResultList();
    }

}
