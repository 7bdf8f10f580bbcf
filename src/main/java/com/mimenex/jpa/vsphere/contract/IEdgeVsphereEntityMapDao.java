/*
 * DAO contract for EdgeVsphereEntityMap, whose rows are identified by entity id, related entity id
 * and relation type; it adds deletes by either id or by all three values, and finders by entity
 * id, related id, or entity id with relation type.
 */
package com.mimenex.jpa.vsphere.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityMap;

import java.util.List;

public interface IEdgeVsphereEntityMapDao extends IBaseJpaDao<EdgeVsphereEntityMap> {
    public void deleteByEntityId(int entityId);
    public void deleteByRelatedEntityId(int relatedEntityId);
    public void deleteByPK(int entityId, int relatedEntityId, int relationType);
    public List<EdgeVsphereEntityMap> findByEntityIdAndRelatedType(int entityId, int relationType);
    public List<EdgeVsphereEntityMap> findByRelatedId(int relatedEntityId);
    public List<EdgeVsphereEntityMap> findByEntityId(int entityId);
}
