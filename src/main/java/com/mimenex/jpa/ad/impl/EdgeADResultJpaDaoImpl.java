/*
 * Persists AD results only through the inherited base DAO and defines no queries of its own.
 */
package com.mimenex.jpa.ad.impl;

import com.mimenex.jpa.ad.contract.IEdgeADResultJpaDao;
import com.mimenex.jpa.ad.model.EdgeADResult;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

public class EdgeADResultJpaDaoImpl extends BaseJpaDaoImpl<EdgeADResult>
		implements IEdgeADResultJpaDao {

}
