package com.mimenex.jpa.hyperv.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntityMap;

import java.util.List;

/**
 * To provide methods of basic operation and others that in includes entity EdgeHypervEntityMap
 */
public interface IEdgeHypervEntityMapDao extends IBaseJpaDao<EdgeHypervEntityMap>
{
    /**
     * Delete EntityMap by entityId
     * 
     * @param entityId
     *            the entity id to identify the entity to be deleted
     */
    public void deleteByEntityId(int entityId);

    /**
     * Delete EntityMap by RelatedEntityId
     * 
     * @param relatedEntityId
     *            the entity id to identify the related entity to be deleted
     */
    public void deleteByRelatedEntityId(int relatedEntityId);

    /**
     * Delete EntityMap by EntityId and relatedEntityId and relateType
     * 
     * @param entityId
     *            the entity id to identify the entity to be deleted
     * @param relatedEntityId
     *            the relate entity id to be deleted
     * @param relatedType
     *            the relate type to be deleted
     */
    public void deleteByPK(int entityId, int relatedEntityId, int relatedType);

    /**
     * Query the entity map by entityId
     * 
     * @param entityId
     *            entity id to identify the entity to find
     * @return entity map list
     */
    public List<EdgeHypervEntityMap> findByEntityId(int entityId);

    /**
     * Query the entity map by related entity id
     * 
     * @param relatedEntityId
     *            the related id to identify the entity to find
     * @return entity map list
     */
    public List<EdgeHypervEntityMap> findByRelatedId(int relatedEntityId);

    /**
     * Query the entity map entries with the given entityId and relatedType
     * 
     * @param entityId
     *            the entity id to identify the entity to find
     * @param relatedType
     *            the relation type
     * @return entity map list
     */
    public List<EdgeHypervEntityMap> findByEntityIdAndRelatedType(int entityId, int relatedType);
}
