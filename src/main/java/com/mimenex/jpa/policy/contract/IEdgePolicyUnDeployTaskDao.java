/*
 * DAO contract for EdgePolicyUnDeployTask that declares nothing beyond the generic IBaseJpaDao
 * operations.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.EdgePolicyUnDeployTask;

public interface IEdgePolicyUnDeployTaskDao extends IBaseJpaDao<EdgePolicyUnDeployTask> {

}
