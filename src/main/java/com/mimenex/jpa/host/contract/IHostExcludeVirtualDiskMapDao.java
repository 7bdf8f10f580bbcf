/*
 * Data access contract for host excluded virtual disk map records, which can be listed or deleted
 * together by host id.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.HostExcludeVirtualDiskMap;

import java.util.List;

public interface IHostExcludeVirtualDiskMapDao extends IBaseJpaDao<HostExcludeVirtualDiskMap> {
	public void deleteByHostId(int hostId);
	public List<HostExcludeVirtualDiskMap> findByHostId(int hostId);
}
