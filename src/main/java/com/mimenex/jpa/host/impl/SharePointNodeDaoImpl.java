/*
 * Reads SharePoint node entities through the entity manager and entity class inherited from
 * NodeJpaDaoImpl, running one of two JPQL strings: findByIds matches host ids against a list, and
 * findByUuid matches the uuid on the node's connection info.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.host.contract.ISharePointDao;
import com.mimenex.jpa.host.model.SharePointNodeJpa;

import java.util.List;

import javax.persistence.TypedQuery;

public class SharePointNodeDaoImpl extends NodeJpaDaoImpl<SharePointNodeJpa>
		implements ISharePointDao {
	private String FIND_BY_IDS = "FROM SharePointNodeJpa o WHERE o.rhostid in :ids";
	private String FIND_BY_UUID ="FROM SharePointNodeJpa o WHERE o.connectionInfo.uuid =:uuid";
	@Override
	public List<SharePointNodeJpa> findByIds(List<Integer> ids){
		
		TypedQuery<SharePointNodeJpa> query = entityManager.createQuery(
				FIND_BY_IDS, clazz);
		query.setParameter("ids", ids);
		return query.getResultList();
	}

	@Override
	public SharePointNodeJpa findByUuid(String uuid){
		TypedQuery<SharePointNodeJpa> query = entityManager.createQuery(FIND_BY_UUID, clazz);
		query.setParameter("uuid", uuid);
		List<SharePointNodeJpa> result = query.getResultList();
		// Yields null instead of throwing when nothing matches; with several matches, the first in
		// result order wins.
		return result.isEmpty() ? null : result.get(0);
	} 
}
