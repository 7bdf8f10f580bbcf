/*
 * Builds an IMySyncService for a host by pairing the host's first connect-info record with its
 * gateway. The gateway comes from a service bean fetched once, when the class loads. If either
 * lookup comes back empty, the method returns null and does not throw.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import com.ca.mimenex.edge.app.base.appdaos.EdgeMimenexConnectInfo;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class SyncServiceFactory {
    private final static Logger logger = Logger.getLogger(SyncServiceFactory.class);
    /**
     * Resolved during class initialization, so EdgeFactory must be able to supply this bean before
     * the class is first used.
     */
    private static IEdgeGatewayLocalService gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);

    public static IMySyncService createSyncService(String url, int mimenexId)
            throws EdgeServiceFault {
        logger.info("[SyncServiceFactory] ,mimenexId = " + mimenexId + ", url = " + url);
        IEdgeConnectInfoDao connectionInfoDao = DaoFactory.getDao(IEdgeConnectInfoDao.class);
        ArrayList<EdgeMimenexConnectInfo> infos = new ArrayList<EdgeMimenexConnectInfo>();
        connectionInfoDao.as_edge_mimenex_connect_info_list(mimenexId, infos);
        GatewayEntity gateway = gatewayService.getGatewayByHostId(mimenexId);
        // Both lookups must succeed; e.g. connect info without a gateway yields null, so callers
        // must check the result.
        if (infos.size() > 0 && gateway != null) {
            logger.info("[SyncServiceFactory] ,gatewayinfo = " + gateway.toString());
            // Only the first connect-info record is passed on; any others are ignored.
            return new MyService(gateway, url, infos.get(0));
        }
        return null;
    }

}
