/*
 * DAO contract for EdgeEsxJpa rows, adding lookups by uuid, by host name, and by lists of ids or
 * server types.
 */
package com.mimenex.jpa.vsphere.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.vsphere.model.EdgeEsxJpa;

import java.util.List;

public interface IEdgeEsxJpaDao extends IBaseJpaDao<EdgeEsxJpa> {
    public EdgeEsxJpa findByUuid(String uuid);
    public List<EdgeEsxJpa> findByIds(List<Integer> ids);
    public List<EdgeEsxJpa> findByServerTypes(List<Integer> serverTypes);
    public List<EdgeEsxJpa> findByHostName(String hostName);
}
