package com.ca.mimenex.edge.app.base.common;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayJpaDao;
import com.mimenex.jpa.gateway.impl.EdgeGatewayJpaDaoImpl;
import com.mimenex.jpa.gateway.model.EdgeGateway;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Host names of the console and its gateways; node UUIDs.
 */
public class EdgeCommonUtil {

    private static Logger logger = Logger.getLogger(EdgeCommonUtil.class);

    /**
     * The fully qualified name of the host the console runs on ("localhost" if
     * unknown).
     */
    public static String getLocalFqdnName() {
        try {
            return InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            logger.debug("getLocalFqdnName(): cannot get the local host name", e);
            return "localhost";
        }
    }

    /**
     * The host name of the gateway: the console's own host for the local
     * gateway (and for an unknown one), else the gateway's name.
     */
    public static String getGatewayHostNameByGateWayId(GatewayId gatewayId) {
        if (gatewayId != null && gatewayId.isValid()) {
            try {
                IEdgeGatewayJpaDao gatewayDao = (IEdgeGatewayJpaDao) DaoFactory.getJPADao(EdgeGatewayJpaDaoImpl.class);
                EdgeGateway gateway = gatewayDao.findById(gatewayId.getRecordId());
                if (gateway != null && gateway.getIsLocal() != 1 && gateway.getName() != null
                        && !gateway.getName().trim().isEmpty()) {
                    return gateway.getName().trim();
                }
            } catch (RuntimeException e) {
                logger.error("getGatewayHostNameByGateWayId(): cannot read the gateway " + gatewayId, e);
            }
        }
        return getLocalFqdnName();
    }

    /**
     * The host name of the gateway the node is reached through.
     */
    public static String getGatewayHostNameByNodeId(int nodeId) {
        GatewayId gatewayId = GatewayId.INVALID_GATEWAY_ID;
        try {
            gatewayId = EdgeFactory.getBean(IEdgeGatewayLocalService.class).getGatewayByHostId(nodeId).getId();
        } catch (Exception e) {
            logger.error("getGatewayHostNameByNodeId(): cannot get the gateway of node " + nodeId, e);
        }
        return getGatewayHostNameByGateWayId(gatewayId);
    }

    /**
     * A node UUID made from the text (a name-based UUID: the same text always
     * gives the same UUID); null for no text.
     */
    public static String generateGuid(String seed) {
        return seed == null ? null : UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
