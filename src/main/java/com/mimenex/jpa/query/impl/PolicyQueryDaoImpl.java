package com.mimenex.jpa.query.impl;

import com.mimenex.jpa.base.impl.BaseResourceDaoImpl;
import com.mimenex.jpa.query.contract.IPolicyQueryDao;
import com.mimenex.jpa.query.model.EdgeHostDetailInfo;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.eclipse.persistence.queries.ReportQueryResult;

public class PolicyQueryDaoImpl extends BaseResourceDaoImpl implements IPolicyQueryDao {

    /**
     * The inner join on IsVisible = 1 drops hidden nodes. The left join keeps nodes that have no
     * connect info; their d2D columns come back null. The aliases must stay equal to the
     * EdgeHostDetailInfo property names.
     */
    private static String  JPQLString = "SELECT m.policyid as policyId, m.nodeDeployType, dc.majorversion as d2DMajorversion ,dc.uuid as d2DUUID, "+
                                   "h.rhostid as rhostid , h.rhostType ,h.lastupdated,h.rhostname " +
                                   "FROM PolicyHostMap m " +
                                   "INNER JOIN EdgeViewHostList h on h.rhostid = m.hostid and h.IsVisible = 1 " +
                                   "left join EdgeConnectInfoJpa dc on m.hostid = dc.hostid " +
                                   "where m.policyid = :policyId";

    /**
     * @see com.mimenex.jpa.query.contract.IPolicyQueryDao#getHostListByPolicyId(int)
     * Get all hosts by policy id
     */
    @Override
    public List<EdgeHostDetailInfo> getHostListByPolicyId(int policyId) {
        // The SQL text is looked up in sqlMap by key, and its column labels must match the
        // EdgeHostDetailInfo field names.
        Query query = entityManager.createNativeQuery(sqlMap.get("as_edge_host_list_by_policyid"), EdgeHostDetailInfo.class);
        query.setParameter("policyId", policyId);
        return query.getResultList();
    }

    /**
     * Use Eclipselink JPQL, map result to <b>EdgeHostDetailInfo</b> 
     */
    public List<EdgeHostDetailInfo> getHostListByPolicyIdUsingJPQL(int policyId){
        // Runs the same JPQL as getHostListByPolicyIdUsingJpql, but hands the rows to
        // getQueryResultList with EdgeHostDetailInfo as the target type instead of returning maps.
        Query query = entityManager.createQuery(JPQLString);
        query.setParameter("policyId", policyId);
        return this.getQueryResultList(query, EdgeHostDetailInfo.class);
    }
    
    /**
     * Run the JPQL query and return each row as a map-typed result
     */
    @Override
    public List<ReportQueryResult> getHostListByPolicyIdUsingJpql(int policyId){
        // Create TypedQuery instance
        TypedQuery<ReportQueryResult> query = entityManager.createQuery(JPQLString, ReportQueryResult.class);
        query.setParameter("policyId", policyId);
        // Set the result type to MAP
        query.setHint("eclipselink.result-type", "Map");
        // execute
        return query.getResultList();
    }
    
    /**
     * Run the JPQL query and return the first row as a map-typed result, or null if there is none
     */
    @Override
    public ReportQueryResult getOneHostInfoByPolicyIdUsingJpql(int policyId){
        // Create TypedQuery instance
        TypedQuery<ReportQueryResult> query = entityManager.createQuery(JPQLString, ReportQueryResult.class);
        query.setParameter("policyId", policyId);
        // Set the result type to MAP
        query.setHint("eclipselink.result-type", "Map");
        // The query has no ORDER BY, so the database decides which matching row comes first.
        query.setMaxResults(1);
        // execute
        List<ReportQueryResult> reportQueryRet = query.getResultList();
        // No matching row yields null here, where getSingleResult would throw instead.
        if(reportQueryRet != null && !reportQueryRet.isEmpty()){
            return reportQueryRet.get(0);
        }
        return null;
    }
    
}
