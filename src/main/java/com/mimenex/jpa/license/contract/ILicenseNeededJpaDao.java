package com.mimenex.jpa.license.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.license.model.LicenseNeededNodeInfo;

/**
 * The licences machines need and were not given (as_edge_license_needed).
 */
public interface ILicenseNeededJpaDao extends IBaseJpaDao<LicenseNeededNodeInfo> {

    /** Records the need of the machine and client type, or updates the one recorded. */
    void save(LicenseNeededNodeInfo node);

    /** The sum of the counts the machines need of the licence. */
    long sumUsedByCode(String code);

    /**
     * Removes every need row of the machine and client type; finding no matching row is not an
     * error.
     */
    void deleteByMachine(String bindedMachine, int clientType);
}
