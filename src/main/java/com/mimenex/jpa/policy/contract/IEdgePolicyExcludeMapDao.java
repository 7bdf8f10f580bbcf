/*
 * DAO contract for PolicyExcludeMap rows. They are identified by entity id, policy id, hypervisor
 * type and vSphere inventory type, and are queried or deleted by subsets of these values.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.PolicyExcludeMap;

import java.util.List;

public interface IEdgePolicyExcludeMapDao extends IBaseJpaDao<PolicyExcludeMap> {
	/**
	 * Takes the same four values that deleteByPK uses, so a caller can insert or refresh a row and
	 * later remove it with identical arguments.
	 */
	void addOrUpdate(final int entityId, final int policyId, final int hypervisorType, final int vsphereInventoryType);
	
	void deleteByPK(int entityId, int policyId, int hypervisorType, int vsphereInventoryType);
	
	List<PolicyExcludeMap> findByPolicyId(int policyId);

	List<PolicyExcludeMap> findByPolicyIdAndHypervisorType(int policyId, int hypervisorType);

	void deleteByPolicyId(int policyid);

	/**
	 * Filters on entity id, policy id and hypervisor type but not on inventory type, so it can
	 * return more than one row.
	 */
	List<PolicyExcludeMap> findByEntityIdAndPolicyIdAndHypervisorType(int entityId, int policyId, int hypervisorType);
	
	List<PolicyExcludeMap> findByPolicyIdAndHypervisorTypeAndVsphereInventoryType(int policyId, int hypervisorType, int vsphereInventoryType);
}
