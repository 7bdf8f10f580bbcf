/*
 * Maintains the links between policies and datastores in the RpsDatastoreMap entity. It deletes
 * them by datastore uuid or by policy id, and lists them by policy id. The entity manager comes
 * from the base DAO.
 */
package com.mimenex.jpa.rps.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.rps.contract.IRpsDatastoreMapJpaDao;
import com.mimenex.jpa.rps.model.RpsDatastoreMap;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class RpsDatastoreMapJpaDaoImpl extends BaseJpaDaoImpl<RpsDatastoreMap> implements IRpsDatastoreMapJpaDao {
    /**
     * Bulk deletes skip the persistence context, so loaded RpsDatastoreMap entities stay stale,
     * and under JPA they need an active transaction.
     */
    private static final String DELETE_BY_DATASTOREUUID                           = "DELETE FROM RpsDatastoreMap m WHERE m.datastoreUuid = :datastoreUuid";
    private static final String DELETE_BY_POLICYID                                = "DELETE FROM RpsDatastoreMap m WHERE m.policyId = :policyId";
    private static final String QUERY_BY__POLICYID                                = "FROM RpsDatastoreMap m WHERE m.policyId = :policyId";

    @Override
    public void deleteByDatastoreUuid(String datastoreUuid) {
        // Drops the links of this datastore from every policy at once.
        Query query = entityManager.createQuery(DELETE_BY_DATASTOREUUID);
        query.setParameter("datastoreUuid", datastoreUuid);
        query.executeUpdate();
        
    }

    @Override
    public void deleteByPolicyId(int policyId) {
        // Drops every datastore link of the policy, and the returned row count is discarded.
        Query query = entityManager.createQuery(DELETE_BY_POLICYID);
        query.setParameter("policyId", policyId);
        query.executeUpdate();
        
    }

    @Override
    public List<RpsDatastoreMap> findByPolicyId(int policyId) {
        // Returns an empty list when the policy has no linked datastores.
        TypedQuery<RpsDatastoreMap> query = entityManager.createQuery(QUERY_BY__POLICYID, RpsDatastoreMap.class);
        query.setParameter("policyId", policyId);
        return query.getResultList();
    }

}
