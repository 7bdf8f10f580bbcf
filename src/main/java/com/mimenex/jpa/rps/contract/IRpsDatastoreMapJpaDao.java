/*
 * Declares deletes and a policy lookup for rows that link a policy to a datastore by its uuid.
 */
package com.mimenex.jpa.rps.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.rps.model.RpsDatastoreMap;

import java.util.List;

public interface IRpsDatastoreMapJpaDao extends IBaseJpaDao<RpsDatastoreMap>{
    
    public void deleteByDatastoreUuid(String datastoreUuid);
    
    public void deleteByPolicyId(int policyId);
    
    public List<RpsDatastoreMap> findByPolicyId(int policyId);

}
