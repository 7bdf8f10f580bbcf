/*
 * Generic node data access contract whose two hostname lookups both take the gateway id as their
 * first argument.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.List;

public interface INodeJpaDao<T> extends IBaseJpaDao<T> {
	/**
	 * The hostType argument narrows the result beyond the plain hostname lookup below.
	 */
	public List<T> findByHostnameAndHostType(int gatewayId, String hostname, int hostType);
	
	public List<T> findByHostName(int gatewayId, String hostname);
}
