package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.PolicyExcludeMap;

import java.util.List;

public interface IEdgePolicyExcludeMapDao extends IBaseJpaDao<PolicyExcludeMap> {
	void addOrUpdate(final int policyId, final int entityId, final int type, final int  hypervisorType);
	
	void deleteByPK(int policyId, int entityId, int type, int hypervisorType);
	
	List<PolicyExcludeMap> findByPolicyId(int policyId);

	List<PolicyExcludeMap> findByPolicyIdAndHypervisorType(int policyId, int hypervisorType);

	void deleteByPolicyId(int policyid);

	List<PolicyExcludeMap> findByEntityIdAndPolicyIdAndHypervisorType(int entityId, int policyId, int hypervisorType);
	
	List<PolicyExcludeMap> findByPolicyIdAndHypervisorTypeAndVsphereInventoryType(int policyId, int hypervisorType, int vsphereInventoryType);
}
