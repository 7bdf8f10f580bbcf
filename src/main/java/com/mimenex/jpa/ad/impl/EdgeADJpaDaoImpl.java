/*
 * Implements AD entity access with two JPQL queries and an id-keyed upsert. The upsert reads by
 * id, copies every given field onto the found or new entity, and saves it through the base add or
 * update.
 */
package com.mimenex.jpa.ad.impl;

import com.mimenex.jpa.ad.contract.IEdgeADJpaDao;
import com.mimenex.jpa.ad.model.EdgeADJpa;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeADJpaDaoImpl extends BaseJpaDaoImpl<EdgeADJpa>
		implements IEdgeADJpaDao {

    private static final String FIND_BY_FINDBYUSERNAMEANDFILTER = "FROM EdgeADJpa a WHERE a.username =:username AND a.filter =:filter";

    /**
     * The query goes through the gateway association, so it returns only entities whose linked
     * gateway has the given gatewayId.
     */
    private static final String FIND_BY_GATEWAYID = "FROM EdgeADJpa a where a.gateway.gatewayId=:gatewayId";

    public EdgeADJpaDaoImpl() {
        super();
    }

    @Override
    public List<EdgeADJpa> findByUserNameAndFilter(String username, String filter) {
        TypedQuery<EdgeADJpa> query = entityManager.createQuery(FIND_BY_FINDBYUSERNAMEANDFILTER, EdgeADJpa.class);
        query.setParameter("username", username);
        // Both values must match exactly. Under JPQL equality a null argument matches no row.
        query.setParameter("filter", filter);
        return query.getResultList();
    }

    @Override
    public int addOrUpdate(int id, String username, String password, String filter, String domainControler) {
        // The result of findById picks the branch: a found entity is updated, while a miss builds
        // a new entity that gets added.
        EdgeADJpa edgeADJpa = findById(id);
        boolean isUpdate = false;
        if (edgeADJpa != null) {
            isUpdate = true;
        } else {
            edgeADJpa = new EdgeADJpa();
        }
        // The caller's id is set even on a new entity, so addOrUpdate(5, ...) with no row 5 adds
        // an entity carrying id 5. The returned id is read only after add or update has run.
        edgeADJpa.setId(id);
        edgeADJpa.setUsername(username);
        edgeADJpa.setPassword(password);
        edgeADJpa.setdomainControler(domainControler);
        edgeADJpa.setFilter(filter);
        if (isUpdate) {
            update(edgeADJpa);
            return edgeADJpa.getId();
        } else {
            add(edgeADJpa);
            return edgeADJpa.getId();
        }
    }

    @Override
    public List<EdgeADJpa> findByGatewayId(int gatewayId) {
        TypedQuery<EdgeADJpa> query = entityManager.createQuery(FIND_BY_GATEWAYID, EdgeADJpa.class);
        query.setParameter("gatewayId", gatewayId);
        return query.getResultList();
    }

}
