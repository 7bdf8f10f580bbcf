/*
 * DAO contract for PolicyDeployWarningError rows, which it reads and deletes by host id.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.PolicyDeployWarningError;

import java.util.List;

public interface IEdgePolicyDeployWarningErrorDao extends IBaseJpaDao<PolicyDeployWarningError>  {
	
	void deleteByHostId(int hostId);
	
	List<PolicyDeployWarningError> findByHostId(int hostId);
	
}
