/*
 * Data access for EdgeHostD2DStatusInfo entities, using only the generic operations inherited from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeHostD2DStatusInfoDao;
import com.mimenex.jpa.host.model.EdgeHostD2DStatusInfo;

public class EdgeHostD2DStatusInfoDaoImpl extends BaseJpaDaoImpl<EdgeHostD2DStatusInfo> implements
IEdgeHostD2DStatusInfoDao {

}
