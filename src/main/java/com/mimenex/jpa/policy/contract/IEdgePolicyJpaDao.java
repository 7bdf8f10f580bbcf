/*
 * DAO contract for EdgePolicyJpa, with lookups by name, uuid, global uuid, type and gateway.
 * Gateway results can be paged and sorted by field and direction.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.EdgePolicyJpa;

import java.util.List;

public interface IEdgePolicyJpaDao extends IBaseJpaDao<EdgePolicyJpa> {
	/**
	 * Returns the highest policy id.
	 */
	int getMaxPolicyId();
	
	EdgePolicyJpa findByName(String name);
	
	EdgePolicyJpa findByGlobalUuid(String gUuid);

    EdgePolicyJpa findByUuid(String uuid);

	List<EdgePolicyJpa> findByType(int type);
	
	/**
	 * Uses startRecord and limit to choose the page, and returns it wrapped in a DataPage.
	 */
	DataPage<EdgePolicyJpa> findByGatewayIdWithPagination(int gatewayId, int startRecord, int limit, String sortField,
																String sortDirection);
	
	List<EdgePolicyJpa> findByGatewayId(int gatewayId, String sortField,
												String sortDirection);
}
