/*
 * DAO contract for EdgeViewVsphereEntityServerMap that adds nothing to the generic base DAO.
 */
package com.mimenex.jpa.views.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.views.model.EdgeViewVsphereEntityServerMap;

public interface IEdgeViewVsphereEntityServerMapDao extends IBaseJpaDao<EdgeViewVsphereEntityServerMap> {
}
