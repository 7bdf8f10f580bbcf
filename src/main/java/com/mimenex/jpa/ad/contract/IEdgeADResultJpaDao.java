/*
 * Exposes only the inherited base DAO operations for AD result entities.
 */
package com.mimenex.jpa.ad.contract;

import com.mimenex.jpa.ad.model.EdgeADResult;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

public interface IEdgeADResultJpaDao extends IBaseJpaDao<EdgeADResult> {

}
