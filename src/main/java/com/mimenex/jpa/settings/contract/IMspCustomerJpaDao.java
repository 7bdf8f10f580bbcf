/*
 * DAO contract for MSPCustomer entities, adding a name lookup that returns a list, and an
 * addOrUpdate operation.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.MSPCustomer;

import java.util.List;

public interface IMspCustomerJpaDao extends IBaseJpaDao<MSPCustomer>{
    List<MSPCustomer> findByName(String tenantname);
    void addOrUpdate(MSPCustomer mspCustomer);
}
