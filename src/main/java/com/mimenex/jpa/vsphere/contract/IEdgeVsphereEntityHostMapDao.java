/*
 * DAO contract for EdgeVsphereEntityHostMap, adding a single-row lookup by entity id.
 */
package com.mimenex.jpa.vsphere.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityHostMap;

public interface IEdgeVsphereEntityHostMapDao extends IBaseJpaDao<EdgeVsphereEntityHostMap> {
    EdgeVsphereEntityHostMap findByEntityId(int entityId);
}
