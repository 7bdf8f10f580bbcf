package com.mimenex.jpa.hyperv.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.hyperv.model.EdgeHypervEntity;

/**
 * To provide methods of basic operation and others that in includes entity EdgeHypervEntity
 */
public interface IEdgeHypervEntityDao extends IBaseJpaDao<EdgeHypervEntity>
{

    /**
     * find hyperV entity by hypervid
     * 
     * @param hypervId
     *            hyperv id to identify the HyperVEntity
     * @return the hyperV entity
     */
    public EdgeHypervEntity findByHypervId(int hypervId);

    /**
     * find hyperV entity by UUID
     * 
     * @param uuid
     *            hyperv UUID to identify the hyperv host
     * @return the hyperV entity
     */
    public EdgeHypervEntity findByUUID(String uuid);
}
