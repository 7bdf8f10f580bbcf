/*
 * Declares lookups over GatewayEntityMap rows keyed by gateway id, entity id and entity type:
 * counts, a single mapping, and host mappings split by visibility.
 */
package com.mimenex.jpa.gateway.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.gateway.model.GatewayEntityMap;

import java.util.List;

public interface IEdgeGatewayEntityMapDao extends IBaseJpaDao<GatewayEntityMap> {

    public long getCountByGatewayId(final int gatewayId);

    public long getCountByGatewayIdAndEntityType(final int gatewayId, final int entityType);
    
    public GatewayEntityMap getByEntityIdAndType(final int entityId, final int entityType);

    public List<GatewayEntityMap> getVisbileHostByGatewayId(final int gatewayId);

    public List<GatewayEntityMap> getUnvisbileHostByGatewayId(final int gatewayId);
}
