/*
 * Looks up Office 365 Exchange server nodes, either by a list of rhostid values or by the uuid on
 * their connection info.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.host.contract.IExchangeServerDao;
import com.mimenex.jpa.host.model.Office365ExchangeServerJpa;

import java.util.List;

import javax.persistence.TypedQuery;

public class ExchangeServerDaoImpl extends NodeJpaDaoImpl<Office365ExchangeServerJpa> implements
		IExchangeServerDao {

	private String FIND_BY_IDS = "FROM Office365ExchangeServerJpa o WHERE o.rhostid in :ids";
	private String FIND_BY_UUID = "FROM Office365ExchangeServerJpa o WHERE o.connectionInfo.uuid =:uuid";

	@Override
	public List<Office365ExchangeServerJpa> findByIds(List<Integer> ids) {
		// The ids list is bound to the IN clause as a collection parameter. The results come back
		// in no set order.
		TypedQuery<Office365ExchangeServerJpa> query = entityManager.createQuery(FIND_BY_IDS,
				this.clazz);
		query.setParameter("ids", ids);
		return query.getResultList();
	}

	@Override
	public Office365ExchangeServerJpa findByUuid(String uuid) {
		TypedQuery<Office365ExchangeServerJpa> query = entityManager.createQuery(FIND_BY_UUID,
				this.clazz);
		query.setParameter("uuid", uuid);
		List<Office365ExchangeServerJpa> results = query.getResultList();
		// Returns null when no server has this uuid. If several share it, the first returned row
		// is used.
		return results.isEmpty() ? null : results.get(0);

	}
}
