/*
 * Implements EdgeSite queries in JPQL. Each query sets the EclipseLink "eclipselink.refresh" hint,
 * so the returned entities are reloaded from the database instead of being served stale from the
 * cache. Single-row lookups return the first row or null. The paged search checks the order column
 * and direction, splices them into one of two query templates, counts every match, and then
 * fetches one page into a DataPage.
 */
package com.mimenex.jpa.gateway.impl;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.gateway.contract.IEdgeSiteDao;
import com.mimenex.jpa.gateway.model.EdgeSite;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeSiteDaoImpl extends BaseJpaDaoImpl<EdgeSite> implements IEdgeSiteDao {

    /**
     * namePattern is bound as-is, so callers must supply any % or _ wildcards; for example "edge%"
     * matches names starting with "edge".
     */
    private static final String QUERY_BY_NAME = "FROM EdgeSite t WHERE t.name LIKE :namePattern";

    private static final String QUERY_BY_SITEID = "FROM EdgeSite t WHERE t.id = :siteId";

    private static final String QUERY_BY_GATEWAYID = "FROM EdgeSite t WHERE t.gatewayId = :gatewayId";

    private static final String QUERY_BY_GATEWAYIDS = "SELECT t FROM EdgeSite t WHERE t.gatewayId IN :gatewayIds ";

    /**
     * $orderColumn and $orderType are text placeholders, replaced before the query is parsed. This
     * template sorts on a site field, and the next sorts on the joined gateway. The path t.gateway
     * g is an inner join, so sites without a gateway drop out. An isValid of 0 keeps every joined
     * site; any other value keeps only sites whose gateway has a hostUuid.
     */
    private static final String QUERY_BY_NAME_WITHPAGINATION = "SELECT t FROM EdgeSite t, t.gateway g WHERE t.name LIKE :namePattern AND (:isValid = 0 OR g.hostUuid IS NOT NULL ) ORDER BY t.$orderColumn $orderType";

    private static final String QUERY_BY_NAME_WITHPAGINATION1 = "SELECT t FROM EdgeSite t, t.gateway g WHERE t.name LIKE :namePattern AND (:isValid = 0 OR g.hostUuid IS NOT NULL ) ORDER BY g.$orderColumn $orderType";

    @Override
    public List<EdgeSite> findByNamePattern(final String namePattern) {

        final TypedQuery<EdgeSite> query = entityManager.createQuery(QUERY_BY_NAME, EdgeSite.class);
        query.setParameter("namePattern", namePattern);
        query.setHint("eclipselink.refresh", "True");
        return query.getResultList();
    }

    @Override
    public EdgeSite findBySiteId(final int siteId) {
        final TypedQuery<EdgeSite> query = entityManager.createQuery(QUERY_BY_SITEID, EdgeSite.class);
        // Matches on the entity's id field, so at most one row is expected, and null is returned
        // when there is none.
        query.setParameter("siteId", siteId);
        query.setHint("eclipselink.refresh", "True");
        List<EdgeSite> list = query.getResultList();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public EdgeSite findByGatewayId(final int gatewayId) {
        final TypedQuery<EdgeSite> query = entityManager.createQuery(QUERY_BY_GATEWAYID, EdgeSite.class);
        query.setParameter("gatewayId", gatewayId);
        query.setHint("eclipselink.refresh", "True");
        List<EdgeSite> list = query.getResultList();
        if (list != null && !list.isEmpty()) {
            // If several sites point at the same gateway, only the first row returned is kept.
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<EdgeSite> findByGatewayIds(final List<Integer> gatewayIds) {
        final TypedQuery<EdgeSite> query = entityManager.createQuery(QUERY_BY_GATEWAYIDS, EdgeSite.class);
        // The whole list is bound to the IN clause as a single collection parameter.
        query.setParameter("gatewayIds", gatewayIds);
        query.setHint("eclipselink.refresh", "True");
        return query.getResultList();
    }

    @Override
    public DataPage<EdgeSite> findByNameWithPagination(final int isValid, final String namePattern, final int start,
            final int size, final String orderType, final String orderColumn) {
        // order column and direction are put into the query text, so only a plain identifier and ASC/DESC are accepted
        if (!orderColumn.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            // A null orderColumn never reaches here, because the matches call throws
            // NullPointerException first; dotted paths such as "gateway.name" are rejected.
            throw new IllegalArgumentException("Invalid order column: " + orderColumn);
        }
        // DESC is chosen only for "DESC" in any case after trimming; null or any other text
        // becomes ASC, so " desc " gives DESC and "down" gives ASC.
        final String safeOrderType = (orderType != null && "DESC".equalsIgnoreCase(orderType.trim())) ? "DESC" : "ASC";
        String querySql = null;
        // lastContactTime is sorted through the gateway alias g, and every other column is taken
        // as a field of the site itself.
        if (orderColumn.equals("lastContactTime")) {
            querySql = QUERY_BY_NAME_WITHPAGINATION1.replace("$orderColumn", orderColumn).replace("$orderType", safeOrderType);
        } else {
            querySql = QUERY_BY_NAME_WITHPAGINATION.replace("$orderColumn", orderColumn).replace("$orderType", safeOrderType);
        }
        final TypedQuery<EdgeSite> query = entityManager.createQuery(querySql, EdgeSite.class);
        query.setParameter("isValid", isValid);
        query.setParameter("namePattern", namePattern);
        query.setHint("eclipselink.refresh", "True");

        // The total is found by loading every matching row and taking the list size, before any
        // page limits are set on the same query.
        int totalCount = query.getResultList().size();

        // The page number uses integer division, so start 40 with size 20 gives 3 and start 30
        // with size 20 gives 2. A size of 0 throws ArithmeticException here.
        return new DataPage<EdgeSite>(query.setFirstResult(start).setMaxResults(size).getResultList(), (start / size) + 1, size, totalCount);
    }
}
