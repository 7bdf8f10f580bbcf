/*
 * Resolves which gateway an entity belongs to. It looks up the entity's row in the entity map and
 * then that gateway's row, and falls back to the local gateway whenever the entity is unbound or
 * names a gateway with no row. The local gateway is the row findLocalGateway returns, or else a
 * bare entity carrying only id 1. Bindings are written through the older IEdgeGatewayDao, while
 * reads go through the JPA DAOs.
 */
package com.ca.mimenex.edge.app.base.webservice.gateway;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeGatewayDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayEntityMapDao;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayJpaDao;
import com.mimenex.jpa.gateway.impl.EdgeGatewayEntityMapDaoImpl;
import com.mimenex.jpa.gateway.impl.EdgeGatewayJpaDaoImpl;
import com.mimenex.jpa.gateway.model.EdgeGateway;
import com.mimenex.jpa.gateway.model.GatewayEntityMap;

import org.apache.log4j.Logger;

/**
 * Reads the gateways from as_edge_gateway and the node bindings from
 * as_edge_gateway_entity_map.
 */
public class EdgeGatewayLocalServiceImpl implements IEdgeGatewayLocalService {

    private static Logger logger = Logger.getLogger(EdgeGatewayLocalServiceImpl.class);

    /** The id of the local gateway when as_edge_gateway holds no row for it. */
    public static final int LOCAL_GATEWAY_ID = 1;

    @Override
    public GatewayEntity getGatewayByHostId(int hostId) throws EdgeServiceFault {
        // A host is looked up as an entity of type Node (value 0).
        return getGatewayByEntityId(hostId, EntityType.Node);
    }

    @Override
    public GatewayEntity getGatewayByEntityId(int entityId, EntityType entityType) throws EdgeServiceFault {
        try {
            IEdgeGatewayEntityMapDao mapDao = (IEdgeGatewayEntityMapDao) DaoFactory
                    .getJPADao(EdgeGatewayEntityMapDaoImpl.class);
            GatewayEntityMap map = mapDao.getByEntityIdAndType(entityId, entityType.getValue());
            // A map row whose gateway id is 0 or negative counts as unbound.
            if (map != null && map.getGatewayId() > 0) {
                EdgeGateway gateway = getGatewayDao().findById(map.getGatewayId());
                if (gateway != null) {
                    return toEntity(gateway);
                }
                // A map row naming a missing gateway is only logged, and the entity falls through
                // to the local gateway.
                logger.warn("getGatewayByEntityId(): " + entityType + " " + entityId + " names the unknown gateway "
                            + map.getGatewayId());
            }
            return getLocalGateway();
        } catch (RuntimeException e) {
            logger.error("getGatewayByEntityId(): cannot read the gateway of " + entityType + " " + entityId, e);
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, e.getMessage());
        }
    }

    @Override
    public GatewayEntity getGatewayById(GatewayId gatewayId) throws EdgeServiceFault {
        EdgeGateway gateway = getGatewayDao().findById(gatewayId.getRecordId());
        // Id 7 with no row gives the fault "No gateway 7", while id 1 with no row resolves to the
        // local gateway; runtime errors of the DAO pass through here unwrapped.
        if (gateway == null && gatewayId.getRecordId() != LOCAL_GATEWAY_ID) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No gateway " + gatewayId.getRecordId());
        }
        return gateway != null ? toEntity(gateway) : getLocalGateway();
    }

    @Override
    public void bindEntity(GatewayId gatewayId, int entityId, EntityType entityType) {
        // A null or invalid id returns without writing anything, so any binding already stored
        // stays in place.
        if (gatewayId == null || !gatewayId.isValid()) {
            logger.debug("bindEntity(): no gateway given for " + entityType + " " + entityId);
            return;
        }
        DaoFactory.getDao(IEdgeGatewayDao.class).as_edge_gateway_entity_map_bind(gatewayId.getRecordId(), entityId,
                entityType.getValue());
    }

    private GatewayEntity getLocalGateway() {
        EdgeGateway local = getGatewayDao().findLocalGateway();
        if (local != null) {
            return toEntity(local);
        }
        // Without a local gateway row, the stub has id 1 and no UUID.
        GatewayEntity entity = new GatewayEntity();
        entity.setId(new GatewayId(LOCAL_GATEWAY_ID));
        return entity;
    }

    private static IEdgeGatewayJpaDao getGatewayDao() {
        return (IEdgeGatewayJpaDao) DaoFactory.getJPADao(EdgeGatewayJpaDaoImpl.class);
    }

    /**
     * Only the id and the UUID are copied into the entity.
     */
    private static GatewayEntity toEntity(EdgeGateway gateway) {
        GatewayEntity entity = new GatewayEntity();
        entity.setId(new GatewayId(gateway.getId()));
        entity.setUuid(gateway.getUuid());
        return entity;
    }
}
