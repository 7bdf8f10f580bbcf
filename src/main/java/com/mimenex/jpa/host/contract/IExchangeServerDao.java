/*
 * Data access contract for Office 365 Exchange server nodes, adding a batch lookup by id list and
 * a lookup by uuid.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.host.model.Office365ExchangeServerJpa;

import java.util.List;

public interface IExchangeServerDao extends INodeJpaDao<Office365ExchangeServerJpa>{
	public List<Office365ExchangeServerJpa> findByIds(List<Integer> ids);
	/**
	 * The uuid parameter is marked JpaConverter with encrypt set.
	 */
	public Office365ExchangeServerJpa findByUuid(@JpaConverter(encrypt = true)String uuid);
}
