/*
 * Declares AD entity queries by gateway or by username and filter, plus an upsert keyed on id that
 * returns the stored entity's id.
 */
package com.mimenex.jpa.ad.contract;

import com.mimenex.jpa.ad.model.EdgeADJpa;
import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.List;

public interface IEdgeADJpaDao extends IBaseJpaDao<EdgeADJpa> {
	
    List<EdgeADJpa> findByGatewayId(int gatewayId);
    
	int addOrUpdate(int adId, String username, @JpaConverter(encrypt = true)  String password, String filter, String domainControler);

	List<EdgeADJpa> findByUserNameAndFilter(String username, String filter);

}
