/*
 * Concrete HypervisorVmInfo DAO whose behavior all comes from BaseJpaDaoImpl, with no members of
 * its own.
 */
package com.mimenex.jpa.hypervisor.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.hypervisor.contract.IHypervisorVmInfoJpaDao;
import com.mimenex.jpa.hypervisor.model.HypervisorVmInfo;

public class HypervisorVmInfoJpaDaoImpl extends BaseJpaDaoImpl<HypervisorVmInfo> implements IHypervisorVmInfoJpaDao {

}
