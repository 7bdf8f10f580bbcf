/*
 * Declares discovery-history access for a pair of related id and discovery type. It offers a
 * lookup of matching records and an upsert that writes one record for that pair.
 */
package com.mimenex.jpa.ad.contract;

import com.mimenex.jpa.ad.model.EdgeDiscoveryHistory;
import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.Date;
import java.util.List;

public interface IEdgeDiscoveryHistoryJpaDao extends IBaseJpaDao<EdgeDiscoveryHistory>{
	public void addOrUpdate(int relatedId, int discoveryType,@JpaConverter(UTC = true) Date startTime, @JpaConverter(UTC = true) Date endTime, int resultCode, int jobStatus);
	List<EdgeDiscoveryHistory> findByRelatedIdAndDiscoveryType(int relatedId, int discoveryType);
}
