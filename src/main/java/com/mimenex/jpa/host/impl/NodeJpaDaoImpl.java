/*
 * Generic node DAO that finds entities of the subclass's type by host name within one gateway,
 * optionally also by host type. The CIFS, host and Exchange DAOs inherit these lookups alongside
 * their own queries.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.INodeJpaDao;

import java.util.List;

import javax.persistence.TypedQuery;

public class NodeJpaDaoImpl<T> extends BaseJpaDaoImpl<T> implements
		INodeJpaDao<T> {

	/**
	 * Built per instance from the inherited clazzName after the superclass constructor has run.
	 * The query therefore names whatever entity clazzName holds at that point.
	 */
	private String FIND_BY_HOSTNAME_AND_HOST_TYPE = "FROM " + clazzName
			+ " e INNER JOIN e.gatewayMap g WHERE e.rhostname=:hostname AND e.rhostType=:hostType "
			+ "and g.gatewayId=:gatewayId AND g.entityType=:entityType";

	private String FIND_BY_HOSTNAME = "FROM " + clazzName
			+ " e INNER JOIN e.gatewayMap g WHERE e.rhostname=:hostname "
			+ "and g.gatewayId=:gatewayId AND g.entityType=:entityType";

	@Override
	public List<T> findByHostnameAndHostType(int gatewayId, String hostname,
			int hostType) {
		TypedQuery<T> query = entityManager.createQuery(
				FIND_BY_HOSTNAME_AND_HOST_TYPE, this.clazz);
		query.setParameter("hostname", hostname);
		query.setParameter("hostType", hostType);
		query.setParameter("gatewayId", gatewayId);
		// entityType is always bound to 0, so only gateway mappings with that entity type count.
		query.setParameter("entityType", 0);
		// EclipseLink's refresh hint reloads matched entities from the database instead of
		// returning cached state.
		query.setHint("eclipselink.refresh", "True");
		return query.getResultList();
	}

	@Override
	public List<T> findByHostName(int gatewayId, String hostname) {
		TypedQuery<T> query = entityManager.createQuery(FIND_BY_HOSTNAME,
				this.clazz);
		query.setParameter("hostname", hostname);
		query.setParameter("gatewayId", gatewayId);
		query.setParameter("entityType", 0);
		query.setHint("eclipselink.refresh", "True");
		return query.getResultList();
	}
}
