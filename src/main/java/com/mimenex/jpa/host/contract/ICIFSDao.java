/*
 * Data access contract for CIFS nodes, adding to the node lookups a paged search by hostname, a
 * gateway filter and a batch lookup by id list.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.host.model.CIFSNodeJpa;

import java.util.List;

public interface ICIFSDao extends INodeJpaDao<CIFSNodeJpa> {
	public DataPage<CIFSNodeJpa> findByHostname(String hostname, int start, int size);
	
	public List<CIFSNodeJpa> findByGatewayId(int gatewayId);
	public List<CIFSNodeJpa> findByIds(List<Integer> ids);
}
