/*
 * Data-access contract for HypervisorVmMap rows that adds lookup and bulk removal, both keyed by
 * hypervisor host name.
 */
package com.mimenex.jpa.hypervisor.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.hypervisor.model.HypervisorVmMap;

import java.util.List;

public interface IHypervisorVmMapJpaDao extends IBaseJpaDao<HypervisorVmMap> {

	void deleteByHypervisorName(String name);

	List<HypervisorVmMap> findByHypervisorName(String name);

}
