/*
 * Declares the lookup of all host-map rows that belong to one AD id, beyond the base DAO
 * operations.
 */
package com.mimenex.jpa.ad.contract;

import com.mimenex.jpa.ad.model.EdgeADHostMap;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.List;

public interface IEdgeADHostMapJpaDao extends IBaseJpaDao<EdgeADHostMap> {

	 List<EdgeADHostMap> getHostIdById(int adId);

}
