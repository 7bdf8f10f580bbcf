/*
 * Runs the hostname and host-type lookup as a JPQL query built from the base class's clazzName,
 * joining each entity to its gateway links and keeping only links of the Node entity type.
 */
package com.mimenex.edge.app.node.dao.impl;

import com.mimenex.edge.app.base.dao.impl.BaseDaoImpl;
import com.mimenex.edge.app.node.dao.INodeDao;
import com.ca.mimenex.edge.app.base.webservice.gateway.EntityType;

import java.util.List;

import javax.persistence.TypedQuery;

public class NodeDaoImpl<T> extends BaseDaoImpl<T> implements INodeDao<T> {
    /**
     * Built when instance fields initialise, which happens after the base constructor, so
     * clazzName must already be set by then.
     */
    private String FIND_BY_HOSTNAME_AND_HOST_TYPE = "FROM " + clazzName + " e "
    		+ "INNER JOIN e.gateways g "
    		+ "WHERE e.rhostname=:hostname "
    		+ "AND e.rhostType=:hostType "
    		+ "and g.gateway.id.recordId=:gatewayId "
    		+ "AND g.entityType=:entityType";

    @Override
    public List<T> findByHostnameAndHostType(int gatewayId, String hostname, int hostType) {
    	TypedQuery<T> query = entityManager.createQuery(FIND_BY_HOSTNAME_AND_HOST_TYPE, clazz);
    	query.setParameter("hostname", hostname);
    	query.setParameter("hostType", Integer.valueOf(hostType));
    	query.setParameter("gatewayId", Integer.valueOf(gatewayId));
    	// Restricts the join to gateway links whose entity type is Node.
    	query.setParameter("entityType", EntityType.Node.getValue());
    	// Asks EclipseLink to refresh the returned entities from the database instead of reusing
    	// cached state.
    	query.setHint("eclipselink.refresh", "True");
    	return query.getResultList();
    }
}
