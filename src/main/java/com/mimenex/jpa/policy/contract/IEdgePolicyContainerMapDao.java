/*
 * DAO contract for PolicyContainerMap rows that link containers to policies. Rows are looked up or
 * deleted by combinations of container id, policy id or uuid, hypervisor type, vSphere inventory
 * type and deploy status. Generic CRUD comes from IBaseJpaDao.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.PolicyContainerMap;

import java.util.List;

public interface IEdgePolicyContainerMapDao extends IBaseJpaDao<PolicyContainerMap> {
	void deleteByPolicyId(int policyId);

	/**
	 * Removes the row matching all four values together: container id, policy id, hypervisor type
	 * and inventory type.
	 */
	void deleteByPK(int containerId, int policyId, int hypervisorType, int vsphereInventoryType);

	List<PolicyContainerMap> findByContainerIdAndHypervisorTypeAndVsphereInventoryType(int containerId,
			int hypervisorType, int vsphereInventoryType);

	List<PolicyContainerMap> findByPolicyId(int policyId);

	List<PolicyContainerMap> findByHypervisorType(int hypervisorType);

	List<PolicyContainerMap> findByPolicyIdAndHypervisorType(int policyId, int hypervisorType);

	List<PolicyContainerMap> findByDeployStatus(int status);

	/**
	 * Besides the container id and policy uuid in its name, this also filters by hypervisorType.
	 */
	List<PolicyContainerMap> findByContainerIdAndPolicyUuid(int containerId, String policyUuid, int hypervisorType);
}
