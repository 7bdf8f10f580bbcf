/*
 * Data access for NCE licence rows: finds them by machine name and deletes them by machine name,
 * on top of the base DAO.
 */
package com.mimenex.jpa.license.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.license.model.NceLicenseNodeInfo;

import java.util.List;

public interface INceLicenseNodeJpaDao extends IBaseJpaDao<NceLicenseNodeInfo> {

    void deleteByMachineName(String machineName);

    List<NceLicenseNodeInfo> findbyMachineName(String machineName);
}
