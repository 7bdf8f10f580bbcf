/*
 * Data access contract for SharePoint nodes, adding a batch lookup by id list and a lookup by
 * uuid.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.host.model.SharePointNodeJpa;

import java.util.List;

public interface ISharePointDao extends INodeJpaDao<SharePointNodeJpa>{
	public List<SharePointNodeJpa> findByIds(List<Integer> ids);
	/**
	 * The uuid parameter is marked JpaConverter with encrypt set.
	 */
	public SharePointNodeJpa findByUuid(@JpaConverter(encrypt = true)String uuid);

}
