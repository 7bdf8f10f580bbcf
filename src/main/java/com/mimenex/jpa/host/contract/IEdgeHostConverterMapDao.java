/*
 * Data access contract for host converter map records, adding nothing to the base operations.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeHostConverterMap;

public interface IEdgeHostConverterMapDao extends IBaseJpaDao<EdgeHostConverterMap> {
}
