/*
 * Binds the generic base DAO to EdgeViewVsphereEntityServerMap; it declares no queries or methods
 * of its own.
 */
package com.mimenex.jpa.views.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.views.contract.IEdgeViewVsphereEntityServerMapDao;
import com.mimenex.jpa.views.model.EdgeViewVsphereEntityServerMap;

public class EdgeViewVsphereEntityServerMapDaoImpl extends BaseJpaDaoImpl<EdgeViewVsphereEntityServerMap>
		implements IEdgeViewVsphereEntityServerMapDao {
}
