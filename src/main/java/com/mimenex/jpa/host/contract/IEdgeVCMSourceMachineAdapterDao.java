/*
 * Data access contract for VCM source machine adapter records, adding a lookup of all adapters for
 * one host id.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeVCMSourceMachineAdapter;

import java.util.List;

public interface IEdgeVCMSourceMachineAdapterDao extends IBaseJpaDao<EdgeVCMSourceMachineAdapter> {
	public List<EdgeVCMSourceMachineAdapter> findByHostId(int hostId);
}
