/*
 * DAO contract for EdgePolicyHistory, adding a single-result lookup by uuid to the generic
 * operations.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;

public interface IEdgePolicyHistoryDao extends IBaseJpaDao<EdgePolicyHistory> {
	EdgePolicyHistory findByUuid(String uuid);
}
