/*
 * DAO contract for PolicyD2DRoleMap rows, queried by proxy id, policy id or task uuid, and removed
 * by task uuid or policy id.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.PolicyD2DRoleMap;

import java.util.List;

public interface IEdgePolicyD2DRoleMapDao extends IBaseJpaDao<PolicyD2DRoleMap> {
	List<PolicyD2DRoleMap> findByProxyId(int proxyId);

	List<PolicyD2DRoleMap> findByPolicyId(int policyId);

	List<PolicyD2DRoleMap> findByTaskUuid(String taskUuid);

	/**
	 * Matches the same policy id, d2dRole and task uuid triple that
	 * updateProxyHostIdByPolicyIdAndD2DRoleAndTaskUuid uses to select rows.
	 */
	List<PolicyD2DRoleMap> findByPolicyIdAndD2DRoleAndTaskUuid(int policyId, int d2dRole, String taskUuid);

	void deleteByTaskUUID(String taskUuid);

	void deleteByPolicyId(int policyId);

	/**
	 * Sets proxyHostId on the rows selected by that triple rather than on rows loaded by key.
	 */
	void updateProxyHostIdByPolicyIdAndD2DRoleAndTaskUuid(int proxyHostId, int policyId, int d2dRole, String taskUuid);
}
