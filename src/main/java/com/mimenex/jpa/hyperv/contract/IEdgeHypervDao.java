package com.mimenex.jpa.hyperv.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.hyperv.model.EdgeHyperv;

import java.util.List;

/**
 * To provide methods of basic operation and others that in includes entity EdgeHyperv
 */
public interface IEdgeHypervDao extends IBaseJpaDao<EdgeHyperv>
{
    /**
     * find host by hostname
     * 
     * @param hostname
     *            hostname to find the host
     * @return the host list
     */
    public List<EdgeHyperv> findByHostName(String hostname);

    /**
     * find host by ids
     * 
     * @param ids
     *            hosts id to find the hosts
     * @return the host list
     */
    public List<EdgeHyperv> findByIds(List<Integer> ids);
}
