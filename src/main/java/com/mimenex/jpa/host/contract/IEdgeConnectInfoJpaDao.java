/*
 * Data access contract for connection info records, with four lookups by uuid, some also matching
 * an auth uuid or filtering by visibility.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeConnectInfoJpa;

import java.util.List;

public interface IEdgeConnectInfoJpaDao extends IBaseJpaDao<EdgeConnectInfoJpa> {
	/**
	 * Every uuid parameter here is marked JpaConverter with encrypt set, so the value is converted
	 * before it is compared with stored data.
	 */
	public List<EdgeConnectInfoJpa> findRPSByUuid(@JpaConverter(encrypt=true) String uuid);
	public List<EdgeConnectInfoJpa> findRPSByUuidOrAuthUuid(@JpaConverter(encrypt=true) String uuid);
	public List<EdgeConnectInfoJpa> findByUuidOrAuthUuid(@JpaConverter(encrypt=true) String uuid);
	public List<EdgeConnectInfoJpa> findRPSOrD2DByUuidAndVisible(@JpaConverter(encrypt=true) String uuid, boolean visible);
}
