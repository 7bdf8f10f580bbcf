/*
 * Declares lookups of policy info records, either by policy uuid or by node id.
 */
package com.mimenex.jpa.rps.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.rps.model.RpsPolicyInfo;

import java.util.List;

public interface IRpsPolicyInfoJpaDao extends IBaseJpaDao<RpsPolicyInfo>{
    
    public List<RpsPolicyInfo> findByPolicyUuid(String policyUuid);
    
    public List<RpsPolicyInfo> findByNodeId(int nodeid);

}
