package com.mimenex.jpa.hyperv.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.hyperv.model.EdgeHypervHostMap;

import java.util.List;

/**
 * To provide methods of basic operation and others that in includes entity EdgeHypervHostMap
 */
public interface IEdgeHypervHostMapDao extends IBaseJpaDao<EdgeHypervHostMap>
{
    /**
     * find map entry by UUID
     * 
     * @param uuid
     *            uuid to find
     * @return the host map
     */
    public EdgeHypervHostMap findByUUID(String uuid);

    /**
     * find map entries by UUIDs
     * 
     * @param uuids
     *            uuids to find
     * @return the host map list
     */
    public List<EdgeHypervHostMap> findByUUIDs(List<String> uuids);
}
