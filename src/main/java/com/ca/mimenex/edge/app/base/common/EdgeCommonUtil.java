package com.ca.mimenex.edge.app.base.common;

import com.ca.mimenex.edge.app.base.appdaos.EdgeConnectInfo;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.RPSConnection;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.Feature;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayJpaDao;
import com.mimenex.jpa.gateway.impl.EdgeGatewayJpaDaoImpl;
import com.mimenex.jpa.gateway.model.EdgeGateway;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Host names of the console and its gateways; node UUIDs; connections to a
 * node's agent or recovery point server, its agent's version and the features
 * that version has; secrets in stored XML.
 */
public class EdgeCommonUtil {

    private static Logger logger = Logger.getLogger(EdgeCommonUtil.class);

    /**
     * The fully qualified name of the host the console runs on ("localhost" if
     * unknown).
     */
    public static String getLocalFqdnName() {
        try {
            // When the reverse lookup fails, this returns the address as text, not a name.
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
                // An isLocal of 1, or a missing or blank name, falls back to the console's host,
                // as do database errors.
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
        // Starts invalid, so any failure to find the gateway (including a null result, caught
        // below) ends at the console's host.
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
        // Encoding the text as UTF-8 makes the UUID independent of the platform charset. The
        // result is a version 3 (MD5) UUID.
        return seed == null ? null : UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The connected web service of the node's agent. */
    public static D2DConnection getD2DProxyByNodeId(int nodeId) throws EdgeServiceFault {
        return EdgeFactory.getBean(IConnectionFactory.class).createD2DConnection(nodeId);
    }

    /** The connected web service of the recovery point server node. */
    public static RPSConnection getRPSServerProxyByNodeId(int nodeId) throws EdgeServiceFault {
        return EdgeFactory.getBean(IConnectionFactory.class).createRPSConnection(nodeId);
    }

    /** The version of the node's agent. */
    public static EdgeConnectInfo getVersionInfoByHostId(int hostId) throws EdgeServiceFault {
        List<EdgeConnectInfo> versions = new ArrayList<EdgeConnectInfo>();
        // Only the first row counts. No row is a fault, not a default version.
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_connect_info_version(hostId, versions);
        if (versions.isEmpty()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No connect info for node " + hostId);
        }
        return versions.get(0);
    }

    /** The stored XML with the values of its password elements decrypted; null when it is not XML. */
    public static String decryptXml(String xml) {
        // Matches whole element names ending in "password", in any case. The hook decrypts here,
        // and a null result empties the element.
        return new BaseXmlCrypt(new String[] { ".*password" }) {
            @Override
            protected String doEncrypt(String s) {
                return new NativeFacadeImpl().AFDecryptString(s);
            }
        }.analyzeXml_NoException(xml);
    }

    /**
     * Compares the version of the node's agent (major.minor.update, a missing
     * part 0) with the lowest version that has the feature: negative when the
     * agent is older, 0 when it is that version, positive when it is newer.
     * An agent whose version the console does not know counts as older.
     */
    public static int compareWithMinRquiredVersionByTaskType(int hostId, Feature feature) throws EdgeServiceFault {
        EdgeConnectInfo version = getVersionInfoByHostId(hostId);
        long[] agent = { versionPart(version.getMajorversion()), versionPart(version.getMinorversion()),
                         versionPart(version.getUpdateversionnumber()) };
        String[] required = feature.getMinVersion().split("\\.");
        for (int i = 0; i < agent.length; i++) {
            long part = i < required.length ? versionPart(required[i]) : 0;
            if (agent[i] != part) {
                logger.debug("compareWithMinRquiredVersionByTaskType(): node " + hostId + " has version "
                             + version.getMajorversion() + "." + version.getMinorversion() + ", " + feature
                             + " needs " + feature.getMinVersion());
                // Always -1 or 1, never the size of the difference.
                return agent[i] < part ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        try {
            return part == null || part.trim().isEmpty() ? 0 : Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
