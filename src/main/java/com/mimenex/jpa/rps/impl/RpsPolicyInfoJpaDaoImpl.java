/*
 * Looks up RpsPolicyInfo entities by policy uuid or by node id, through JPQL with named
 * parameters. It uses the entity manager from the base DAO.
 */
package com.mimenex.jpa.rps.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.rps.contract.IRpsPolicyInfoJpaDao;
import com.mimenex.jpa.rps.model.RpsPolicyInfo;

import java.util.List;

import javax.persistence.TypedQuery;

public class RpsPolicyInfoJpaDaoImpl extends BaseJpaDaoImpl<RpsPolicyInfo> implements IRpsPolicyInfoJpaDao {
    /**
     * A uuid may match several rows, so a list is returned instead of a single entity.
     */
    private static final String QUERY_BY__POLICYUUID                              = "FROM RpsPolicyInfo r WHERE r.policyUuid = :policyUuid";
    private static final String QUERY_BY__NODEID                                  = "FROM RpsPolicyInfo r WHERE r.nodeId = :nodeId";
    
    @Override
    public List<RpsPolicyInfo> findByPolicyUuid(String policyUuid) {
        TypedQuery<RpsPolicyInfo> query = entityManager.createQuery(QUERY_BY__POLICYUUID, RpsPolicyInfo.class);
        query.setParameter("policyUuid", policyUuid);
        return query.getResultList();
    }

    @Override
    public List<RpsPolicyInfo> findByNodeId(int nodeid) {
        TypedQuery<RpsPolicyInfo> query = entityManager.createQuery(QUERY_BY__NODEID, RpsPolicyInfo.class);
        // The parameter is bound under "nodeId" to match the query's placeholder, even though the
        // argument is named nodeid.
        query.setParameter("nodeId", nodeid);
        return query.getResultList();
    }

}
