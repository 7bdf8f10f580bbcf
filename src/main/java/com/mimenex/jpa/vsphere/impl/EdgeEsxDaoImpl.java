/*
 * Implements the EdgeEsxJpa lookups as JPQL queries on the inherited entityManager. The uuid
 * lookup returns one entity or null, and the host-name lookup returns a list that may be empty.
 * The id and server-type lookups bind a list into an IN clause, but return null rather than an
 * empty list when given a null or empty list.
 */
package com.mimenex.jpa.vsphere.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.vsphere.contract.IEdgeEsxJpaDao;
import com.mimenex.jpa.vsphere.model.EdgeEsxJpa;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeEsxDaoImpl extends BaseJpaDaoImpl<EdgeEsxJpa> implements
        IEdgeEsxJpaDao {
    private final static String QUERY_BY_UUID = "FROM EdgeEsxJpa t WHERE t.uuid = :uuid";
    private final static String QUERY_BY_HOSTNAME = "FROM EdgeEsxJpa t WHERE t.hostname = :hostname";
    private final static String QUERY_BY_IDS = "FROM EdgeEsxJpa t WHERE t.id in :ids";
    private final static String QUERY_BY_SERVERTYPES = "FROM EdgeEsxJpa t WHERE t.servertype in :serverTypes";
    
    @Override
    public EdgeEsxJpa findByUuid(String uuid) {
        TypedQuery<EdgeEsxJpa> query =  entityManager.createQuery(QUERY_BY_UUID, EdgeEsxJpa.class);
        query.setParameter("uuid", uuid);
        List<EdgeEsxJpa> esxList = query.getResultList();
        // When several rows share a uuid, the first one returned is used; the query has no ORDER
        // BY, so which row that is is not fixed.
        if (esxList == null || esxList.isEmpty()) {
            return null;
        }
        return esxList.get(0);
    }

    @Override
    public List<EdgeEsxJpa> findByIds(List<Integer> ids) {
        // The query is skipped here, so callers must handle a null result as well as an empty
        // list.
        if (ids == null || ids.size() == 0) {
            return null;
        }
        TypedQuery<EdgeEsxJpa> query = entityManager.createQuery(QUERY_BY_IDS, EdgeEsxJpa.class);
        query.setParameter("ids", ids);
        return query.getResultList();
    }

    @Override
    public List<EdgeEsxJpa> findByServerTypes(List<Integer> serverTypes) {
        if (serverTypes == null || serverTypes.size() == 0) {
            return null;
        }
        TypedQuery<EdgeEsxJpa> query = entityManager.createQuery(QUERY_BY_SERVERTYPES, EdgeEsxJpa.class);
        query.setParameter("serverTypes", serverTypes);
        return query.getResultList();
    }

	@Override
	public List<EdgeEsxJpa> findByHostName(String hostName) {
		TypedQuery<EdgeEsxJpa> query = entityManager.createQuery(QUERY_BY_HOSTNAME,
				EdgeEsxJpa.class);
		query.setParameter("hostname", hostName);
		return query.getResultList();
	}
}
