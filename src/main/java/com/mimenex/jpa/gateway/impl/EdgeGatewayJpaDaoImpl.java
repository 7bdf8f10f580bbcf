/*
 * Implements gateway lookups as JPQL over EdgeGateway through the inherited entityManager. The
 * single-result lookups read the result list, return its first row, or return null when it is
 * empty. They do not use getSingleResult, so zero matches do not raise an exception.
 */
package com.mimenex.jpa.gateway.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayJpaDao;
import com.mimenex.jpa.gateway.model.EdgeGateway;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeGatewayJpaDaoImpl extends BaseJpaDaoImpl<EdgeGateway> implements IEdgeGatewayJpaDao {

    /**
     * isLocal DESC puts local gateways (1) before the others (0), and name ASC then orders the
     * gateways within each group.
     */
    private static final String QUERY_ALL_GATEWAY = "FROM EdgeGateway t ORDER BY t.isLocal DESC, t.name ASC";

    private static final String QUERY_BY_UUID = "FROM EdgeGateway t WHERE t.uuid = :uuid";

    private static final String QUERY_LOCALGATEWAY = "FROM EdgeGateway t WHERE t.isLocal = 1";

    @Override
    public List<EdgeGateway> findAllGateway() {

        final TypedQuery<EdgeGateway> query = entityManager.createQuery(QUERY_ALL_GATEWAY, EdgeGateway.class);
        // Returns an empty list, not null, when no gateway exists.
        return query.getResultList();
    }

    @Override
    public EdgeGateway findByUuid(final String uuid) {
        final TypedQuery<EdgeGateway> query = entityManager.createQuery(QUERY_BY_UUID, EdgeGateway.class);
        query.setParameter("uuid", uuid);
        List<EdgeGateway> resultList = query.getResultList();
        if (resultList != null && !resultList.isEmpty()) {
            // If more than one gateway shares the uuid, the first row returned is used.
            return resultList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public EdgeGateway findLocalGateway() {

        final TypedQuery<EdgeGateway> query = entityManager.createQuery(QUERY_LOCALGATEWAY, EdgeGateway.class);

        List<EdgeGateway> resultList = query.getResultList();
        if (resultList != null && !resultList.isEmpty()) {
            // If several gateways have isLocal = 1, the query has no ORDER BY, so whichever row
            // the database returns first is used.
            return resultList.get(0);
        } else {
            return null;
        }
    }
}
