/*
 * Looks up connection-info rows by uuid, in some methods also matching authUuid, and filters on
 * fields of the linked host. Each method creates a typed query, binds :uuid once and returns the
 * full, possibly empty, result list. A single binding fills every place the name :uuid appears.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeConnectInfoJpaDao;
import com.mimenex.jpa.host.model.EdgeConnectInfoJpa;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeConnectInfoJpaDaoImpl extends
		BaseJpaDaoImpl<EdgeConnectInfoJpa> implements IEdgeConnectInfoJpaDao {

	/**
	 * Limited to rows whose host has protectionType 4.
	 */
	private String FIND_RPS_BY_UUID = "FROM EdgeConnectInfoJpa c WHERE c.uuid = :uuid and c.host.protectionType = 4";
	/**
	 * A row matches when either its uuid or its authUuid equals the argument, still only for hosts
	 * with protectionType 4.
	 */
	private String FIND_RPS_BY_UUID_OR_AUTHUUID = "FROM EdgeConnectInfoJpa c WHERE (c.uuid = :uuid or c.authUuid = :uuid) and c.host.protectionType = 4";

	/**
	 * The same uuid-or-authUuid match with no host filter, so it can return rows for any
	 * protection type.
	 */
	private String FIND_BY_UUID_OR_AUTHUUID = "FROM EdgeConnectInfoJpa c WHERE (c.uuid = :uuid or c.authUuid = :uuid)";

	/**
	 * This query filters only on uuid and the host's IsVisible value and has no protectionType
	 * condition.
	 */
	private String FIND_RPS_OR_D2D_BY_UUID_ISVISIBLE = "FROM EdgeConnectInfoJpa c WHERE c.uuid = :uuid and c.host.IsVisible = :isVisible";

	@Override
	public List<EdgeConnectInfoJpa> findRPSByUuid(String uuid) {
		TypedQuery<EdgeConnectInfoJpa> query = entityManager.createQuery(
				FIND_RPS_BY_UUID, EdgeConnectInfoJpa.class);
		query.setParameter("uuid", uuid);
		return query.getResultList();
	}

	@Override
	public List<EdgeConnectInfoJpa> findRPSByUuidOrAuthUuid(String uuid) {
		TypedQuery<EdgeConnectInfoJpa> query = entityManager.createQuery(
				FIND_RPS_BY_UUID_OR_AUTHUUID, EdgeConnectInfoJpa.class);
		query.setParameter("uuid", uuid);
		return query.getResultList();
	}

	@Override
	public List<EdgeConnectInfoJpa> findByUuidOrAuthUuid(String uuid) {
		TypedQuery<EdgeConnectInfoJpa> query = entityManager.createQuery(
				FIND_BY_UUID_OR_AUTHUUID, EdgeConnectInfoJpa.class);
		query.setParameter("uuid", uuid);
		return query.getResultList();
	}

	@Override
	public List<EdgeConnectInfoJpa> findRPSOrD2DByUuidAndVisible(String uuid,
			boolean isVisible) {
		TypedQuery<EdgeConnectInfoJpa> query = entityManager.createQuery(
				FIND_RPS_OR_D2D_BY_UUID_ISVISIBLE, EdgeConnectInfoJpa.class);
		query.setParameter("uuid", uuid);
		// The boolean is passed as 1 or 0, so the host's IsVisible attribute is compared as a
		// number: true finds hosts whose IsVisible is 1.
		query.setParameter("isVisible", isVisible ? 1 : 0);
		return query.getResultList();
	}
}
