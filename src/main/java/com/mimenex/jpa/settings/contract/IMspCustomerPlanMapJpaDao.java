/*
 * DAO contract for MSPCustomerPlanMap entities. Entries are written through addOrUpdate, listed by
 * customer id alone or together with a plan uuid, and deleted for a whole customer id at once.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.MSPCustomerPlanMap;

import java.util.List;

public interface IMspCustomerPlanMapJpaDao extends IBaseJpaDao<MSPCustomerPlanMap> {
    void addOrUpdate(MSPCustomerPlanMap mspCustomerPlanMap);

    void deleteByCustomerId(int tenantid);

    List<MSPCustomerPlanMap> findByCustomerIdandPlanUuid(int tenantid, String planUUID);

    List<MSPCustomerPlanMap> findByCustomerId(int customerId);

}
