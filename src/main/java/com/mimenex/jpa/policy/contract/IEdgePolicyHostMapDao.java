/*
 * DAO contract for PolicyHostMap rows that link hosts to policies. Rows are written through
 * addOrUpdate and status updates, removed by host, node type or policy, and read back by host,
 * policy, deploy status or node type.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.PolicyHostMap;

import java.util.Date;
import java.util.List;

public interface IEdgePolicyHostMapDao extends IBaseJpaDao<PolicyHostMap> {
	/**
	 * Takes every stored attribute, including deploy and policy statuses, assign type, last deploy
	 * time and deploy count, so one call writes a full row.
	 */
	void addOrUpdate(final int hostId, final int policyId, final int policyType, final int type, final int deployStatus,
                     final int policyStatus, final int hostPolicyStatus, int assignType, Date lastDeployTime, final int deployCount);
	
	void updateEnableStatusByPolicyId(int policyId, int hostPolicyStatus,int type);

	/**
	 * deleteByHostIdAndNotNodeType, declared next, takes the same arguments but keeps the rows of
	 * the given node type.
	 */
	void deleteByHostIdAndNodeType(int hostId, int nodeType, int policyType);

	void deleteByHostIdAndNotNodeType(int hostId, int nodeType, int policyType);

	void deleteByNodeType(int nodeType, int policyType);
	
	void deleteByHostIdAndPolicyId(int hostId, int policyId);
	
	/**
	 * Returns a single PolicyHostMap, not a list, for a host and policy type pair.
	 */
	PolicyHostMap queryByHostIdAndPolicyType(int hostId, int policyType);
	
	List<PolicyHostMap> queryAllByPolicyIdAndNodeType(int policyId, int type);
	
	List<PolicyHostMap> queryAllByPolicyId(int policyId);
	
	/**
	 * Takes a list of host ids and returns the mappings for all of them together.
	 */
	List<PolicyHostMap> queryByHostIds(List<Integer> hostIds);

	/**
	 * deployStatus is a boxed Integer, unlike the int parameters elsewhere in this interface.
	 */
	List<PolicyHostMap> queryByDeployStatusAndNodeType(Integer deployStatus, int nodeType);
}
