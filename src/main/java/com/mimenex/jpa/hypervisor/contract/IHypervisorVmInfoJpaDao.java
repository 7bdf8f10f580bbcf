/*
 * Data-access contract for HypervisorVmInfo that adds no operations to the inherited base DAO.
 */
package com.mimenex.jpa.hypervisor.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.hypervisor.model.HypervisorVmInfo;

public interface IHypervisorVmInfoJpaDao extends IBaseJpaDao<HypervisorVmInfo> {
}
